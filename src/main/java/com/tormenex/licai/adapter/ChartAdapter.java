package com.tormenex.licai.adapter;

import android.view.View;

import java.util.List;

/**
 * Chart pages over a list of views that the owner refills in place before notifyDataSetChanged,
 * as the banner's pages are.
 */
public class ChartAdapter extends BannerAdapter {
	public ChartAdapter(List<View> views) {
		super(views);
	}
}
