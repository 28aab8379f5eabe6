/*
 * Pages through a list of ready-made views. Instantiating a page adds the view at that position to
 * the container and returns that view as the page key, which is why isViewFromObject compares by
 * identity. Destroying a page removes the same view.
 */
package com.tormenex.licai.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class FirstWelcomeViewPagerAdapter extends PagerAdapter {
	private List<View> views = null;

	public FirstWelcomeViewPagerAdapter(List<View> views) {
		this.views = views;
	}

	@Override
	public int getCount() {
		// A null list yields zero pages.
		return views == null ? 0 : views.size();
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

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(views.get(position));
	}
}
