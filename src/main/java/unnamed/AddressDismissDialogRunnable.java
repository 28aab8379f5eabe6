/*
 * Closes the address-management activity's loading dialog when run; it holds only the activity and
 * fetches the dialog at run time, not at construction.
 */
package unnamed;

import com.tormenex.licai.ui.mall.activity.MallManageReceiptAddressActivity;

public class AddressDismissDialogRunnable implements Runnable {
    final MallManageReceiptAddressActivity activity;

    public AddressDismissDialogRunnable(MallManageReceiptAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MallManageReceiptAddressActivity.getLoadingDialog(activity).dismiss();
    }
}
