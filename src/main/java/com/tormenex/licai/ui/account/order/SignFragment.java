/*
 * Holds a list of Order rows with its own adapter, empty-state texts and listeners, built the same
 * way as the other order lists. onActivityCreated builds the adapter and list and binds the
 * listeners. It calls fetchData only when the hosting OrderFragmentActivity reports no non-paid
 * order. Here fetchData creates the request parameters with "1" as the second argument, and
 * fetchTask has no body. Results reach the parent activity's ui method as a SignListUpdater or a
 * SignFailureHandler.
 */
package com.tormenex.licai.ui.account.order;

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
import com.tormenex.licai.api.order.OrderSet.GetPurchaseDetailListParam;
import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.entity.Order;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.SignOrderAdapter;
import unnamed.SignListUpdater;
import unnamed.SignFailureHandler;
import unnamed.SignLoadListener;
import unnamed.SignRetryClickListener;
import unnamed.SignItemClickListener;

public class SignFragment extends BaseSlideFragment<Order> {
	private QuickAdapter<Order> adapter;
	private List<Order> list;
	private GetPurchaseDetailListParam purchaseParam;
	/**
	 * Created at construction, so it exists before bindLastItemListener installs it.
	 */
	private OnLoadListener loadListener = new SignLoadListener(this);
	private View.OnClickListener clickListener = new SignRetryClickListener(this);

	// Accessors used by the adapter, listeners and UI tasks of this list
	public static List getList(SignFragment fragment) {
		return fragment.list;
	}

	public static QuickAdapter getAdapter14(SignFragment fragment) {
		return fragment.adapter;
	}

	public static GetPurchaseDetailListParam getPurchaseParam(SignFragment fragment) {
		return fragment.purchaseParam;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initFootView();
		bindLastItemListener();
		// The cast needs the host to be an OrderFragmentActivity, or a ClassCastException is
		// thrown. When a non-paid order is reported, no parameters are built here.
		if (!((OrderFragmentActivity) this.getActivity()).getHasNonPayOrder())
			fetchData();
	}

	@Override
	public void resetData() {
		// Clears the list and the adapter together and drops the parameters, so the next fetchData
		// builds fresh ones. Then it restores the footer and refresh.
		super.resetData();
		list.clear();
		adapter.clear();
		purchaseParam = null;
		addFootView();
		setRefreshable(true);
	}

	private AdapterView.OnItemClickListener itemClickListener = new SignItemClickListener(this);

	private void initFootView() {
		adapter = new SignOrderAdapter(this, mContext,
				R.layout.item_listview_sign_order);
		setAdapter(adapter);
		list = new ArrayList<Order>();
		setDividerHeight(R.dimen.dp_1);
	}

	@Override
	public void refreshView() {
		// Calls fetchData only when the list is set up and empty.
		if (list != null && 0 == list.size()) {
			fetchData();
		}
	}

	private void bindLastItemListener() {
		setOnLoadListener(loadListener);
		setOnClickLoadListener(clickListener);
		getListView().setOnItemClickListener(itemClickListener);
	}

	public void fetchData() {
		if (purchaseParam == null) {

			// Parameters: the stored user id, "1", page String.valueOf(1) and "10".
			purchaseParam = new GetPurchaseDetailListParam(
					SharedPreferencesUtil.getUserId(mContext),
					"1", String.valueOf(1), "10");
		}
	}

	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_list_base, container, false);
	}

	public void fetchSuccess(QueryResult<Order> result) {
		getParentActivity().ui(new SignListUpdater(this, result));

	}

	public void fetchFailed(Result result) {
		getParentActivity().ui(new SignFailureHandler(this, result));
	}

	@Override
	public void setDataNullView(View view) {
		((ImageView) view
				.findViewById(R.id.fragment_list_base_listview_no_data_pic))
				.setImageResource(R.drawable.nav_knowledge_default);
		((TextView) view
				.findViewById(R.id.fragment_list_base_listview_no_data_title))
				.setText(R.string.global_no_sign_order);
		((TextView) view
				.findViewById(R.id.fragment_list_base_listview_no_data_deatil))
				.setVisibility(View.GONE);
		((TextView) view
				.findViewById(R.id.fragment_list_base_listview_no_data_deatil))
				.setText(R.string.global_no_sign_detail);
	}

	@Override
	public void fetchTask() {
	}
}
