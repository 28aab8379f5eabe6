/*
 * Routes clicks on the assignment confirm screen and its confirmation dialog by view id. The
 * confirm button disables the screen's buttons before the dialog shows, and the dialog's dismiss
 * handler turns them back on. Ids not listed here are ignored.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.assign.AssignConfirmActivity;

public class AssignConfirmClickListener implements View.OnClickListener {
    final AssignConfirmActivity activity;

    public AssignConfirmClickListener(AssignConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the transfer agreement page under its localized title.
            case R.id.layout_creditor_protocol:
                activity.showWebPage(
                        activity.getString(R.string.ui_label_creditor_protocol_detail),
                        "http://www.lending.example/web/financ/lenderTransferAgreement");
                break;
            case R.id.assign_add_confirm:
                // Buttons go off first and stay off until the dialog's dismiss handler re-enables
                // them.
                AssignConfirmActivity.dispatchSetButtonsEnabled(activity, false);
                AssignConfirmActivity.getBaseDialog(activity).show();
                break;
            // This dialog button is the one that starts the submission; the other dialog button
            // only closes the dialog.
            case R.id.apply_cash_cancel:
                AssignConfirmActivity.dispatchSubmitAssign(activity);
                // falls through to dismiss the dialog
            case R.id.apply_cash_commit:
                AssignConfirmActivity.getBaseDialog(activity).dismiss();
                break;
            // Opens the ask-form page under its localized title.
            case R.id.layout_creditor_askform:
                activity.showWebPage(
                        activity.getString(R.string.ui_label_creditor_askform_detail),
                        "");
                break;
            default:
                break;
        }
    }
}
