/*
 * Hosts a two-page sliding screen: a ReturnedFragment at index 0 and a ComplishFragment at index
 * 1, with tab titles from the assign_tabs array. setFragmentContent builds the fragments, keeps
 * the page adapter and can refresh the current page. purchaseAgainSuccessRefreshData later resets
 * pages through that stored adapter. Helper methods read and delete non-paid order entries in
 * local SQLite storage for the stored user id, and toPlan reports success to the caller and closes
 * the screen.
 */
package com.tormenex.licai.ui.account.order;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.mobstat.StatService;
import com.tormenex.licai.R;
import com.tormenex.licai.base.BaseFragment;
import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.base.BaseSlideFragmentActivity;
import com.tormenex.licai.entity.NoPayStateEntity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.NonPaySQLiteUtils;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBTabView;

import java.util.List;

@SuppressWarnings("deprecation")
public class OrderFragmentActivity extends BaseSlideFragmentActivity {


	public static final int REQUEST_SWITCH_PLAN = 3;
	private boolean hasNonPayOrder;
	/**
	 * The page indices are static, so they are shared by every instance and keep their values;
	 * like any static int, each starts at 0 until it is assigned.
	 */
	private static int nonPayPageIndex;
	private static int currentPageIndex;
	private static int returnedPageIndex;
	private static int completedPageIndex;

	/**
	 * Task keys for base fetches; ComplishFragment passes TASK_ASSIGNED.
	 */
	public static final String TASK_ASSIGNABLE = "TASK_ASSIGNABLE";
	public static final String TASK_ASSIGNED = "TASK_ASSIGNED";
	public static final String TASK_ASSIGNING = "TASK_ASSIGNING";

	private BaseFragment[] fragments;
	private BaseSlideFragmentActivity.SlideViewPageAdapter pageAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadIcon(1);
		setTitle(R.string.assignForm);
		WalletApplication.getApplication(this).addActivity("AssignActivity", this);
	}

	private BaseFragment[] initFragments() {
		return bindContext();
	}

	/** 配置初始化数据 */
	private BaseFragment[] bindContext() {
		// These indices choose the array slots, which puts the returned list on page 0 and the
		// completed list on page 1. Both must stay within the two-element array.
		returnedPageIndex = 0;
		completedPageIndex = 1;

		// A BaseSlideFragment array can be returned as BaseFragment[] because Java arrays are
		// covariant.
		BaseSlideFragment[] fragments = new BaseSlideFragment[2];
		fragments[completedPageIndex] = new ComplishFragment();
		fragments[returnedPageIndex] = new ReturnedFragment();

		return fragments;
	}
	
	/** 左右滑动的视图 **/
	@Override
	public void setFragmentContent(BaseSlideFragmentActivity.SlideViewPageAdapter adapter) {
		fragments = initFragments();
		pageAdapter = adapter;
		adapter.setFragments(fragments);
		// When there is no non-paid order, the page at currentPageIndex is refreshed straight
		// away.
		if (!hasNonPayOrder) {
			pageAdapter.refreshViewByIndex(currentPageIndex);
		}
	}
	
	 /** 设置头部视图 **/
   @Override
   public void setTabContent(HBTabView hbTabview) {
	   hbTabview.setContentView(R.array.assign_tabs);               
   }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	/**购买完成后刷新数据*/
	public void purchaseAgainSuccessRefreshData() {
		// Relies on setFragmentContent having stored pageAdapter. The non-paid page is reset only
		// when the flag is set; then the current page is reset and shown.
		if (hasNonPayOrder) {
			this.pageAdapter.resetDataByIndex(nonPayPageIndex);
		}
		this.pageAdapter.resetDataByIndex(currentPageIndex);
		setCurrentPage(currentPageIndex);
	}
	
	/** 获取超时支付数据 **/
	public List<NoPayStateEntity> getNonPayList() {
		// Rows come from local SQLite storage for the user id held in shared preferences.
		List<NoPayStateEntity> entityList = NonPaySQLiteUtils.getInstance(mContext).getNoPayList(SharedPreferencesUtil.getUserId(mContext));
		return entityList;
	}

	/** 分页获取超时支付数据 **/
	public List<NoPayStateEntity> getNonPayList(int page, int rows) {
		List<NoPayStateEntity> entityList = NonPaySQLiteUtils.getInstance(mContext).getNoPayList(SharedPreferencesUtil.getUserId(mContext), page, rows);
		return entityList;
	}

	/** 删除超时订单 **/
	public void deleteNonPayByid(String orderId) {
		NonPaySQLiteUtils.getInstance(mContext).deleteNonPayBy(orderId);
	}
	@Override
	protected void onResume() {
		super.onResume();
		StatService.onEventStart(this, "OrderFragmentActivity", "订单页面");
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onEventEnd(this, "OrderFragmentActivity", "订单页面");
	}

	public boolean getHasNonPayOrder() {
		return hasNonPayOrder;
	}
	public void toPlan() {
		// RESULT_OK is set before closing, so the caller receives it.
		this.setResult(RESULT_OK);
		this.onBackPressed();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The key matches the one registered in onCreate.
		WalletApplication.getApplication(this).DeleteAcitivity("AssignActivity");
	}
	
}
