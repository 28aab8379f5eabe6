/*
 * Hosts a tabbed ViewPager of BaseFragment pages in base_tab_pager_layout. During onCreate,
 * initViews binds the tab view and the pager, builds the adapter, and lets the subclass fill it
 * through setFragmentContent. It then attaches the adapter and the page and tab listeners, and
 * setTabContent fills the tabs. The adapter's fragment array holds the pages the pager shows, and
 * setCurrentPage and refreshViewByIndex act on those same fragment objects.
 */
package com.tormenex.licai.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.tormenex.licai.R;
import com.tormenex.licai.views.HBTabView;

import unnamed.BaseSlideFragmentActivityPageListener;
import unnamed.BaseSlideFragmentActivityTabListener;

public abstract class BaseSlideFragmentActivity extends BaseFragmentActivity {

	private HBTabView tabView;
	private SlideViewPageAdapter pageAdapter;
	private ViewPager viewPager;

	/**
	 *具体的Activity需要实现初始化tabView的变量和添加fragment的方法
	 */
	public abstract void setFragmentContent(SlideViewPageAdapter pageAdapter);
	
	public abstract void setTabContent(HBTabView tabView);
	
	/**
	 * 提供对于此Activity中tabView的访问
	 */
	public static HBTabView extractTabView(BaseSlideFragmentActivity activity) {
		return activity.tabView;
	}
	
	/**
	 * 提供对于此Activity中pageAdapter的访问
	 */
	public static SlideViewPageAdapter extractPageAdapter(BaseSlideFragmentActivity activity) {
		return activity.pageAdapter;
	}

	@Override
	public void contentView() {
		setContentView(R.layout.base_tab_pager_layout);
	}

	/**
	 * Looks up the title by the pager's current index, so the tab view must list its tabs in the
	 * same order as the pages.
	 */
	public String getCurrentPageTitle(){
		int currentIndex = viewPager.getCurrentItem();
		String currentTitle = tabView.getCurrentTitle(currentIndex);
		return currentTitle;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initViews must run before setTabContent, because tabView is still null until
		// initViews looks it up.
		super.onCreate(savedInstanceState);
		
		/*加载滑动组件*/
		initViews();
		
		/*加载Tab标签*/
		setTabContent(tabView);
	}
	
	/**
	 * 初始化控件
	 */
	private void initViews() {
		tabView = (HBTabView) getView(R.id.hbtab_tabs);
		viewPager = (ViewPager) getView(R.id.vp_pager);
		pageAdapter = new SlideViewPageAdapter(this,getSupportFragmentManager());

		// The subclass has to call setFragments here, because setAdapter below calls getCount, and
		// getCount reads the array's length.
		setFragmentContent(pageAdapter);

		viewPager.setAdapter(pageAdapter);
		viewPager.setOnPageChangeListener(pageChangeListener);

		tabView.setOnCheckedLinstener(tabCheckedListener);

	}
	
	public void setCurrentPage(int position){

		// Moving to the page that is already shown changes nothing, so that page's fragment is
		// refreshed directly.
		if(position == viewPager.getCurrentItem()){
			pageAdapter.refreshViewByIndex(position);
		}
		viewPager.setCurrentItem(position);
	}
	
	private ViewPager.OnPageChangeListener pageChangeListener = new BaseSlideFragmentActivityPageListener(
			this);
	
	private HBTabView.OnCheckedListener tabCheckedListener = new BaseSlideFragmentActivityTabListener(this);

	public HBTabView getmTabView() {
		return tabView;
	}

	public ViewPager getmViewPager() {
		return viewPager;
	}

	public SlideViewPageAdapter getmPageAdapter() {
		return pageAdapter;
	}

	/**
	 * viewPage适配器
	 */
	public static class SlideViewPageAdapter extends FragmentPagerAdapter {

		private BaseFragment[] fragments;
		final BaseSlideFragmentActivity activity;
	
	
		public SlideViewPageAdapter(BaseSlideFragmentActivity activity,FragmentManager fm) {
			super(fm);
			this.activity = activity;
		}

		public void setFragments(BaseFragment[] fragments) {
			this.fragments = fragments;
		}

		/**
		 * Does nothing when no fragments are set or when the index is past the end. With three
		 * fragments, index 3 is skipped and index 2 refreshes the last page.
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

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// FragmentPagerAdapter may return a fragment already held by the FragmentManager
			// instead of the one from getItem. Storing it here keeps the array pointing at the
			// fragment actually shown.
			BaseFragment fragment = (BaseFragment) super.instantiateItem(container, position);
			fragments[position] = fragment;
			return fragment;
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged
			// and rebuild them all.
			return PagerAdapter.POSITION_NONE;
		}

		/**
		 * The empty body skips the superclass's detach, so fragments stay attached after they
		 * leave the pager's range.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
		}

	}
}
