/*
 * Hosts two pages, IncomeYearFragment and IncomeInterestFragment, in a ViewPager driven by an
 * HBTabView. initViews gives both child fragments one shared Bundle holding the details it
 * received. It fills the pager through SlideViewPageAdapter on the child fragment manager and
 * wires the tab and page listeners. Those listeners are separate classes that reach the tab view
 * and adapter through the static getters. setCurrentPage moves the pager and refreshes the page
 * directly when it is already shown.
 */
package com.tormenex.licai.ui.account;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.base.BaseFragment;
import com.tormenex.licai.entity.IncomeDetails;
import com.tormenex.licai.views.HBTabView;
import com.tormenex.licai.views.HBTabView.OnCheckedListener;

import unnamed.IncomeRatePageListener;
import unnamed.IncomeRateTabListener;

/**
 * 累计获益-->已收收益,加息奖励
 *
 */
public class IncomeRateFragment extends BaseFragment {
	private View rootView;
	private FragmentManager fragmentManager;
	private AQuery query;
	private SlideViewPageAdapter pageAdapter;
	private HBTabView tabView;
	private ViewPager viewPager;
	public static final String EXTRA_INCOME_DATA = "com.tormenex.licai.ui.account.IncomeRateFragment.EXTRA_INCOME_DATA";
	public static final String TAG = IncomeRateFragment.class.getSimpleName();

	/**
	 * Both listeners are created with the fragment and attached in initViews.
	 */
	private OnPageChangeListener pageChangeListener = new IncomeRatePageListener(this);
	private OnCheckedListener checkedListener = new IncomeRateTabListener(this);

	// 供外部监听类访问
	public static HBTabView getTabView(IncomeRateFragment fragment) {
		return fragment.tabView;
	}

	public static SlideViewPageAdapter getPageAdapter(IncomeRateFragment fragment) {
		return fragment.pageAdapter;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
			rootView = inflater.inflate(R.layout.fragment_account_income_rate,
					container, false);
			initViews();
		return rootView;
	}

	/**
	 * 初始化控件和设置菜单
	 */
	private void initViews() {
		fragmentManager = getActivity().getSupportFragmentManager();
		IncomeDetails incomeDetails = null;
		if (getArguments() != null) {
			incomeDetails = (IncomeDetails) getArguments().getSerializable(EXTRA_INCOME_DATA);
		}

		query = new AQuery(getActivity());
		tabView = (HBTabView) rootView.findViewById(R.id.slide_tabs);
		viewPager = (ViewPager) rootView.findViewById(R.id.page_slide_view);

		tabView.setContentView(R.array.tab_income_items);
		// Tab 0 is checked before the listeners are attached, matching the pager's initial page 0.
		tabView.setCheckViewByIndex(0);
		viewPager.setOnPageChangeListener(pageChangeListener);
		tabView.setOnCheckedLinstener(checkedListener);

		// Indexes 0 and 1 are the positions the pager, the adapter and setCurrentPage use.
		BaseFragment[] fragments = new BaseFragment[2];

		IncomeYearFragment incomeYearFragment = new IncomeYearFragment();
		IncomeInterestFragment incomeInterestFragment = new IncomeInterestFragment();
		fragments[0] = incomeYearFragment;
		fragments[1] = incomeInterestFragment;
		Bundle bundle = new Bundle();
		// Both pages share this one Bundle and key; the details are null when no arguments
		// arrived.
		bundle.putSerializable("com.tormenex.licai.ui.account.IncomeYearFragment.EXTRA_INCOME_YEAR_DATA", incomeDetails);
		incomeYearFragment.setArguments(bundle);
		incomeInterestFragment.setArguments(bundle);

		// Uses the child fragment manager rather than the activity's manager.
		pageAdapter = new SlideViewPageAdapter(this, getChildFragmentManager());
		// setFragments must come before setAdapter, since getCount reads fragments.length.
		pageAdapter.setFragments(fragments);
		viewPager.setAdapter(pageAdapter);
	}

	/**
	 * 设置当前页面
	 */
	public void setCurrentPage(int position) {
		// Selecting the page already shown does not change the page, so that page is refreshed
		// directly instead.
		if (position == viewPager.getCurrentItem()) {
			pageAdapter.refreshViewByIndex(position);
		}
		viewPager.setCurrentItem(position);
	}

	public static class SlideViewPageAdapter extends FragmentStatePagerAdapter {
		private BaseFragment[] fragments;
		final IncomeRateFragment rateFragment;

		public SlideViewPageAdapter(IncomeRateFragment rateFragment, FragmentManager fm) {
			super(fm);
			this.rateFragment = rateFragment;
		}

		public void setFragments(BaseFragment[] fragments) {
			this.fragments = fragments;
			notifyDataSetChanged();
		}

		public void refreshViewByIndex(int index) {
			// Skips indexes at or past the page count, e.g. index 2 with two pages.
			if (fragments != null && getCount() > 0 && index < getCount()) {
				fragments[index].refreshView();
			}
		}

		/**
		 * Same bounds rule as refreshViewByIndex, but calls resetData.
		 */
		public void resetDataByIndex(int index) {
			if (fragments != null && getCount() > 0 && index < getCount()) {
				fragments[index].resetData();
			}
		}

		@Override
		public Fragment getItem(int position) {
			// Returns the same instances each time, so the pager reuses the fragments built in
			// initViews.
			return fragments[position];
		}

		@Override
		public int getCount() {
			return fragments.length;
		}

		@Override
		// 自定义局部刷新，到不去除缓存
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged,
			// so setFragments rebuilds the pages shown.
			return PagerAdapter.POSITION_NONE;
		}

		/**
		 * Leaving out the superclass call also skips FragmentStatePagerAdapter's state saving and
		 * removal for pages that leave the window.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// 不销毁页面，保留已创建的Fragment
		}
	}
}
