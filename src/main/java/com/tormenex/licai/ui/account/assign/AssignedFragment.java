/*
 * List page of orders already transferred, built like AssignableFragment but with its own adapter
 * and listeners, status 4 and different empty-state text. onActivityCreated only builds the
 * adapter and binds the listeners, so loading starts only when refreshView is called. fetchTask
 * calls Wallet and routes the result, or a WalletException's result, to fetchSuccess or
 * fetchFailed, which pass work to the parent activity's ui(). There is no resetData override and
 * no confirm flow.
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

import unnamed.AssignedAdapter;
import unnamed.AssignedLoadSuccess;
import unnamed.AssignedLoadFailure;
import unnamed.AssignedLoadListener;
import unnamed.AssignedRetryClickListener;
import unnamed.AssignedItemClickListener;

public class AssignedFragment extends BaseSlideFragment<Assign> {

	private HBPlanAssignParamSet.GetOrderListParam orderParam;
	private QuickAdapter<Assign> orderAdapter;
	/**
	 * Created in initFootView; an empty list tells refreshView that nothing has loaded yet.
	 */
	private List<Assign> orders;

	// 供回调类访问
	public static List getOrders(AssignedFragment fragment) {
		// The accessors return the fragment's own objects, not copies.
		return fragment.orders;
	}

	public static QuickAdapter getOrderAdapter(AssignedFragment fragment) {
		return fragment.orderAdapter;
	}

	public static HBPlanAssignParamSet.GetOrderListParam getOrderParam(AssignedFragment fragment) {
		return fragment.orderParam;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initFootView();
		// Unlike AssignableFragment, no refreshView call is made here.
		bindLastItemListener();
	}

	private void initFootView() {
		orderAdapter = new AssignedAdapter(this, mContext,
				R.layout.listitem_assign_page_average);
		setAdapter(orderAdapter);
		orders = new ArrayList<Assign>();
		setDividerHeight(R.dimen.asign_list_divider_height);
	}

	@Override
	public void refreshView() {
		// Does nothing before onActivityCreated, when orders is null, or once any orders are held.
		if (orders != null && orders.size() == 0)
			fetchData();
	}

	private void bindLastItemListener() {
		setOnLoadListener(loadListener);
		setOnClickLoadListener(clickLoadListener);		
		getListView().setOnItemClickListener(itemClickListener);
	}

	public void fetchData() {
		// Built once and reused, with status 4 and the same other fixed arguments as
		// AssignableFragment.
		if (orderParam == null)
			orderParam = new HBPlanAssignParamSet.GetOrderListParam(
					SharedPreferencesUtil.getUserId(mContext),
					4, "1", "10");
		super.fetchData(AssignFragmentActivity.TASK_ASSIGNABLE);
	}

	public void fetchSuccess(QueryResult<Assign> result) {
		getParentActivity().ui(new AssignedLoadSuccess(this, result));
	}

	public void fetchFailed(Result result) {
		getParentActivity().ui(new AssignedLoadFailure(this, result));
	}

	/**
	 * Field initialisers run at construction, so these listeners exist before bindLastItemListener
	 * attaches them.
	 */
	private BaseSlideFragment.OnLoadListener loadListener = new AssignedLoadListener(this);

	private View.OnClickListener clickLoadListener = new AssignedRetryClickListener(
			this);

	private AdapterView.OnItemClickListener itemClickListener = new AssignedItemClickListener(
			this);


	@Override
	public void setDataNullView(View view) {
		((ImageView) view.findViewById(R.id.no_data_photo)).setImageResource(R.drawable.ic_not_assignable);
		((TextView) view.findViewById(R.id.no_data_text)).setText(R.string.assign_not_assigned_text);
		((TextView) view.findViewById(R.id.no_data_content)).setVisibility(View.GONE);
		((TextView) view.findViewById(R.id.no_data_content)).setText(R.string.assign_not_assigned_content);
	}

	@Override
	public void fetchTask() {
		try {
			// A WalletException's result goes to fetchFailed; any other exception passes out of
			// this method.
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
}
