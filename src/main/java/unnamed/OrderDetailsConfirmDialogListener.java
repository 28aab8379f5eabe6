package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.mall.activity.MallSeeOrderDetailsActivity;

/**
 * Click handler for the delay-receipt prompt.
 */
public class OrderDetailsConfirmDialogListener implements View.OnClickListener {
    final MallSeeOrderDetailsActivity activity;

    public OrderDetailsConfirmDialogListener(MallSeeOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Cancel only closes the prompt; OK asks to delay the receipt, then closes it. The
        // dialog may be null or already hidden, so both are checked before dismiss.
        switch (v.getId()) {
            case R.id.dialog_roll_cancel_btn:
                if (MallSeeOrderDetailsActivity.getPromptDialog(activity) != null
                        && MallSeeOrderDetailsActivity.getPromptDialog(activity).isShowing()) {
                    MallSeeOrderDetailsActivity.getPromptDialog(activity).dismiss();
                }
                break;
            case R.id.dialog_roll_roll_btn:
                MallSeeOrderDetailsActivity.delayReceipt(activity);
                if (MallSeeOrderDetailsActivity.getPromptDialog(activity) != null
                        && MallSeeOrderDetailsActivity.getPromptDialog(activity).isShowing()) {
                    MallSeeOrderDetailsActivity.getPromptDialog(activity).dismiss();
                }
                break;
            default:
                break;
        }
    }
}
