/*
 * An adapter that binds invited-friend entries to rows. Each row shows the friend's avatar from
 * its URL with the stroke hidden, a display name and the invite time.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.InvitedFriend;
import com.tormenex.licai.ui.account.MyInviteActivity;
import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.views.HBCircleImageView;

public class MyInviteFriendAdapter extends QuickAdapter {

    final MyInviteActivity activity;

    public MyInviteFriendAdapter(MyInviteActivity activity, Context context, int layoutResId) {
        super(context, layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Object data) {
        bindInvitedFriend(helper, (InvitedFriend) data);
    }

    /**
     * The avatar view is fetched twice from the helper, once to set the URL and once to hide its
     * stroke.
     */
    protected void bindInvitedFriend(BaseAdapterHelper helper, InvitedFriend item) {
        ((HBCircleImageView) helper.getView(R.id.li_head)).setUrl(item.getLitimg());
        ((HBCircleImageView) helper.getView(R.id.li_head)).hideStroke();
        // Falls back to the mobile number when the user name is null or empty, as
        // TextUtils.isEmpty treats both the same.
        helper.setText(R.id.li_user_name, TextUtils.isEmpty(item.getUserName()) ? item.getMobile() : item.getUserName());
        helper.setText(R.id.li_invite_time, FormatUtil.getHBDateFormat(item.getInvitedTime()));
    }
}
