package unnamed;

import android.text.Html;
import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.InviteFriendInfo;
import com.tormenex.licai.ui.account.InviteFriendsActivity;

/**
 * Writes invite statistics into InviteFriendsActivity's views through its AQuery instance. These
 * are the success count and the big and small activity records, which are rendered as HTML.
 */
public class InviteInfoRunnable implements Runnable{
    final InviteFriendsActivity activity;
    final InviteFriendInfo info;

    public InviteInfoRunnable(InviteFriendsActivity activity,InviteFriendInfo info){
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void run(){
        // A null info leaves every view untouched.
        if(info!=null){
            // An empty record string is shown as empty text instead of being passed to
            // Html.fromHtml; the count is converted with String.valueOf.
            InviteFriendsActivity.getAQuery(activity).id(R.id.invite_friends_success_count).text(String.valueOf(info.getCount()))
                    .id(R.id.invite_friends_success_big).text(TextUtils.isEmpty(info.getBig_activity_record()) ? "":Html.fromHtml(info.getBig_activity_record()))
                    .id(R.id.invite_friends_success_small).text(TextUtils.isEmpty(info.getSmall_activity_record()) ? "":Html.fromHtml(info.getSmall_activity_record()));
        }
    }
}
