/*
 * Shows the fund-flow records for the stored user id in a list run by BaseSlideFragment.
 * onActivityCreated builds the adapter and an empty backing list, installs the load, retry and
 * item-click listeners, then starts the first fetch. fetchData builds the request parameter once
 * and then reuses it. fetchTask calls the wallet API and hands either the result or the failure to
 * a runnable posted through the parent activity's ui method. The static getters give those helper
 * classes this fragment's list, adapter and parameter.
 */
package com.tormenex.licai.ui.deal;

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
import com.tormenex.licai.api.wallet.WalletParamSet;
import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.entity.Deal;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.DealItemClickListener;
import unnamed.DealListAdapter;
import unnamed.DealListFailureRunnable;
import unnamed.DealListUpdateRunnable;
import unnamed.DealLoadListener;
import unnamed.DealRetryClickListener;

public class DealAllFragment extends BaseSlideFragment<Deal> {

	private QuickAdapter<Deal> adapter;
	/**
	 * Created empty in initFootView and reached by helpers through getDealList; refreshView
	 * reloads only while it is empty.
	 */
	private List<Deal> deals;
	/**
	 * Built on the first fetchData and then kept, so every later fetch sends this same object,
	 * including any change made to it through getPager.
	 */
	private WalletParamSet.FundFlowListParam fundFlowParam;

	public static final String SOURCE_FORMAT = "yyyy/MM/dd";
	public static final String TARGET_FORMAT = "yyyy-MM-dd";
	public static final String TARGET_FORMAT_TWO = "MM月";

	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_deal_all, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initFootView must run first so the adapter and list exist before any listener or fetch
		// result can reach them.
		initFootView();
		bindLastItemListener();
		fetchData();
	}

	private void initFootView() {
		adapter = new DealListAdapter(this , mContext, R.layout.layout_deal_item);
		setAdapter(adapter);
		deals = new ArrayList<Deal>();
		noDiver();
	}

	@Override
	public void refreshView() {
		// A null list (before onActivityCreated) or a non-empty one leaves the view untouched;
		// only an empty list triggers a reload.
		if (deals != null && deals.size() == 0)
			fetchData();
	}

	private void bindLastItemListener() {
		setOnLoadListener(loadListener);
		setOnClickLoadListener(clickLoadListener);
		getListView().setOnItemClickListener(itemClickListener);
	}

	/**
	 * Field initializers run at construction, so these listeners exist before bindLastItemListener
	 * installs them.
	 */
	private BaseSlideFragment.OnLoadListener loadListener = new DealLoadListener(this);

	private View.OnClickListener clickLoadListener = new DealRetryClickListener(this);

	private AdapterView.OnItemClickListener itemClickListener = new DealItemClickListener(this);

	public void fetchData() {
		// The object is created only when missing, from the stored user id, an empty string, "1"
		// and "10"; later calls skip this and keep the existing one.
		if (fundFlowParam == null)
			fundFlowParam = new WalletParamSet.FundFlowListParam(
					SharedPreferencesUtil.getUserId(mContext), "", "1", "10");
		super.fetchData("DealAllFragment");
	}

	public void fetchSuccess(QueryResult<Deal> queryResult) {
		// Results are not applied here; the runnable posted through the parent activity's ui
		// method updates the list.
		getParentActivity().ui(new DealListUpdateRunnable(this, queryResult));
	}

	public void fetchFailed(Result result) {
		getParentActivity().ui(new DealListFailureRunnable(this, result));
	}

	/**
	 * The tv_tryagain view is looked up twice: once to make it visible and once to set its text.
	 */
	@Override
	public void setDataNullView(View nullView) {
		((ImageView) nullView.findViewById(R.id.iv_nodata))
				.setImageResource(R.drawable.deal_no_data);
		((TextView) nullView.findViewById(R.id.tv_nodata_name))
				.setText(R.string.nodata_null);
		((TextView) nullView.findViewById(R.id.tv_tryagain))
				.setVisibility(View.VISIBLE);
		((TextView) nullView.findViewById(R.id.tv_tryagain))
				.setText(R.string.nodata_desc_deal);
	}

	@Override
	public void fetchTask() {
		try {
			// The call uses fundFlowParam as it stands. A WalletException becomes a call to
			// fetchFailed with its Result, and any other exception is not caught here.
			final QueryResult<Deal> result = Wallet.getInstance(mContext)
					.GetFundFlowList(fundFlowParam);
			fetchSuccess(result);
		} catch (WalletException e) {
			fetchFailed(e.getResult());
		}

	}

	/**
	 * These static accessors return the live fields, so helper classes change this fragment's
	 * actual list, adapter and parameter.
	 */
	public static List getDealList(DealAllFragment dealAllFragment) {
		return dealAllFragment.deals;
	}

	public static QuickAdapter getHeadDealList(DealAllFragment dealAllFragment) {
		return dealAllFragment.adapter;
	}

	public static WalletParamSet.FundFlowListParam getPager(DealAllFragment dealAllFragment) {
		return dealAllFragment.fundFlowParam;
	}
}
