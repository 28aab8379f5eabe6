/*
 * Shows a pull-to-refresh finance summary whose content area is sized to a fixed share of the
 * screen height, with target, turnout-cash and current-creditor buttons. Loading goes through
 * reloadData, which cancels pending background work tagged "2" and then hands a FinanceDetailTask2
 * to the hosting MainActivity. showFinanceDetail and showResult pass a FinanceDetailEntity or a
 * Result to helper objects run through MainActivity.ui. totalCredit and canTurnoutMoney are filled
 * only through static setters and are sent as extras when their buttons are tapped. The public
 * static accessors let other classes read private fields and call private methods.
 */
package com.tormenex.licai.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.androidquery.AQuery;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseFragment;
import com.tormenex.licai.entity.FinanceDetailEntity;
import com.tormenex.licai.ui.account.CurrentCreditorListActivity;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.ui.account.turnoutcash.CashRecordListActivity;
import com.tormenex.licai.ui.target.TargetListActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import unnamed.FinancialFailureHandler;
import unnamed.FinancialLayoutListener;
import unnamed.FinancialRefreshListener;
import unnamed.FinancialRefreshStarter;
import unnamed.FinanceDetailTask2;
import unnamed.FinanceDetailUpdater;

public class HBFinancialFragment extends BaseFragment implements View.OnClickListener{

	private static final int[] drawableIds = {R.drawable.bg_plan_red, R.drawable.bg_plan_violet, R.drawable.bg_plan_cyan, R.drawable.bg_plan_greed, R.drawable.bg_plan_blue};

	private View rootView;
	private AQuery queryHelper;
	private LinearLayout contentLayout;
	private PullToRefreshScrollView refreshScrollView;

	/**
	 * Null until setTotalCredit runs; it is passed as-is to CurrentCreditorListActivity.
	 */
	private String totalCredit;
	/**
	 * Null until setCanTurnoutMoney runs; it is passed as-is to CashRecordListActivity.
	 */
	private String canTurnoutMoney;

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The layout's root must be a PullToRefreshScrollView, because the next line casts the
		// inflated root to that type.
		rootView = inflater.inflate(R.layout.hb_fragment_finance, null);
		refreshScrollView = (PullToRefreshScrollView) rootView;
		contentLayout = (LinearLayout) rootView.findViewById(R.id.frag_financial_content_layout);
		contentLayout.getParent().requestDisallowInterceptTouchEvent(true);
		queryHelper = new AQuery(rootView);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
		viewTreeObserver.addOnGlobalLayoutListener(new FinancialLayoutListener(this));

		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int h = metrics.heightPixels;
		int w = metrics.widthPixels;

