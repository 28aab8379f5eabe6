/*
 * Sends a numeric tag from TaskEverydayActivity to a screen. Tags 1 and 5 first check
 * isIdCardValidated. When that check fails, the activity's shared dialog is filled with the
 * ID-card prompt and the later and now button labels, then shown. When it passes, the progress
 * dialog is shown, bank info loading starts, and an Intent for the recharge or apply-cash screen
 * is stored on the activity. Tag 22 starts MainActivity directly. Any other tag falls through the
 * switch and does nothing.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.account.HBRechargeActivity;
import com.tormenex.licai.ui.account.TaskEverydayActivity;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;
import com.tormenex.licai.ui.interfacee.GoIntentInterface;

public class GoIntentHandler2 implements GoIntentInterface {
    final TaskEverydayActivity activity;
    public GoIntentHandler2(TaskEverydayActivity activity) {
        this.activity = activity;
    }
    @Override
    public void goRechargeOrApplyCash(int tag){
        switch (tag) {
            case 1:
                //充值
                if (!TaskEverydayActivity.isIdCardValidated(activity)) {
                    //填身份证
                    TaskEverydayActivity.getDialog(activity).setContent(activity.getString(R.string.mine_ui_tips_idcard));
                    TaskEverydayActivity.getDialog(activity).setButtonText(activity.getString(R.string.modify_later), activity.getString(R.string.modify_now));
                    TaskEverydayActivity.getDialog(activity).show();
                } else {
                    //获取充值银行卡的返回结果
                    TaskEverydayActivity.getProgressDialog(activity).show();
                    TaskEverydayActivity.loadBankInfo(activity);
                    // The Intent is only stored on the activity, not started, so tags 1 and 5
                    // never launch a screen from this method.
                    TaskEverydayActivity.setIntent(activity, new Intent(activity, HBRechargeActivity.class));
                }
                break;
            case 5:
                if (!TaskEverydayActivity.isIdCardValidated(activity)) {
                    //填身份证
                    TaskEverydayActivity.getDialog(activity).setContent(activity.getString(R.string.mine_ui_tips_idcard));
                    TaskEverydayActivity.getDialog(activity).setButtonText(activity.getString(R.string.modify_later), activity.getString(R.string.modify_now));
                    TaskEverydayActivity.getDialog(activity).show();
                } else {
                    TaskEverydayActivity.getProgressDialog(activity).show();
                    TaskEverydayActivity.loadBankInfo(activity);
                    // This is the same flow as tag 1, and only the target class differs:
                    // ApplyCashActivity instead of HBRechargeActivity.
                    TaskEverydayActivity.setIntent(activity, new Intent(activity, ApplyCashActivity.class));
                }
                break;
            case 22:
                activity.startActivity(new Intent(activity, MainActivity.class));
                // This runs right after startActivity is requested, because startActivity does not
                // wait for MainActivity to appear.
                TaskEverydayActivity.initContext().tag(2);
                break;
        }
    }
}
