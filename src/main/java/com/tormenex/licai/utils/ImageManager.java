package com.tormenex.licai.utils;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tormenex.licai.R;

import java.io.File;

/**
 * Sets up the shared universal-image-loader and keeps the app's image files (camera photo and
 * cropped avatar) under one work folder.
 */
public class ImageManager {

	public static final DisplayImageOptions UNIVERSAL_IMAGE_LOADER_OPTION_DEFAULT = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.default_image)
			.showImageForEmptyUri(R.drawable.default_image)
			.showImageOnFail(R.drawable.default_image)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.build();

	public static final DisplayImageOptions UNIVERSAL_IMAGE_LOADER_PLAN_OPTION_DEFAULT = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.default_image)
			.showImageOnFail(R.drawable.default_image)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.build();

	public static final DisplayImageOptions UNIVERSAL_IMAGE_LOADER_OPTION_USER_ICON = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.default_avatar)
			.showImageForEmptyUri(R.drawable.default_avatar)
			.showImageOnFail(R.drawable.default_avatar)
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.build();

	private static String workFolder;

	/**
	 * Call once at startup, before any image is shown.
	 */
	public static void initialize(Context context) {
		workFolder = context.getExternalFilesDir(null).getAbsolutePath();
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.defaultDisplayImageOptions(UNIVERSAL_IMAGE_LOADER_OPTION_DEFAULT)
				.build();
		ImageLoader.getInstance().init(config);
	}

	public static String getWorkFolder() {
		return workFolder;
	}

	/**
	 * The file the camera writes its photo to: images/tmp.png in the work folder.
	 */
	public static File createTempImage() {
		File images = new File(workFolder, "images");
		images.mkdirs();
		return new File(images, "tmp.png");
	}

	/**
	 * The file the cropped avatar is written to, and uploaded from.
	 */
	public static File getCutBitmapFile() {
		File images = new File(workFolder, "images");
		images.mkdirs();
		return new File(images, "cut.png");
	}
}
