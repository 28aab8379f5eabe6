/*
 * Background task that asks the wallet API to clear the news count for the given user, always
 * passing "3" as the second parameter. It hands the API's return value to the fragment's
 * SuccessClearNewsNum. A WalletException's result goes to fetchClearNewsNum instead.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.GeneralizeFragment;
import com.tormenex.licai.utils.BackgroundExecutor;

public class ClearNewsNumTask extends BackgroundExecutor.Task
{
    final GeneralizeFragment fragment;
    final String userId;

    public ClearNewsNumTask(GeneralizeFragment fragment, String id, int delay, String serial, String userId)
    {
        super(id, delay, serial);
        this.fragment = fragment;
        this.userId = userId;
    }

    public void execute()
    {
        try
        {
            // The wallet instance takes the fragment's host activity as its context, and
            // getActivity() is read when the task runs, not when it is built.
            this.fragment.SuccessClearNewsNum(Wallet.getInstance(this.fragment.getActivity()).ClearNewsNum(new UserParamSet.ClearNewsNumParam(this.userId, "3")));
            return;
        }
        catch (WalletException e)
        {
            this.fragment.fetchClearNewsNum(e.getResult());
        }
    }
}