		// content area takes 1178/1334 of the screen height
		int newH = h * 1178 / 1334;
		// Multiplying before dividing keeps integer precision. On a 1920-pixel-high screen,
		// 1920*1178 = 2261760 and 2261760/1334 = 1695, whereas 1178/1334 alone would be 0.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
		layoutParams.height =newH;
		contentLayout.setLayoutParams(layoutParams);
		// getView() returns the rootView built in onCreateView, and all three buttons route their
		// clicks to onClick below.
		getView().findViewById(R.id.frag_financial_target_btn).setOnClickListener(this);
		getView().findViewById(R.id.frag_financial_turnout_btn).setOnClickListener(this);
		getView().findViewById(R.id.frag_financial_current_creditor_btn).setOnClickListener(this);
		// reloadData runs here and again in onResume, so on first display it runs twice in a row,
		// each time cancelling before requesting.
		reloadData();
	}

	private void setupRefresh() {
		refreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		refreshScrollView.getLoadingLayoutProxy().setRefreshingLabel(mContext.getString(R.string.ptf_refreshing));
		refreshScrollView.setOnRefreshListener(new FinancialRefreshListener(this));
	}

	/**
	 * Cancels before requesting, so each reload begins by clearing work tagged "2".
	 */
	private void reloadData() {
		cancelRequests();
		requestFinanceDetail();
	}

	private void cancelRequests() {
		// "2" is the same tag string passed to FinanceDetailTask2 in requestFinanceDetail.
		BackgroundExecutor.cancelAll("2", true);
	}

	/**
	 * new Handler() binds to the looper of the thread that constructs the fragment.
	 */
	Handler handler = new Handler();


	@Override
	public void refreshView() {
		// The refresh starter runs 500 ms later on that handler rather than right away.
		handler.postDelayed(new FinancialRefreshStarter(this), 500);
	}

	@Override
	public void onClick(View v) {
		// Only the target button works without a login; the other two open the login screen when
		// no user id is stored.
		if(v.getId() != R.id.frag_financial_target_btn && !isLoggedIn()) {
			openLogin();
			return;
		}

		switch(v.getId()) {
			// Started from MainActivity with request code 109, so the result goes to the
			// activity's onActivityResult, not this fragment's.
			case R.id.frag_financial_target_btn: {
				((MainActivity) getActivity()).startActivityForResult(new Intent(getActivity(), TargetListActivity.class), 109);
				break;
			}
			case R.id.frag_financial_turnout_btn: {
				// If canTurnoutMoney has not been set yet, the extra carries null.
				startActivity(new Intent(getActivity(), CashRecordListActivity.class).putExtra("com.tormenex.licai.ui.account.turnoutcash.AddTurnoutCash.EXTRA_MONEY_CAN_TURNOUT", canTurnoutMoney));
				break;
			}
			case R.id.frag_financial_current_creditor_btn: {
				startActivity(new Intent(getActivity(), CurrentCreditorListActivity.class).putExtra("com.tormenex.licai.ui.account.CurrentCreditorListActivity.EXTRA_TOTAL_CREDIT", totalCredit));
				break;
			}
			default:
				break;
		}
	}

	private void requestFinanceDetail() {
		// Under any other host activity, no request is made.
		if(getActivity() instanceof MainActivity) {
			((MainActivity) getActivity()).executeRequest(new FinanceDetailTask2(this, "2", 0, ""));
		}
	}

	/**
	 * Assumes the host is MainActivity; the cast is not checked here, unlike in
	 * requestFinanceDetail.
	 */
	private void showFinanceDetail(FinanceDetailEntity entity) {
		((MainActivity) getActivity()).ui(new FinanceDetailUpdater(this, entity));
	}

	private void showResult(Result result) {
		((MainActivity) getActivity()).ui(new FinancialFailureHandler(this, result));
	}

	/****************************** helper methods *******************************************************************************/

	private boolean isLoggedIn() {
		// A null or empty stored user id counts as logged out, because TextUtils.isEmpty accepts
		// null.
		if(!TextUtils.isEmpty(SharedPreferencesUtil.getUserId(mContext)))
			return true;
		return false;
	}

	private void openLogin() {
		// Does nothing when the host is not MainActivity.
		if(getActivity() instanceof MainActivity) {
			((MainActivity) getActivity()).intent(LoginActivity.class);
			((MainActivity) getActivity()).animToUp();
		}
	}


	@Override
	public void onResume() {
		super.onResume();
		// Reloads each time the fragment resumes, such as when returning from the lists opened in
		// onClick.
		reloadData();
	}


	/****************************** access *****************************************************************************/

	public static String setTotalCredit(HBFinancialFragment fragment, String totalCredit) {
		// Returns the value it stores, so a caller can use the assignment inside an expression.
		fragment.totalCredit = totalCredit;
		return totalCredit;
	}

	public static void invokeSetupRefresh(HBFinancialFragment fragment) {
		fragment.setupRefresh();
	}

	public static void invokeShowResult(HBFinancialFragment fragment, Result result) {
		fragment.showResult(result);
	}

	public static void invokeShowFinanceDetail(HBFinancialFragment fragment, FinanceDetailEntity entity) {
		fragment.showFinanceDetail(entity);
	}

	public static View getRootView(HBFinancialFragment fragment) {
		return fragment.rootView;
	}

	public static String setCanTurnoutMoney(HBFinancialFragment fragment, String canTurnoutMoney) {
		fragment.canTurnoutMoney = canTurnoutMoney;
		return canTurnoutMoney;
	}

	public static void invokeReloadData(HBFinancialFragment fragment) {
		fragment.reloadData();
	}

	public static PullToRefreshScrollView getRefreshScrollView(HBFinancialFragment fragment) {
		return fragment.refreshScrollView;
	}

	public static AQuery getQueryHelper(HBFinancialFragment fragment) {
		return fragment.queryHelper;
	}

}
