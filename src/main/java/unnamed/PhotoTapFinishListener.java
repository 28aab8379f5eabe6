/*
 * Photo tap listener for the image detail fragment. A tap anywhere on the photo, whatever its x
 * and y, finishes the hosting activity.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.mall.fragment.MallImageDetailFragment;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoTapFinishListener implements PhotoViewAttacher.OnPhotoTapListener {
    final MallImageDetailFragment fragment;

    public PhotoTapFinishListener(MallImageDetailFragment fragment) {
        this.fragment = fragment;
    }

    public void onPhotoTap(View view, float x, float y) {
        fragment.getActivity().finish();
    }
}
