/*
 * Background task that calls the wallet API's getMeiqia with the user mobile number stored in
 * shared preferences. It passes the returned value to GeneralizeActivity.deliverMeiqia. A
 * WalletException's result goes to deliverResult instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.GeneralizeActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class GetMeiqiaTask extends BackgroundExecutor.Task
{
    final GeneralizeActivity activity;

    public GetMeiqiaTask(GeneralizeActivity activity, String id, int delay, String serial)
    {
        super(id, delay, serial);
        this.activity = activity;
    }

    public void execute()
    {
        try
        {
            // The mobile number is read when the task executes, so it reflects whatever is stored
            // at that moment.
            GeneralizeActivity.deliverMeiqia(this.activity, Wallet.getInstance(this.activity).getMeiqia(new UserParamSet.getMeiqiaParam(SharedPreferencesUtil.getUserMobile(this.activity))));
            return;
        }
        catch (WalletException e)
        {
            GeneralizeActivity.deliverResult(this.activity, e.getResult());
        }
    }
}
