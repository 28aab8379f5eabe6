package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.tormenex.licai.ui.FirstWelcomeActivity;

/**
 * The ad layer and its countdown show once the ad picture is loaded; without the picture the main
 * screen opens at once.
 */
class AdvertisementImageLoadingListener implements ImageLoadingListener {
    final AdvertisementImageUpdater updater;

    AdvertisementImageLoadingListener(AdvertisementImageUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        FirstWelcomeActivity.openMainScreen(updater.activity);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        FirstWelcomeActivity.scheduleJump(updater.activity);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        FirstWelcomeActivity.openMainScreen(updater.activity);
    }
}
