/*
 * Shows income details in content_frame through IncomeRateUPlanFragment. contentView sets the
 * header, shows a progress dialog and requests the details for the stored user id. Static helpers
 * let separate task and runnable classes reach private members to store the result and post either
 * outcome through ui. Once setIncomeDetails has stored the data, switchFragment(0) can hand the
 * details and the caller's position to the fragment. onResume calls it on every resume, and before
 * the data arrives that call commits nothing.
 */
package com.tormenex.licai.ui.account;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseFragmentActivity;
import com.tormenex.licai.entity.IncomeDetails;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;

import unnamed.IncomeUPlanTask;
import unnamed.IncomeUPlanSuccessRunnable;
import unnamed.IncomeUPlanFailRunnable;

public class IncomeDetailedUPlanActivity extends BaseFragmentActivity implements
		View.OnClickListener {

	private AQuery query;// 封装View操作的对象
	public static final String TAG = IncomeDetailedUPlanActivity.class
			.getSimpleName();
	private FrameLayout contentFrame;
	public static final String EXTRA_INCOME_POSITION = "com.tormenex.licai.ui.account.EXTRA_INCOME_POSITION."
			+ TAG;
	private IncomeDetails incomeDetails;
	private IncomeRateUPlanFragment rateFragment;
	private FragmentManager fragmentManager;
	private FragmentTransaction fragmentTransaction;
	private ArrayList<View> views = new ArrayList<View>();
	/**
	 * Shown before the request in contentView, and exposed to the callback classes through
	 * getProgressDialog.
	 */
	private ProgressDialog progressDialog;

	// 供外部回调类访问
	public static ProgressDialog getProgressDialog(IncomeDetailedUPlanActivity activity) {
		return activity.progressDialog;
	}

	public static void switchFragment(IncomeDetailedUPlanActivity activity, int position) {
		activity.switchFragment(position);
	}

	public static void showResult(IncomeDetailedUPlanActivity activity, Result rs) {
		activity.showResult(rs);
	}

	public static void showIncomeDetails(IncomeDetailedUPlanActivity activity, IncomeDetails incomeDetails) {
		activity.showIncomeDetails(incomeDetails);
	}

	/**
	 * Stores the loaded details so that switchFragment can commit, and returns them to the caller.
	 */
	public static IncomeDetails setIncomeDetails(IncomeDetailedUPlanActivity activity, IncomeDetails incomeDetails) {
		activity.incomeDetails = incomeDetails;
		return incomeDetails;
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Registers the activity with the application under TAG once the layout is set.
		WalletApplication.getApplication(this).addActivity(TAG, this);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.activity_income_uplan);
		query = new AQuery(this);
		setHeadIcon(1);
		setTitle(R.string.home_income);
		query.id(R.id.ib_back).clicked(this);

		contentFrame = (FrameLayout) findViewById(R.id.content_frame);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage(getString(R.string.loading));
		progressDialog.show();
		requestIncomeUPlan();
	}

	/**
	 * Only position 0 builds a fragment. If incomeDetails is null the method returns before
	 * commit, so the queued replace is dropped. Any other position commits an empty transaction.
	 */
	private void switchFragment(int position) {
		fragmentManager = getSupportFragmentManager();
		fragmentTransaction = fragmentManager.beginTransaction();
		switch (position) {
		case 0:
			rateFragment = new IncomeRateUPlanFragment();
			fragmentTransaction.replace(R.id.content_frame, rateFragment);
			if (incomeDetails != null) {
				Bundle bundle = new Bundle();
				bundle.putSerializable(
						"com.tormenex.licai.ui.account.IncomeRateUPlanFragment.EXTRA_INCOME_DATA",
						incomeDetails);
				// Passes on the caller's EXTRA_INCOME_POSITION unchanged; it defaults to 0 when
				// the intent lacks it. Example key:
				// "com.tormenex.licai.ui.account.EXTRA_INCOME_POSITION.IncomeDetailedUPlanActivity".
				bundle.putInt(
						"com.tormenex.licai.ui.account.IncomeRateUPlanFragment.EXTRA_POSITION",
						getIntent().getIntExtra(EXTRA_INCOME_POSITION, 0));
				rateFragment.setArguments(bundle);
			} else {
				return;
			}
			break;
		default:
			break;
		}
		fragmentTransaction.commit();
	}

	private void requestIncomeUPlan() {
		String userId = SharedPreferencesUtil.getUserId(this);
		// Same request shape as the other income screen but through IncomeUPlanTask; the callback
		// classes can pass the outcome to showIncomeDetails or showResult.
		executeRequest(new IncomeUPlanTask(this, "", 0, "", userId));
	}

	private void showIncomeDetails(final IncomeDetails incomeDetails) {
		ui(new IncomeUPlanSuccessRunnable(this, incomeDetails));
	}

	private void showResult(final Result rs) {
		ui(new IncomeUPlanFailRunnable(this, rs));
	}

	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_back:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on each resume, so the fragment is rebuilt from incomeDetails each time; nothing
		// commits until the details are stored.
		switchFragment(0);
	}
}
