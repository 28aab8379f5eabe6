/*
 * Shows a paged list of OtherAssest records for the current user through
 * Wallet.getPurchaseDetailList, with the same flow as ReturnedFragment but its own adapter, layout
 * and task id. onActivityCreated builds the adapter and list, binds the listeners and fetches.
 * fetchTask hands the outcome to the parent activity's ui method as a ReturningListUpdater or a
 * ReturningFailureHandler. resetData clears the collected rows and the parameters so that the next
 * fetch starts over.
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
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.order.OrderSet;
import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.entity.OtherAssest;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.ReturningAssetAdapter;
import unnamed.ReturningListUpdater;
import unnamed.ReturningFailureHandler;
import unnamed.ReturningLoadListener;
import unnamed.ReturningRetryClickListener;
import unnamed.ReturningItemClickListener;

public class ReturningFragment extends BaseSlideFragment<OtherAssest> {
	private QuickAdapter<OtherAssest> adapter;
	/**
	 * Null until initFootView, which keeps refreshView from fetching before the fragment is set
	 * up.
	 */
	private List<OtherAssest> list;
	/**
	 * Created lazily by fetchData and set back to null by resetData.
	 */
	private OrderSet.GetPurchaseDetailListParam purchaseParam;

	// Accessors used by the adapter, listeners and UI tasks of this list
	public static List getList(ReturningFragment fragment) {
		return fragment.list;
	}

	public static QuickAdapter getAdapter13(ReturningFragment fragment) {
		return fragment.adapter;
	}

	public static OrderSet.GetPurchaseDetailListParam getPurchaseParam(ReturningFragment fragment) {
		return fragment.purchaseParam;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initFootView();
		bindLastItemListener();
		fetchData();

	}

	@Override
	public void resetData() {
		// Calls the base reset first. It then empties both the fragment's list and the adapter so
		// the two stay in step, and drops the parameters so the next fetchData rebuilds them from
		// page 1 with the current user id. Finally it restores the footer and re-enables refresh.
		super.resetData();
		list.clear();
		adapter.clear();
		purchaseParam = null;
		addFootView();
		setRefreshable(true);
	}

	/**
	 * Created at construction, before bindLastItemListener attaches it to the list view.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new ReturningItemClickListener(this);
	private OnLoadListener loadListener = new ReturningLoadListener(this);
	private View.OnClickListener clickListener = new ReturningRetryClickListener(this);

	private void initFootView() {
		adapter = new ReturningAssetAdapter(this, mContext,
				R.layout.item_listview_returning_assest);
		setAdapter(adapter);
		list = new ArrayList<OtherAssest>();
		setDividerHeight(R.dimen.dp_1);
	}

	@Override
	public void refreshView() {
		// Refetches only when the list exists and holds no rows, so a filled list is not reloaded
		// on each refresh.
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

			// Built from the stored user id, "2", page String.valueOf(1) and "10", the same
			// arguments ReturnedFragment uses.
			purchaseParam = new OrderSet.GetPurchaseDetailListParam(
					SharedPreferencesUtil.getUserId(mContext),
					"2",
					String.valueOf(1), "10");
		}
		// This task id is what separates this query from the one in ReturnedFragment.
		super.fetchData("TASK_ASSIGNED");
	}

	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_list_base, container, false);
	}

	public void fetchSuccess(QueryResult<OtherAssest> result) {
		getParentActivity().ui(new ReturningListUpdater(this, result));

	}

	public void fetchFailed(Result result) {
		getParentActivity().ui(new ReturningFailureHandler(this, result));
	}

	/**
	 * Empty state with a picture, a title and a visible detail line.
	 */
	@Override
	public void setDataNullView(View view) {
		((ImageView) view
				.findViewById(R.id.fragment_list_base_listview_no_data_pic))
				.setImageResource(R.drawable.nav_knowledge_default);
		((TextView) view
				.findViewById(R.id.fragment_list_base_listview_no_data_title))
				.setText(R.string.global_no_returning_assest);
		((TextView) view
				.findViewById(R.id.fragment_list_base_listview_no_data_deatil))
				.setVisibility(View.VISIBLE);
		((TextView) view
				.findViewById(R.id.fragment_list_base_listview_no_data_deatil))
				.setText(R.string.global_no_returning_assest_detail);
	}

	@Override
	public void fetchTask() {
		// A WalletException is routed to fetchFailed with its Result. Other exceptions pass
		// through.
		try {
			fetchSuccess(Wallet.getInstance(mContext).getPurchaseDetailList(
					purchaseParam));
		} catch (WalletException e) {
			fetchFailed(e.getResult());
		}
	}
}
