/*
 * Applies a freshly loaded address entity to the address-management screen. It dismisses the
 * loading dialog, sets an address state flag, replaces the shown rows with the entity's rows and
 * refreshes the adapter. A null entity clears the list but leaves the state untouched.
 */
package unnamed;

import com.tormenex.licai.entity.MallReceiptAddressEntity;
import com.tormenex.licai.ui.mall.activity.MallManageReceiptAddressActivity;

public class AddressListUpdater implements Runnable {
    final MallManageReceiptAddressActivity activity;
    final MallReceiptAddressEntity entity;

    public AddressListUpdater(MallManageReceiptAddressActivity activity, MallReceiptAddressEntity mallReceiptAddressEntity) {
        this.activity = activity;
        entity = mallReceiptAddressEntity;
    }

    @Override
    public void run() {
        MallManageReceiptAddressActivity.getLoadingDialog(activity).dismiss();
        // An empty list sets the state to 0; a non-empty one sets it to 1 further down.
        if (entity != null) {
            if (entity.getList().size() == 0) {
                MallManageReceiptAddressActivity.setAddressState(activity, 0);
            }
        }

        // The old rows are cleared even when the entity is null or empty, so such a reply leaves
        // an empty list rather than stale rows.
        if (MallManageReceiptAddressActivity.getAddressList(activity) != null
                && MallManageReceiptAddressActivity.getAddressList(activity).size() > 0) {
            MallManageReceiptAddressActivity.getAddressList(activity).clear();
        }
        if (entity != null && entity.getList().size() > 0) {
            MallManageReceiptAddressActivity.setAddressState(activity, 1);
            // The entity is stored as well because the pick and edit listeners index its list by
            // row position, so it has to match the shown list.
            MallManageReceiptAddressActivity.setAddressEntity(activity, entity);
            MallManageReceiptAddressActivity.getAddressList(activity).addAll(entity.getList());
        }

        MallManageReceiptAddressActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
