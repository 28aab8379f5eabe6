package com.tormenex.licai.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseFragment;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.entity.RegularFragmentEntity;
import com.tormenex.licai.entity.RegularPlan;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.CurrentCreditorListActivity;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.ui.account.order.OrderFragmentActivity;
import com.tormenex.licai.ui.interestticket.IntestTicketFragmentActivity;
import com.tormenex.licai.ui.target.RegularListActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBGridView;

import java.util.List;

import unnamed.MeiqiaClientInfoTask;
import unnamed.OpenMeiqiaFromPlanTask;
import unnamed.RegularPlanAdapter2;
import unnamed.RegularPlanFailureTask;
import unnamed.RegularPlanLoadTask;
import unnamed.RegularPlanMeiqiaFetchTask;
import unnamed.RegularPlanRefreshTask;

/**
 *         说明: 投资规划Fragment
 */
public class RegularPlanFragment extends BaseFragment implements View.OnClickListener{

	private View rootView;
	private AQuery query;
	private LinearLayout container;
	private ProgressDialog progressDialog;
	Handler handler = new Handler();

	private TextView titleView;
	private HBGridView gridView;
	private ScrollView scrollView;
	private String totalCredit;
	private List<RegularPlan> plans;
	private QuickAdapter<RegularPlan> adapter;

	/**
	 * These static accessors let the task and adapter classes in unnamed reach private members;
	 * setPlans returns the list it stored.
	 */
	public static List setPlans(RegularPlanFragment fragment, List plans) {
		fragment.plans = plans;
		return plans;
	}

	public static void handleResult(RegularPlanFragment fragment, Result result) {
		fragment.postResult(result);
	}

	public static void handleMeiqiaEntity(RegularPlanFragment fragment, MeiqiaEntity entity) {
		fragment.showMeiqia(entity);
	}

	public static void handleFragmentEntity(RegularPlanFragment fragment, RegularFragmentEntity entity) {
		fragment.postFragmentEntity(entity);
	}

	public static boolean checkLoggedIn(RegularPlanFragment fragment) {
		return fragment.isLoggedIn();
	}

	public static void redirectToLogin(RegularPlanFragment fragment) {
		fragment.showLoginScreen();
	}

	public static void handleSubmitResult(RegularPlanFragment fragment, Result result) {
		fragment.hideProgressAndShow(result);
	}

	public static AQuery getQuery(RegularPlanFragment fragment) {
		return fragment.query;
	}

	public static List getPlans(RegularPlanFragment fragment) {
		return fragment.plans;
	}

	public static QuickAdapter getAdapter(RegularPlanFragment fragment) {
		return fragment.adapter;
	}

