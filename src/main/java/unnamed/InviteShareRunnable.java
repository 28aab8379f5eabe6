/*
 * Configures sharing from a loaded ShareEntity and then starts it. The title and description are
 * stored on the activity, and a fresh ShareManager is created.
 */
package unnamed;

import com.tormenex.licai.entity.ShareEntity;
import com.tormenex.licai.share.ShareManager;
import com.tormenex.licai.ui.account.InviteFriendsActivity;

public class InviteShareRunnable implements Runnable{

    final InviteFriendsActivity activity;
    final ShareEntity entity;

    public InviteShareRunnable(InviteFriendsActivity activity,ShareEntity entity){
        this.activity=activity;
        this.entity = entity;
    }

    @Override
    public void run(){
        InviteFriendsActivity.setWechatTitle(activity,entity.getTitle());
        InviteFriendsActivity.setWechatDesc(activity,entity.getDesc());
        // The ShareManager must be created here before the URL and image setters below, and
        // shareSNS runs last so it sees the full configuration.
        InviteFriendsActivity.setShareManager(activity,new ShareManager(activity));
        // The share URL is built by the activity from the entity's link instead of using the link
        // directly.
        InviteFriendsActivity.getShareManager(activity).setShareURL(InviteFriendsActivity.buildShareUrl(activity,entity.getLink()));
        InviteFriendsActivity.getShareManager(activity).setmIageurl(entity.getImgUrl());
        activity.shareSNS();
    }
}
