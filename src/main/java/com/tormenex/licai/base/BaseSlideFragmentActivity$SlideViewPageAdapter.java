package com.tormenex.licai.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

/**
 * viewPage适配器
 */
public class BaseSlideFragmentActivity$SlideViewPageAdapter extends FragmentPagerAdapter {

		private BaseFragment[] fragments;
		final BaseSlideFragmentActivity activity;
		
		
		public BaseSlideFragmentActivity$SlideViewPageAdapter(BaseSlideFragmentActivity activity,FragmentManager fm) {
			super(fm);
			this.activity = activity;
		}

		/**
		 * Array order is page order. getItem and getCount throw until this is set.
		 */
		public void setFragments(BaseFragment[] fragments) {
			this.fragments = fragments;
		}

		/**
		 * Does nothing before setFragments or when the index is past the last page.
		 */
		public void refreshViewByIndex(int index) {
			if (fragments != null && getCount() > 0 && index < getCount()) {
				fragments[index].refreshView();
			}
		}
		
		public void resetDataByIndex(int index) {
			if (fragments != null && getCount() > 0 && index < getCount()) {
				fragments[index].resetData();
			}
		}
		
		@Override
		public Fragment getItem(int position) {
			return fragments[position];
		}

		@Override
		public int getCount() {
			return fragments.length;
		}

		/**
		 * Every page counts as changed, so notifyDataSetChanged makes the pager rebuild all of
		 * them.
		 */
		@Override
		public int getItemPosition(Object object) {
			return PagerAdapter.POSITION_NONE;
		}

		/**
		 * Left empty so FragmentPagerAdapter never detaches a fragment that scrolls out of range.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
		}

	}
