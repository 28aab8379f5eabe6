package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.mall.activity.MallManageReceiptAddressActivity;

public class RemoveAddressRunnable implements Runnable {
    final MallManageReceiptAddressActivity activity;
    final Result result;
    final int position;

    public RemoveAddressRunnable(MallManageReceiptAddressActivity activity, Result result, int position) {
        this.activity = activity;
        this.result = result;
        this.position = position;
    }

    /**
     * Dismisses the loading dialog and drops the row at position, from the shown list and from the
     * loaded entity that picking and editing read, only when a result exists; the adapter is
     * refreshed in both cases.
     */
    @Override
    public void run() {
        MallManageReceiptAddressActivity.getLoadingDialog(activity).dismiss();
        if (result != null) {
            MallManageReceiptAddressActivity.getAddressList(activity).remove(position);
            MallManageReceiptAddressActivity.getAddressEntity(activity).getList().remove(position);
        }
        MallManageReceiptAddressActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
