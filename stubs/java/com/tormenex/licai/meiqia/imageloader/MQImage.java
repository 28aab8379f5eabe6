// Stand-in for the Meiqia chat UI's image loader: fetches nothing and shows the failure image.
package com.tormenex.licai.meiqia.imageloader;

import android.app.Activity;
import android.widget.ImageView;

public class MQImage {

	public static void displayImage(Activity activity, ImageView imageView, String path, int loadingResId, int failResId, int width, int height, Object listener) {
		imageView.setImageResource(failResId);
	}
}
