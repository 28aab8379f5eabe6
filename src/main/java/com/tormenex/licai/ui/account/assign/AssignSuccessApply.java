/*
 * Result screen after a transfer application. It sets the layout, title and head icon, registers
 * with WalletApplication under TAG and removes itself on destroy, reports page start and end to
 * StatService in onResume and onPause, and hands the back button to AssignSuccessBackListener.
 */
package com.tormenex.licai.ui.account.assign;

import android.os.Bundle;

import com.baidu.mobstat.StatService;
import com.tormenex.licai.R;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.ui.WalletApplication;

import unnamed.AssignSuccessBackListener;

public class AssignSuccessApply extends BaseActivity {

	public static final String TAG = "AssignSuccessApply";

	@Override
	public void contentView() {
		setContentView(R.layout.activity_assign_successed);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadIcon(3);
		setTitle(R.string.assign_success);
		WalletApplication.getApplication(this).addActivity(TAG, this);
		getView(R.id.back_button).setOnClickListener(
				new AssignSuccessBackListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
									//页面名称
		StatService.onEventStart(this, TAG, "转让申请成功");	
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Uses the same TAG and label as onEventStart in onResume, so the two events pair up.
		StatService.onEventEnd(this, TAG, "转让申请成功");
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}
}
