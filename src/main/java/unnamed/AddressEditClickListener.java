/*
 * Opens the edit screen for one address row. It first marks that address as selected or not by
 * comparing its consignee id with the activity's selected id, then passes the same address object
 * to the editor as a Serializable extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.tormenex.licai.ui.mall.activity.MallEditReceiptAddressActivity;
import com.tormenex.licai.ui.mall.activity.MallManageReceiptAddressActivity;

import java.io.Serializable;

public class AddressEditClickListener implements View.OnClickListener {
    final MallManageReceiptAddressActivity activity;
    /**
     * Row index into the stored entity's list, not into the adapter's list; it is fixed when the
     * adapter binds the row.
     */
    private int position;

    public AddressEditClickListener(MallManageReceiptAddressActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // equals is called on the row's id, so a null selected id gives false and the row is
        // marked unselected; the flag travels with the object into the edit screen.
        if (MallManageReceiptAddressActivity.getAddressEntity(activity).getList().get(position)
                .getConsigneeId().equals(MallManageReceiptAddressActivity.getSelectedConsigneeId(activity))) {
            MallManageReceiptAddressActivity.getAddressEntity(activity).getList().get(position)
                    .setIsSelect(true);
        } else {
            MallManageReceiptAddressActivity.getAddressEntity(activity).getList().get(position)
                    .setIsSelect(false);
        }

        Intent intent = new Intent(activity, MallEditReceiptAddressActivity.class);
        intent.putExtra("mallReceiptAddressEntityListBean", (Serializable) MallManageReceiptAddressActivity
                .getAddressEntity(activity).getList().get(position));
        activity.startActivity(intent);
    }
}
