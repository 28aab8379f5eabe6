/*
 * Image-loading listener for the image detail fragment. It shows the progress view while a load
 * runs and hides it when the load ends, whether it fails or completes. On completion it also
 * refreshes the photo-view attacher so its zoom and pan handling follows the newly shown bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.tormenex.licai.ui.mall.fragment.MallImageDetailFragment;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class DetailImageLoadingListener extends SimpleImageLoadingListener {
    final MallImageDetailFragment fragment;

    public DetailImageLoadingListener(MallImageDetailFragment fragment) {
        this.fragment = fragment;
    }

    public void onLoadingStarted(String imageUri, View view) {
        MallImageDetailFragment.getProgressView(fragment).setVisibility(View.VISIBLE);
    }

    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // The switch has only a default branch, so every failure type is handled the same way: the
        // progress view is hidden.
        switch (failReason.getType()) {
            default:
                MallImageDetailFragment.getProgressView(fragment).setVisibility(View.GONE);
                return;
        }
    }

    public void onLoadingComplete(String imageUri, View view,
                                  Bitmap loadedImage) {
        MallImageDetailFragment.getProgressView(fragment).setVisibility(View.GONE);
        // update runs after the bitmap has been set on the view, so the attacher measures the new
        // image.
        MallImageDetailFragment.getPhotoViewAttacher(fragment).update();
    }
}
