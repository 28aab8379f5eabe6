/*
 * Background task that submits the assignment request for the confirm screen and hands the
 * server's answer back to the activity through its dispatch methods. It reads the user id from
 * shared preferences and the order id and sign flag from the activity, and sends one of two
 * request kinds. A WalletException is turned into a failure dispatch carrying its Result, so the
 * activity rather than this task decides how to show it.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.assign.HBPlanAssignParamSet;
import com.tormenex.licai.ui.account.assign.AssignConfirmActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class AssignConfirmTask extends BackgroundExecutor.Task {
    final AssignConfirmActivity activity;


    /**
     * The scheduling arguments id, delay and serial go unchanged to the BackgroundExecutor.Task
     * constructor.
     */
    public AssignConfirmTask(AssignConfirmActivity activity, String id, int delay, String serial) {
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            Wallet wallet = Wallet.getInstance(activity.mContext);
            // apply type 0 is the quick assignment, anything else assigns the selected items
            if (AssignConfirmActivity.getApplyType(activity) == 0) {
                AssignConfirmActivity.dispatchAssignSuccess(activity, wallet.quickCredit(new HBPlanAssignParamSet.QuickCreditParam(
                        SharedPreferencesUtil.getUserId(activity.mContext),
                        AssignConfirmActivity.getOrderId(activity),
                        AssignConfirmActivity.getSignFlagFor(activity))));
            } else {
                AssignConfirmActivity.dispatchAssignSuccess(activity, wallet.selectAssignCredit(new HBPlanAssignParamSet.CreditAssignSelectParam(
                        SharedPreferencesUtil.getUserId(activity.mContext),
                        AssignConfirmActivity.getOrderId(activity),
                        AssignConfirmActivity.getSelectedIds(activity),
                        AssignConfirmActivity.getSignFlagFor(activity))));
            }
        } catch (WalletException e) {
            AssignConfirmActivity.dispatchAssignFailed(activity, e.getResult());
        }
    }
}
