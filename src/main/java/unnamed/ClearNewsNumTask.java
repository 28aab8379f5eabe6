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

    public ClearNewsNumTask(GeneralizeFragment paramGeneralizeFragment, String id, int delay, String serial, String paramString3)
    {
        super(id, delay, serial);
        this.fragment = paramGeneralizeFragment;
        this.userId = paramString3;
    }

    public void execute()
    {
        try
        {
            // Clears the count for the given user with the fixed type "3". Success goes to
            // SuccessClearNewsNum, and a WalletException's result goes to fetchClearNewsNum.
            this.fragment.SuccessClearNewsNum(Wallet.getInstance(this.fragment.getActivity()).ClearNewsNum(new UserParamSet.ClearNewsNumParam(this.userId, "3")));
            return;
        }
        catch (WalletException localWalletException)
        {
            this.fragment.fetchClearNewsNum(localWalletException.getResult());
        }
    }
}
