/*
 * Shows an income detail screen as two swipeable pages, a yearly view and a general income view,
 * kept in step with a tab bar. The IncomeDetails from the arguments goes unchanged to both child
 * fragments, and EXTRA_POSITION picks which page opens first. The tab and pager listeners reach
 * the tab view and the adapter through the static getters, so initViews must create both before
 * any page or tab event arrives.
 */
package com.tormenex.licai.ui.account;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.base.BaseFragment;
import com.tormenex.licai.entity.IncomeDetails;
import com.tormenex.licai.views.HBTabView;

import unnamed.IncomeRateUPlanPageListener;
import unnamed.IncomeRateUPlanTabListener;

/**
 * 收益中的利率U计划详情
 */

public class IncomeRateUPlanFragment extends BaseFragment {

	public static final String TAG = "IncomeRateFragment"; // 日志输出标志
	public static final String EXTRA_INCOME_DATA = "com.tormenex.licai.ui.account.IncomeRateUPlanFragment.EXTRA_INCOME_DATA";
	public static final String EXTRA_POSITION = "com.tormenex.licai.ui.account.IncomeRateUPlanFragment.EXTRA_POSITION";
	private FragmentManager fragmentManager;
	// 视图相关变量
	private View rootView;
	private ViewPager viewPager; // 滑动页面
	private HBTabView tabView; // 用于分割的Tab
	private SlideViewPageAdapter pagerAdapter;
	// Tab变化监视
	private ViewPager.OnPageChangeListener pageChangeListener = new IncomeRateUPlanPageListener(this);
	private HBTabView.OnCheckedListener checkedListener = new IncomeRateUPlanTabListener(this);

	private AQuery queryHelper;

	// 供监听器访问Tab与适配器
	public static HBTabView getTabView(IncomeRateUPlanFragment fragment) {
		return fragment.tabView;
	}

	public static SlideViewPageAdapter getPagerAdapter(IncomeRateUPlanFragment fragment) {
		return fragment.pagerAdapter;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater,
	 * android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_income_rate_uplan_detail, container, false);
		initViews();
		return rootView;
	}

	/**
	 * 初始化Views
	 */
	private void initViews() {
		fragmentManager = getActivity().getSupportFragmentManager();
		Bundle bundle = null;
		IncomeDetails data = null;
		// With no arguments, data stays null, both child pages receive a null entry, and the start
		// position falls back to 0.
		if (getArguments() != null) {
			bundle = getArguments();
			data = (IncomeDetails) bundle.getSerializable(EXTRA_INCOME_DATA);
		}
		queryHelper = new AQuery(getActivity());
		tabView = (HBTabView) rootView.findViewById(R.id.tab_income_rate);
		viewPager = (ViewPager) rootView.findViewById(R.id.vpg_income_rate);
		tabView.setContentView(R.array.income_rate_tab_items);
		viewPager.setOnPageChangeListener(pageChangeListener);
		tabView.setOnCheckedLinstener(checkedListener);
		// 创建并设置Fragment集
		BaseFragment yearFragment = new IncomeYearFragment();
		BaseFragment income = new IncomeFragment();
		BaseFragment[] fragments = new BaseFragment[] { yearFragment, income };
		// One Bundle is shared by both children and holds the same object under each child's own
		// key, so each child can read it with its own constant.
		Bundle args = new Bundle();
		args.putSerializable(IncomeYearFragment.EXTRA_INCOME_YEAR_DATA, data);
		args.putSerializable("com.tormenex.licai.ui.account.IncomeFragment.EXTRA_INCOME_DATA", data);
		yearFragment.setArguments(args);
		income.setArguments(args);
		// 设置页面滑动
		pagerAdapter = new SlideViewPageAdapter(getChildFragmentManager());
		pagerAdapter.setFragments(fragments);
		viewPager.setAdapter(pagerAdapter);
		// Only 0 and 1 are handled; any other value leaves no tab checked and the pager on its
		// default first page.
		int position = bundle != null ? bundle.getInt(EXTRA_POSITION) : 0;
		switch (position) {
		case 0:
			tabView.setCheckViewByIndex(0);
			setCurrentPage(0);
			break;

		case 1:
			tabView.setCheckViewByIndex(1);
			setCurrentPage(1);
			break;
		}
	}

	public void setCurrentPage(int index) {
		// Selecting the page that is already current does not change the pager's page, so that
		// page is refreshed directly here. For example, opening at position 0 refreshes the first
		// child, because the pager starts at item 0.
		if (index == viewPager.getCurrentItem()) {
			pagerAdapter.refreshViewByIndex(index);
		}
		viewPager.setCurrentItem(index);
	}

	/**
	 * 滑动适配器
	 * 
	 */
	public class SlideViewPageAdapter extends FragmentStatePagerAdapter {
		/**
		 * Page fragments in display order; getCount and getItem read this array, so it must be set
		 * before the adapter is attached to a pager.
		 */
		private BaseFragment[] fragments;

		public SlideViewPageAdapter(FragmentManager fm) {
			super(fm);
		}

		public void setFragments(BaseFragment[] fragments) {
			this.fragments = fragments;
			notifyDataSetChanged();
		}

		public void refreshViewByIndex(int index) {
			// Returns without action when no fragments are set or the index is at or past the
			// count, for example index 2 with two pages.
			if (fragments == null || getCount() <= 0 || index >= getCount())
				return;
			fragments[index].refreshView();
		}

		public void resetDataByIndex(int index) {
			if (fragments == null || getCount() <= 0 || index >= getCount())
				return;
			fragments[index].resetData();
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
		 * Left empty, so pages swiped out of range are not removed from the fragment manager and
		 * the same fragment instances stay in use.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
		}

		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}
	}

}
