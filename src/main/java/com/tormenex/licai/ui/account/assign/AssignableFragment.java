/*
 * List page of transferable orders. onActivityCreated builds the adapter and an empty order list,
 * attaches the load, retry and item listeners, then fetches while the list is empty. fetchData
 * builds the request parameters once and passes the TASK_ASSIGNABLE id to the base fetchData.
 * fetchTask calls Wallet and routes the result, or a WalletException's result, to fetchSuccess or
 * fetchFailed, both of which pass work to the parent activity's ui(). Tapping an item opens
 * AssignConfirmActivity for a result, carrying that order's fields.
 */
package com.tormenex.licai.ui.account.assign;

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
import com.tormenex.licai.api.assign.HBPlanAssignParamSet;
import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.entity.Assign;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.AssignableAdapter;
import unnamed.AssignableLoadSuccess;
import unnamed.AssignableLoadFailure;
import unnamed.AssignableLoadListener;
import unnamed.AssignableRetryClickListener;
import unnamed.AssignableItemClickListener;

public class AssignableFragment extends BaseSlideFragment<Assign> {

	/**
	 * Null until the first fetchData; resetData nulls it again so the next fetch rebuilds it from
	 * the initial arguments.
	 */
	private HBPlanAssignParamSet.GetOrderListParam orderParam;
	private QuickAdapter<Assign> orderAdapter;
	/**
	 * Created in initFootView; an empty list means nothing has loaded yet, which is the only case
	 * where refreshView fetches.
	 */
	private List<Assign> orders;

	// 供回调类访问
	public static List getOrders(AssignableFragment fragment) {
		return fragment.orders;
	}

	public static void dispatchOpenConfirm(AssignableFragment fragment, Assign order) {
		fragment.openConfirm(order);
	}

	public static QuickAdapter getOrderAdapter(AssignableFragment fragment) {
		return fragment.orderAdapter;
	}

	public static HBPlanAssignParamSet.GetOrderListParam getOrderParam(AssignableFragment fragment) {
		return fragment.orderParam;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The adapter and list must exist before the listeners are bound and before refreshView
		// reads orders.
		initFootView();
		bindLastItemListener();
		refreshView();
	}

	private void initFootView() {
		orderAdapter = new AssignableAdapter(this, mContext,
				R.layout.listitem_assign_page_average);
		setAdapter(orderAdapter);
		orders = new ArrayList<Assign>();
		setDividerHeight(R.dimen.asign_list_divider_height);
	}

	@Override
	public void refreshView() {
		// A null list, meaning onActivityCreated has not run yet, starts no fetch.
		if (orders != null && orders.size() == 0)
			fetchData();
	}

	@Override
	public void resetData() {
		// Clears the loaded data and nulls orderParam so the next fetchData starts from the
		// initial arguments, then restores the footer and re-enables refreshing.
		super.resetData();
		orders.clear();
		orderAdapter.clear();
		orderParam = null;
		addFootView();
		setRefreshable(true);
	}

	private void bindLastItemListener() {
		setOnLoadListener(loadListener);
		setOnClickLoadListener(clickLoadListener);
		getListView().setOnItemClickListener(itemClickListener);
	}

	public void fetchData() {
		// Built from the stored user id and fixed arguments, with status 2 here where
		// AssignedFragment uses 4.
		if (orderParam == null)
			orderParam = new HBPlanAssignParamSet.GetOrderListParam(
					SharedPreferencesUtil.getUserId(mContext),
					2, "1", "10");
		super.fetchData(AssignFragmentActivity.TASK_ASSIGNABLE);
	}

	public void fetchSuccess(QueryResult<Assign> result) {
		getParentActivity().ui(new AssignableLoadSuccess(this, result));
	}

	public void fetchFailed(Result result) {
		getParentActivity().ui(new AssignableLoadFailure(this, result));
	}

	/**
	 * Field initialisers run at construction, so these listeners exist before bindLastItemListener
	 * attaches them.
	 */
	private BaseSlideFragment.OnLoadListener loadListener = new AssignableLoadListener(this);

	private View.OnClickListener clickLoadListener = new AssignableRetryClickListener(
			this);

	private AdapterView.OnItemClickListener itemClickListener = new AssignableItemClickListener(
			this);

	@Override
	public void setDataNullView(View view) {
		((ImageView) view.findViewById(R.id.no_data_photo)).setImageResource(R.drawable.ic_not_assignable);
		((TextView) view.findViewById(R.id.no_data_text)).setText(R.string.assign_not_assignable);
		((TextView) view.findViewById(R.id.no_data_content)).setVisibility(View.GONE);
		((TextView) view.findViewById(R.id.no_data_content)).setText(R.string.assign_assignable_content);
	}

	@Override
	public void fetchTask() {
		// A WalletException's result goes to fetchFailed; any other exception passes out of this
		// method.
		try {
			fetchSuccess(Wallet.getInstance(mContext).getOrderListByStatus(
					orderParam));
		} catch (WalletException we) {
			fetchFailed(we.getResult());
		}
	}

	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_assign_viewpage_list,
				container, false);
		return view;
	}

	/**
	 * 跳转到转让申请页面
	 */
	private void openConfirm(Assign order) {
		// Apply type is always TYPE_ASSIGN_ALL here and no money extra is put, so the confirm
		// screen reads no select list and its sign flag comes out "0".
		Bundle bundle = new Bundle();
		bundle.putString(AssignConfirmActivity.INTENT_ASSIGN_ORDER_ID, order.getOrderId());
		bundle.putString(AssignConfirmActivity.INTENT_ASSIGN_ADD_MONEY, order.getInvestAmount());
		bundle.putString(AssignConfirmActivity.INTENT_ASSIGN_VAULE, order.getOrderValue());
		bundle.putInt(AssignConfirmActivity.INTENT_ASSIGN_APPLY_TYPE,  AssignConfirmActivity.TYPE_ASSIGN_ALL);
		bundle.putString(AssignConfirmActivity.INTENT_ASSIGN_INCOME_VAULE, order.getEarnInterest());
		bundle.putString(AssignConfirmActivity.INTENT_ASSIGN_NUM, order.getTotalNum());
		((AssignFragmentActivity) getParentActivity()).intentForResult(
				AssignConfirmActivity.class, AssignConfirmActivity.REQUEST_CODE, bundle);
	}
}
