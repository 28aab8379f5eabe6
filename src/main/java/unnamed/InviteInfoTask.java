/*
 * Background Task that fetches the current user's invite-friend info and hands it to
 * InviteFriendsActivity.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.InviteFriendsActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class InviteInfoTask extends  Task{
    final InviteFriendsActivity activity;

    public InviteInfoTask(InviteFriendsActivity activity,String id, int delay, String serial){
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute(){
        try{
            // The request carries the user id read from SharedPreferencesUtil through
            // activity.mContext. Success goes to notifyFriendInfo, and a WalletException's result
            // goes to notifyShareFailure.
            InviteFriendsActivity.notifyFriendInfo(activity, Wallet.getInstance(activity.mContext).getInviteFriendInfo(new UserParamSet.ApplyCashParam(SharedPreferencesUtil.getUserId(activity.mContext))));
        }catch (WalletException ex){
            InviteFriendsActivity.notifyShareFailure(activity, ex.getResult());
        }
    }
}
