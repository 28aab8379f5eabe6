/*
 * Stores a fetched advertisement on the welcome activity, then either goes straight to the main
 * screen or loads the ad picture into imageView1. Loading completion is handed to an
 * AdvertisementImageLoadingListener that holds a reference back to this runnable.
 */
package unnamed;

import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.AdvertismentEntity;
import com.tormenex.licai.ui.FirstWelcomeActivity;

public class AdvertisementImageUpdater implements Runnable {

    public AdvertisementImageUpdater(FirstWelcomeActivity activity, AdvertismentEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void run() {
        FirstWelcomeActivity.setAdvertisement(activity, entity);
        // 本地判断是否展示广告
        if (FirstWelcomeActivity.getAdvertisement(activity) == null
                || TextUtils.isEmpty(FirstWelcomeActivity.getAdvertisement(activity).getPeatureUrl())) {
            // A null entity or an empty picture URL means there is nothing to show, so the welcome
            // flow continues at once.
            FirstWelcomeActivity.openMainScreen(activity);
        } else {
            FirstWelcomeActivity.getImageLoader(activity).displayImage(entity.getPeatureUrl(),
                    FirstWelcomeActivity.getQuery(activity).id(R.id.imageView1).getImageView(),
                    new AdvertisementImageLoadingListener(this));
        }
    }

    final FirstWelcomeActivity activity;
    final AdvertismentEntity entity;
}
