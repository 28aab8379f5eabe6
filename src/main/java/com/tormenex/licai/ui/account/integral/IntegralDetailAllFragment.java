/*
 * Shows the paged list of all the user's point records, using the points fragment base class.
 * onActivityCreated builds the adapter and an empty list, binds the load and item listeners, and
 * then fetches at once. fetchTask runs the blocking wallet query with lazily built parameters
 * (page "1", size "10", user id, "0" and mobile). It posts success or failure to runnables through
 * the parent activity's ui method. The public patterns describe the server's date format and the
 * display formats.
 */
package com.tormenex.licai.ui.account.integral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.base.BaseIntegraleFragment;
import com.tormenex.licai.entity.Integral;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.IntegralDetailAdapter;
import unnamed.IntegralDetailListUpdater;
import unnamed.FetchFailRunnable;
import unnamed.IntegralExpensesLoadListener;
import unnamed.IntegralExpensesLoadMoreListener;
import unnamed.EmptyItemClickListener;

/**
 * 积分明细
 */
public class IntegralDetailAllFragment extends BaseIntegraleFragment<Integral> {
	/**
	 * Starts empty; refreshView refetches only while it is still empty.
	 */
	private List<Integral> integrals;
	private QuickAdapter<Integral> adapter;
	
	/**
	 * 服务器返回值的格式
	 */
	public static final String SOURCE_FORMAT = "yyyy/MM/dd";
	/**
	 * 修改后的格式
	 */
	public static final String TARGET_FORMAT = "yyyy-MM-dd";

	/**
	 * Month-only display pattern, for callers that show a month heading.
	 */
	public static final String TARGET_FORMAT_TWO = "MM月";

	private BaseIntegraleFragment.OnLoadListener loadListener = new IntegralExpensesLoadListener(this);

	/**
	 * 更多
	 */
	private View.OnClickListener loadMoreListener = new IntegralExpensesLoadMoreListener(this);

	/**
	 * Attached in bindLastItemListener to handle list item clicks.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new EmptyItemClickListener(this);

	public static List<Integral> getIntegrals(IntegralDetailAllFragment fragment) {
		return fragment.integrals;
	}

	/**
	 * Static accessors let helper listeners and runnables reach private state.
	 */
	public static QuickAdapter<Integral> getAdapter7(IntegralDetailAllFragment fragment) {
		return fragment.adapter;
	}

	public static UserParamSet.IntegralExpensesParam getExpensesParam(IntegralDetailAllFragment fragment) {
		return fragment.expensesParam;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initFootView();
		bindLastItemListener();
		// The fetch starts as soon as views and listeners are ready; it is not deferred to
		// onResume.
		fetchData();
	}

	private void initFootView() {
		// The adapter is set on the list before the backing list is created, so helpers should not
		// assume the list exists until initFootView returns.
		adapter = new IntegralDetailAdapter(this, mContext, R.layout.item_integral);
		setAdapter(adapter);
		integrals = new ArrayList<Integral>();
		this.noDiver();
	}

	@Override
	public void refreshView() {
		// A null list (before onActivityCreated) or any loaded record skips the fetch.
		if (integrals == null || integrals.size() != 0) {
			return;
		}
		fetchData();
	}

	private void bindLastItemListener() {
		setOnLoadListener(loadListener);
		setOnClickLoadListener(loadMoreListener);
		getListView().setOnItemClickListener(itemClickListener);
	}


	/**
	 * 积分明细
	 */
	private UserParamSet.IntegralExpensesParam expensesParam;
	
	public void fetchData() {
		if (expensesParam == null) {
			// Built once on the first fetch and reused afterwards; nothing in this class resets
			// it.
			expensesParam = new UserParamSet.IntegralExpensesParam("1", "10",
					SharedPreferencesUtil.getUserId(mContext), "0",
					SharedPreferencesUtil.getUserMobile(mContext));
		}
		super.fetchData("IntegralDetailAllFragment");
	}

	public void fetchSuccess(QueryResult<Integral> result) {
		// The update is posted through the parent activity's ui method rather than applied here.
		getParentActivity().ui(new IntegralDetailListUpdater(this, result));
	}

	public void fetchFailed(Result result) {
		getParentActivity().ui(new FetchFailRunnable(this, result));
	}

	@Override
	public void setDataNullView(View nullDataView) {
		((ImageView) nullDataView.findViewById(R.id.iv_msg_null))
				.setImageResource(R.drawable.null_integral);
		((TextView) nullDataView.findViewById(R.id.tv_null_status))
				.setText(R.string.tv_status_integral);
		((TextView) nullDataView.findViewById(R.id.tv_to_invest))
				.setVisibility(View.VISIBLE);
		((TextView) nullDataView.findViewById(R.id.tv_to_invest))
				.setText(R.string.tv_to_invest_integral);
	}

	@Override
	public void fetchTask() {
		try {
			// Blocking query; a WalletException is turned into fetchFailed with its Result.
			QueryResult<Integral> result = Wallet.getInstance(mContext)
					.getIntegralExpenses(expensesParam);

			fetchSuccess(result);
		} catch (WalletException ex) {
			fetchFailed(ex.getResult());
		}
	}

	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.integral_fragment, container, false);
	}

}
