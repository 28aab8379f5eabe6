/*
 * Posted after a successful avatar upload, it dismisses the loading dialog, reports the Avatar's
 * message, stores the avatar in shared preferences, and redraws the avatar if the visible page is
 * the MeFragment.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.tormenex.licai.entity.Avatar;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.MeFragment;
import com.tormenex.licai.utils.SharedPreferencesUtil;

public class AvatarUploadSuccessRunnable implements Runnable {
    final MainActivity activity;
    final Avatar avatar;

    public AvatarUploadSuccessRunnable(MainActivity activity, Avatar avatar) {
        this.activity = activity;
        this.avatar = avatar;
    }

    @Override
    public void run() {
        MainActivity.getLoadingDialog(this.activity).dismiss();
        this.activity.success(this.avatar.getMsg(this.activity.mContext));
        SharedPreferencesUtil.setAvatarUrl(this.activity.mContext, this.avatar);
        // The fragment is looked up for the pager's current position; on any other page the avatar
        // is saved to preferences but setAvatar is not called.
        Fragment fragment = MainActivity.getPagerAdapter(this.activity).getItem(MainActivity.getViewPager(this.activity).getCurrentItem());
        if (fragment instanceof MeFragment) {
            ((MeFragment) fragment).setAvatar();
        }
    }
}
