package com.tormenex.licai.ui.account;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

import com.tormenex.licai.base.BaseFragment;

	/**
	 * Serves a fixed array of pages and keeps every created fragment alive.
	 */
	public class IncomeRateFragment$SlideViewPageAdapter extends FragmentStatePagerAdapter {
		private BaseFragment[] fragments;
		final IncomeRateFragment rateFragment;

		public IncomeRateFragment$SlideViewPageAdapter(IncomeRateFragment rateFragment, FragmentManager fm) {
			super(fm);
			this.rateFragment = rateFragment;
		}

		/**
		 * Must be called before the pager asks for getCount, which reads fragments.length.
		 */
		public void setFragments(BaseFragment[] fragments) {
			this.fragments = fragments;
			notifyDataSetChanged();
		}

		public void refreshViewByIndex(int index) {
			// Rejects a null array and indexes that are too high; a negative index is not checked.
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
		public Fragment getItem(int arg0) {
			return fragments[arg0];
		}

		@Override
		public int getCount() {
			return fragments.length;
		}

		@Override
		// 自定义局部刷新，到不去除缓存
		public int getItemPosition(Object object) {
			return PagerAdapter.POSITION_NONE;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// 不销毁页面，保留已创建的Fragment
		}
	}
