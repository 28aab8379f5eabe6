package com.tormenex.licai.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Banner pages over a list of views that the owner refills in place before notifyDataSetChanged.
 */
public class BannerAdapter extends PagerAdapter {
	private List<View> views;

	public BannerAdapter(List<View> views) {
		this.views = views;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(views.get(position));
		return views.get(position);
	}

	/**
	 * Removes the page's own view, since the list may already hold new pages.
	 */
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	/**
	 * Every page counts as changed, so a refill rebuilds them all.
	 */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
