/*
 * Serves a fixed, ordered set of fragments to a pager. A Holder gathers the fragments through
 * chained add calls and set() builds the adapter from them, and the page index equals the order in
 * which the fragments were added.
 */
package com.tormenex.licai.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed pages for a vertical pager, built through Holder: add the fragments in page order, then
 * set().
 */
public class VerticalFragmentAdapter extends FragmentPagerAdapter {
	/**
	 * The Holder's own list, not a copy, so adding to that Holder after set() also changes what
	 * this adapter returns.
	 */
	private final List<Fragment> fragments;

	/**
	 * Private, so the Holder is the only way to build one.
	 */
	private VerticalFragmentAdapter(FragmentManager manager, List<Fragment> fragments) {
		super(manager);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	public static class Holder {
		private final FragmentManager manager;
		private final List<Fragment> fragments = new ArrayList<Fragment>();

		public Holder(FragmentManager manager) {
			this.manager = manager;
		}

		/**
		 * Returns the Holder itself so calls can be chained.
		 */
		public Holder add(Fragment fragment) {
			fragments.add(fragment);
			return this;
		}

		public VerticalFragmentAdapter set() {
			return new VerticalFragmentAdapter(manager, fragments);
		}
	}
}