	public static ScrollView getScrollView(RegularPlanFragment fragment) {
		return fragment.scrollView;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_regular_plan, null);
		this.container =(LinearLayout)rootView.findViewById(R.id.regular_plan_container);
		this.container.getParent().requestDisallowInterceptTouchEvent(true);
		query = new AQuery(rootView);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// getView() is non-null here because onCreateView has already returned rootView.
		getView().findViewById(R.id.user_order).setOnClickListener(this);
		getView().findViewById(R.id.goto_currency_manage_button).setOnClickListener(this);
		getView().findViewById(R.id.regular_service_num).setOnClickListener(this);
		scrollView = (ScrollView) getView().findViewById(R.id.regular_plan_scroll_view);
		titleView = (TextView) getView().findViewById(R.id.currency_product_title);
		titleView.setSelected(true);
		gridView = (HBGridView) getView().findViewById(R.id.gridview);
		gridView.setSelector(getResources().getDrawable(R.drawable.transparent));
		adapter = new RegularPlanAdapter2(RegularPlanFragment.this,getActivity(), R.layout.adapter_item_regular_plan);
		gridView.setAdapter(adapter);
		// Reset to the top each time the view is created.
		scrollView.smoothScrollTo(0, 0);

	}

	/**
	 * Cancels whatever is queued under "2", the same string RegularPlanLoadTask is given, so
	 * repeated resumes or refreshes do not stack loads.
	 */
	public void fetchData() {
		cancelRequests();
		requestData();
	}
	private void cancelRequests() {
		BackgroundExecutor.cancelAll("2", true);
	}

	/**
	 * 处理点击事件
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();

		// Only regularCurrency and goto_currency_manage_button work without a login; any other
		// click opens the login screen instead.
		if (id != R.id.regularCurrency && !isLoggedIn() && v.getId() != R.id.goto_currency_manage_button) {
			showLoginScreen();
		} else {
			switch (id) {
				case R.id.regular_service_num:
                    // Clear the unread flag first, so the icons are refreshed from the cleared
                    // value.
                    WalletApplication.getApplication(getActivity()).setHasMessage(false);
                    hasMessage(WalletApplication.getApplication(getActivity()).isHasMessage());
					contactService();
					break;
				case R.id.FetchTicket:
					startActivity(new Intent(getActivity(),
							IntestTicketFragmentActivity.class)
                            .putExtra("com.tormenex.licai.ui.interestticket.IntestTicketFragmentActivity.EXTRA_PRODUCT_ID", "999")
							.putExtra("com.tormenex.licai.ui.interestticket.IntestTicketFragmentActivity.EXTRA_PRODUCT_STAUS", "0"));
					break;
				case R.id.user_order:
					startActivity(new Intent(getActivity(),
							OrderFragmentActivity.class));
					break;
				case R.id.current_participation:
					startActivity(new Intent(getActivity(), CurrentCreditorListActivity.class).putExtra("com.tormenex.licai.ui.account.CurrentCreditorListActivity.EXTRA_TOTAL_CREDIT", totalCredit));
					break;
				case R.id.regularCurrency:
					// Started from the host activity, so result code 108 goes to the activity's
					// onActivityResult, not this fragment's.
					getActivity().startActivityForResult(new Intent(getActivity(), RegularListActivity.class),108);
					break;
				case R.id.goto_currency_manage_button:
					((MainActivity) getActivity()).gotoCurrentFragment();
					break;
			}
		}
	}

	private void requestData() {
		// Hosts other than MainActivity get no request, so nothing loads.
		if (getActivity() instanceof MainActivity) {
			((MainActivity) getActivity()).executeRequest(new RegularPlanLoadTask(this,"2", 0, ""));
		}
	}

	/**
	 * Posting to the container runs the refresh on the UI thread when the result arrives from a
	 * background task.
	 */
	private void postFragmentEntity(RegularFragmentEntity entity) {
		container.post(new RegularPlanRefreshTask(this,entity));
	}


	private void postResult(Result result) {
		container.post(new RegularPlanFailureTask(this,result));
	}

	private boolean isLoggedIn() {
		// A null or empty stored user id counts as logged out.
		return !TextUtils.isEmpty(SharedPreferencesUtil.getUserId(mContext));
	}

	private void showLoginScreen() {
		if (getActivity() instanceof MainActivity) {
			((MainActivity) getActivity()).intent(
					LoginActivity.class);
			((MainActivity) getActivity()).animToUp();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Every resume reloads the plans.
		fetchData();
	}

	public void refreshData() {
		fetchData();
	}

	public void hasMessage(boolean isHasMessage){
		// query can still be null before onCreateView, so it falls back to the current view.
		if (query==null)
			query= new AQuery(getView());
		// With true, the no-read icon becomes INVISIBLE and keeps its space; with false, the
		// has-read icon becomes GONE.
		query.id(R.id.regular_no_read_icon).visibility(isHasMessage ? View.INVISIBLE : View.VISIBLE);
		query.id(R.id.regular_has_read_icon).visibility(!isHasMessage ? View.GONE : View.VISIBLE);
	}

	private void contactService() {
		// With no stored mobile number the chat opens directly; otherwise client info is fetched
		// first behind the progress dialog.
		if (TextUtils.isEmpty(SharedPreferencesUtil.getUserMobile(getActivity()))) {
			startActivity(new Intent(getActivity(), MQConversationActivity.class));
		} else {
			requestMeiqia();
		}
	}

	private void requestMeiqia() {
		toggleProgress(true);
		((MainActivity) getActivity()).executeRequest(new RegularPlanMeiqiaFetchTask(this,"", 0, ""));
	}

	private void showMeiqia(MeiqiaEntity meiqiaEntity) {
		toggleProgress(false);
		((MainActivity) getActivity()).ui(new MeiqiaClientInfoTask(this,meiqiaEntity));
	}

	private void hideProgressAndShow(Result result) {
		// On a failed fetch the chat is still opened once the progress dialog is hidden.
		toggleProgress(false);
		((MainActivity) getActivity()).ui(new OpenMeiqiaFromPlanTask(this));
	}

	private void toggleProgress(boolean shown) {
		// Created once, lazily; show and dismiss run only on a state change, so repeated calls
		// with the same value do nothing.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(getActivity());
			progressDialog.setMessage(getString(R.string.loading));
		}
		if (shown && !progressDialog.isShowing()) {
			progressDialog.show();
		} else if (!shown && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
}
