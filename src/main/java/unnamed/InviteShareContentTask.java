/*
 * Background Task that loads the share content for inviting friends and passes it to
 * InviteFriendsActivity.notifyShareEntity.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.util.UtilParamSet;
import com.tormenex.licai.ui.account.InviteFriendsActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;

public class InviteShareContentTask extends  Task{

    final InviteFriendsActivity activity;

    public InviteShareContentTask(InviteFriendsActivity activity,String id, int delay, String serial){
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute(){
        try{
            // The request takes an empty parameter set; a WalletException's result is routed to
            // notifyFailure.
            InviteFriendsActivity.notifyShareEntity(activity, Wallet.getInstance(activity).getShareContent(new UtilParamSet.emptyParam()));
        }catch (WalletException ex){
            InviteFriendsActivity.notifyFailure(activity,ex.getResult());
        }
    }
}
