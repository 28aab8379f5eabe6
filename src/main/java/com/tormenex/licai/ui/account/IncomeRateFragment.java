package com.tormenex.licai.ui.account;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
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
	/**
	 * Holds the two pages (income and interest) in a ViewPager that stays in sync with an
	 * HBTabView.
	 */
	private View rootView;
	private FragmentManager fragmentManager;
	private AQuery query;
	private IncomeRateFragment$SlideViewPageAdapter pageAdapter;
	private HBTabView tabView;
	private ViewPager viewPager;
	public static final String EXTRA_INCOME_DATA = "com.tormenex.licai.ui.account.IncomeRateFragment.EXTRA_INCOME_DATA";
	public static final String TAG = IncomeRateFragment.class.getSimpleName();

	private OnPageChangeListener pageChangeListener = new IncomeRatePageListener(this);
	private OnCheckedListener checkedListener = new IncomeRateTabListener(this);

	// 供外部监听类访问
	public static HBTabView getTabView(IncomeRateFragment fragment) {
		return fragment.tabView;
	}

	public static IncomeRateFragment$SlideViewPageAdapter getPageAdapter(IncomeRateFragment fragment) {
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
		tabView.setCheckViewByIndex(0);
		// Pager and tab listeners are set before the adapter, so each control can drive the other
		// from the first page on.
		viewPager.setOnPageChangeListener(pageChangeListener);
		tabView.setOnCheckedLinstener(checkedListener);

		// Both children get the same Bundle, and its payload may be null when no arguments were
		// passed.
		BaseFragment[] fragments = new BaseFragment[2];

		IncomeYearFragment incomeYearFragment = new IncomeYearFragment();
		IncomeInterestFragment incomeInterestFragment = new IncomeInterestFragment();
		fragments[0] = incomeYearFragment;
		fragments[1] = incomeInterestFragment;
		Bundle bundle = new Bundle();
		bundle.putSerializable("com.tormenex.licai.ui.account.IncomeYearFragment.EXTRA_INCOME_YEAR_DATA", incomeDetails);
		incomeYearFragment.setArguments(bundle);
		incomeInterestFragment.setArguments(bundle);

		// Uses the activity's fragment manager rather than the child manager.
		pageAdapter = new IncomeRateFragment$SlideViewPageAdapter(this, getActivity()
				.getSupportFragmentManager());
		pageAdapter.setFragments(fragments);
		viewPager.setAdapter(pageAdapter);
	}

	/**
	 * 设置当前页面
	 */
	public void setCurrentPage(int position) {
		// setCurrentItem with the current index does not change the page, so the current page is
		// refreshed explicitly.
		if (position == viewPager.getCurrentItem()) {
			pageAdapter.refreshViewByIndex(position);
		}
		viewPager.setCurrentItem(position);
	}
}
