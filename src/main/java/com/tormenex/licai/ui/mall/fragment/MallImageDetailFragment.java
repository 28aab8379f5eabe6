/*
 * Shows one image, whose URL is passed in through newInstance, in a zoomable view with a loading
 * bar. The URL travels in the fragment arguments under "url" and is read in onCreate. onCreateView
 * inflates the layout and attaches PhotoViewAttacher to the image, and onActivityCreated starts
 * the image load. The lifecycle order guarantees that imageUrl and imageView are both set before
 * loading begins.
 */
package com.tormenex.licai.ui.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.tormenex.licai.R;
import com.tormenex.licai.base.BaseFragment;
import com.tormenex.licai.utils.ImageManager;

import uk.co.senab.photoview.PhotoViewAttacher;

import unnamed.DetailImageLoadingListener;
import unnamed.PhotoTapFinishListener;

/**
 *
 * 图片详情页
 *
 */
public class MallImageDetailFragment extends BaseFragment {
    /**
     * Null when the fragment was created without arguments; the load is then started with a null
     * URL.
     */
    private String imageUrl;
    private ImageView imageView;
    private ProgressBar progressBar;
    private PhotoViewAttacher photoViewAttacher;

    public static ProgressBar getProgressView(MallImageDetailFragment fragment) {
        return fragment.progressBar;
    }

    public static PhotoViewAttacher getPhotoViewAttacher(MallImageDetailFragment fragment) {
        return fragment.photoViewAttacher;
    }

    /**
     * Stores the URL in the arguments rather than in a field, so onCreate can read it back when
     * the system re-creates the fragment.
     */
    public static MallImageDetailFragment newInstance(String imageUrl) {
        final MallImageDetailFragment f = new MallImageDetailFragment();

        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageUrl = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.image_detail_fragment, container, false);
        imageView = (ImageView) v.findViewById(R.id.iv_image);
        photoViewAttacher = new PhotoViewAttacher(imageView);
        // A tap on the photo goes to a listener that is given this fragment.
        photoViewAttacher.setOnPhotoTapListener(new PhotoTapFinishListener(this));
        progressBar = (ProgressBar) v.findViewById(R.id.loading);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The loading listener gets this fragment, through which it can reach the progress bar and
        // the attacher via the static accessors.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(imageUrl, imageView, ImageManager.UNIVERSAL_IMAGE_LOADER_OPTION_DEFAULT, new DetailImageLoadingListener(this));
    }
}
