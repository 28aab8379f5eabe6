/*
 * Handles a bank lookup result on TaskEverydayActivity. It always dismisses the progress dialog
 * first. It then either prompts the user to set up a return bank or starts the Intent returned by
 * getIntent2.
 */
package unnamed;

import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.ui.account.TaskEverydayActivity;

public class ReturnBankRunnable2 implements Runnable {
    final TaskEverydayActivity activity;
    final ReturnBank bank;
    public ReturnBankRunnable2(TaskEverydayActivity activity, ReturnBank bank) {
        this.activity = activity;
        this.bank = bank;
    }

    @Override
    public void run() {
        TaskEverydayActivity.getProgressDialog(activity).dismiss();
        // A null bank and a bank whose bank id is null or empty are treated the same way: both
        // show the prompt dialog and start no activity.
        if (bank == null || TextUtils.isEmpty(bank.getBank_id())) {
            //提示去设置
            TaskEverydayActivity.getDialog(activity).setContent(activity.getString(R.string.mine_return));
            TaskEverydayActivity.getDialog(activity).setButtonText(activity.getString(R.string.modify_later), activity.getString(R.string.modify_immediatly_return));
            TaskEverydayActivity.getDialog(activity).show();
        } else {
            activity.startActivity(TaskEverydayActivity.getIntent2(activity));
        }
    }
}
