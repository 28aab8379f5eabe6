package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.finance.CurrentPlanPurchaseActivity;

public class ReturnBankFailureRunnable2 implements Runnable {

    final CurrentPlanPurchaseActivity activity;
    final Result result;

    public ReturnBankFailureRunnable2(CurrentPlanPurchaseActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {

        // The busy dialog is closed before the error is shown, and no purchase is started.
        CurrentPlanPurchaseActivity.callSetBusy(activity, false);
        activity.fail(result.getMsg(activity.mContext));

    }
}
