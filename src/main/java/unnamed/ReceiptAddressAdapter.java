/*
 * Adapter for the address-management swipe list that reads every row straight from the activity's
 * address list, so changes there show after notifyDataSetChanged. Each row shows the name, the
 * phone number and a joined address line, and wires its edit icon to AddressEditClickListener. The
 * default badge and selected tick come from the row's flags and the activity's selected consignee
 * id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.MallReceiptAddressEntity;
import com.tormenex.licai.ui.mall.activity.MallManageReceiptAddressActivity;
import com.tormenex.licai.ui.mall.swipemenulistview.BaseSwipListAdapter;

public class ReceiptAddressAdapter extends BaseSwipListAdapter {
    final MallManageReceiptAddressActivity activity;

    public ReceiptAddressAdapter(MallManageReceiptAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean getSwipEnableByPosition(int position) {
        // Every row may be swiped, including the default and the selected address.
        return true;
    }

    @Override
    public int getCount() {
        return MallManageReceiptAddressActivity.getAddressList(activity).size();
    }

    @Override
    public Object getItem(int position) {
        return getAddressAt(position);
    }

    public MallReceiptAddressEntity.ListBean getAddressAt(int position) {
        return MallManageReceiptAddressActivity.getAddressList(activity).get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when a row is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is given; the holder tags itself onto it,
        // so the getTag below finds a holder for views this adapter made.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            convertView = inflater.inflate(R.layout.layout_item_mall_address,
                    parent, false);
            new AddressViewHolder(this, convertView);
        }
        AddressViewHolder holder = (AddressViewHolder) convertView.getTag();

        holder.nameView.setText(MallManageReceiptAddressActivity.getAddressList(activity).get(position)
                .getConsigneeName());

        holder.phoneView.setText(MallManageReceiptAddressActivity.getAddressList(activity).get(position)
                .getConsigneeMobile());

        // Label, province, city and street are joined with no separator between them.
        holder.addressView.setText(activity.getString(R.string.mall_receipt_address)
                + MallManageReceiptAddressActivity.getAddressList(activity)
                .get(position).getProvinceName()
                + MallManageReceiptAddressActivity.getAddressList(activity)
                .get(position).getCityName()
                + MallManageReceiptAddressActivity.getAddressList(activity)
                .get(position).getConsigneeAddress());

        // A new listener is set on each bind, so a recycled icon edits its current position rather
        // than an old one.
        holder.editIcon.setOnClickListener(new AddressEditClickListener(activity, position));

        // Both branches set visibility so recycled rows don't keep the previous row's state; only
        // an isDefault of exactly 1 shows the badge.
        if (MallManageReceiptAddressActivity.getAddressList(activity).get(position)
                .getIsDefault() == 1) {
            holder.defaultView.setVisibility(View.VISIBLE);
        } else {
            holder.defaultView.setVisibility(View.GONE);
        }
        if (MallManageReceiptAddressActivity.getAddressList(activity).get(position)
                .getConsigneeId().equals(MallManageReceiptAddressActivity.getSelectedConsigneeId(activity))) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectedIcon.setVisibility(View.GONE);
        }

        return convertView;
    }
}
