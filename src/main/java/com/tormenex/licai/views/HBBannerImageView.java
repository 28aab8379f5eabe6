/*
 * Image view that passes a URL to the shared Universal Image Loader instance, which displays the
 * picture in this view using the default plan display options.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tormenex.licai.utils.ImageManager;

/**
 * The picture of a banner, loaded from its address.
 */
public class HBBannerImageView extends ImageView {

	public HBBannerImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setUrl(String url) {
		ImageLoader.getInstance().displayImage(url, this, ImageManager.UNIVERSAL_IMAGE_LOADER_PLAN_OPTION_DEFAULT);
	}
}
