/*
 * Tabbed host for the three assign lists. Tab titles come from an array resource.
 * setFragmentContent installs the assignable, assigning and assigned fragments in that order and
 * shows index 0. The adapter is kept so that a RESULT_OK return from AssignConfirmActivity can
 * reset the first two lists and switch to page 1. The activity registers itself with
 * WalletApplication under TAG and removes itself on destroy.
 */
package com.tormenex.licai.ui.account.assign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tormenex.licai.R;
import com.tormenex.licai.base.BaseFragment;
import com.tormenex.licai.base.BaseSlideFragmentActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.views.HBTabView;

public class AssignFragmentActivity extends BaseSlideFragmentActivity {

	public static final String TAG = "AssignFragmentActivity";
	public static final String TASK_ASSIGNABLE = "TASK_ASSIGNABLE";
	public static final String TASK_ASSIGNING = "TASK_ASSIGNING";
	public static final String TASK_ASSIGNED = "TASK_ASSIGNED";
	public static final String TASK_NON_PAY = "TASK_NON_PAY";
	/**
	 * Set only in setFragmentContent; onActivityResult relies on it being non-null.
	 */
	private BaseSlideFragmentActivity.SlideViewPageAdapter slideAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadIcon(1);
		setTitle(R.string.iplan);
		WalletApplication.getApplication(this).addActivity(TAG, this);
	}

	@Override
	public void setTabContent(HBTabView tabView) {
		tabView.setContentView(R.array.plan_detail_title);
	}

	@Override
	public void setFragmentContent(SlideViewPageAdapter slideViewPageAdapter) {
		BaseFragment[] fragments = createFragments();
		slideAdapter = slideViewPageAdapter;
		slideViewPageAdapter.setFragments(fragments);
		slideViewPageAdapter.refreshViewByIndex(0);
	}

	private BaseFragment[] createFragments() {
		// Array order must match FRAGMENT_ASSIGNABLE, FRAGMENT_ASSIGNING and FRAGMENT_ASSIGNED at
		// the end of the class.
		BaseFragment[] fragments = new BaseFragment[] {
				new AssignableFragment(), new AssigningFragment(),
				new AssignedFragment() };
		return fragments;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == AssignConfirmActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
			// Passes RESULT_OK on to the activity that started this one.
			setResult(Activity.RESULT_OK);
			// Lists 0 and 1 are reset so they load again, the list at index 2 is left alone, and
			// setCurrentPage(1) then shows the second tab.
			slideAdapter.resetDataByIndex(0);
			slideAdapter.resetDataByIndex(1);
			setCurrentPage(1);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}

	public static final int FRAGMENT_ASSIGNABLE = 0;
	public static final int FRAGMENT_ASSIGNING = 1;
	public static final int FRAGMENT_ASSIGNED = 2;
}
