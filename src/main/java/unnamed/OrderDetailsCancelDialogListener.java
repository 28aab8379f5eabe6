package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.mall.activity.MallSeeOrderDetailsActivity;

/**
 * Click handler for the confirm-receipt prompt, shaped like the delay-receipt one.
 */
public class OrderDetailsCancelDialogListener implements View.OnClickListener {
    final MallSeeOrderDetailsActivity activity;

    public OrderDetailsCancelDialogListener(MallSeeOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_roll_cancel_btn:
                if (MallSeeOrderDetailsActivity.getPromptDialog(activity) != null && MallSeeOrderDetailsActivity.getPromptDialog(activity).isShowing()) {
                    MallSeeOrderDetailsActivity.getPromptDialog(activity).dismiss();
                }
                break;
            case R.id.dialog_roll_roll_btn:
                // The confirm request starts before the prompt closes; the null and isShowing
                // checks keep dismiss off a missing or closed dialog.
                MallSeeOrderDetailsActivity.confirmReceipt(activity);
                if (MallSeeOrderDetailsActivity.getPromptDialog(activity) != null && MallSeeOrderDetailsActivity.getPromptDialog(activity).isShowing()) {
                    MallSeeOrderDetailsActivity.getPromptDialog(activity).dismiss();
                }
                break;
            default:
                break;
        }
    }
}
