/*
 * Shows a paged list of OtherAssest records for the current user, loaded through
 * Wallet.getPurchaseDetailList. onActivityCreated loads a typeface, builds the adapter and an
 * empty list, binds the load, retry and item-click listeners, and then calls fetchData. fetchData
 * builds the request parameters once and passes a task id to the base class fetch. fetchTask makes
 * the blocking call and hands the outcome to the parent activity's ui method as a
 * ReturnedListUpdater or a ReturnedFailureHandler. Helper classes reach the list, adapter,
 * parameters, typeface and status texts through the static accessors.
 */
package com.tormenex.licai.ui.account.order;

import android.graphics.Typeface;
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

import unnamed.ReturnedAssetAdapter;
import unnamed.ReturnedListUpdater;
import unnamed.ReturnedFailureHandler;
import unnamed.ReturnedLoadListener;
import unnamed.ReturnedRetryClickListener;
import unnamed.ReturnedItemClickListener;

public class ReturnedFragment extends BaseSlideFragment<OtherAssest> {
	private QuickAdapter<OtherAssest> adapter;
	/**
	 * Stays null until initFootView runs, so the null check in refreshView skips fetching before
	 * onActivityCreated.
	 */
	private List<OtherAssest> list;
	/**
	 * Built by the first fetchData call and reused by every later fetch, and shared with the
	 * helper classes through getPurchaseParam.
	 */
	private OrderSet.GetPurchaseDetailListParam purchaseParam;
	/**
	 * Null until onActivityCreated, so getTypeface returns null if it is called earlier.
	 */
	private Typeface typeface;

	// Accessors used by the adapter, listeners and UI tasks of this list
	public static Typeface getTypeface(ReturnedFragment fragment) {
		return fragment.typeface;
	}

	/**
	 * Gives outside helpers access to the private status mapping below.
	 */
	public static String getStatusText(ReturnedFragment fragment, int status) {
		return fragment.getStatusText(status);
	}

	public static List getList(ReturnedFragment fragment) {
		return fragment.list;
	}

	public static QuickAdapter getAdapter12(ReturnedFragment fragment) {
		return fragment.adapter;
	}

	public static OrderSet.GetPurchaseDetailListParam getPurchaseParam(ReturnedFragment fragment) {
		return fragment.purchaseParam;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		typeface = Typeface.createFromAsset(getActivity().getAssets(),
				"HelveticaNeueLTW1G-Th.ttf");
		// The adapter and list must exist before fetchData runs, because the result handlers read
		// them through the accessors.
		initFootView();
		bindLastItemListener();
		fetchData();

	}

	/**
	 * Field initializers run when the fragment is constructed, so these listeners already exist
	 * when bindLastItemListener installs them.
	 */
	private OnLoadListener loadListener = new ReturnedLoadListener(this);
	private View.OnClickListener clickListener = new ReturnedRetryClickListener(this);
	private AdapterView.OnItemClickListener itemClickListener = new ReturnedItemClickListener(this);

	private void initFootView() {
		adapter = new ReturnedAssetAdapter(this, mContext,
				R.layout.item_listview_returned_assest);
		setAdapter(adapter);
		list = new ArrayList<OtherAssest>();
		setDividerHeight(R.dimen.dp_1);
	}

	@Override
	public void refreshView() {
		// Fetches only when the list exists and is empty. Returning to the tab after an empty
		// result loads again, while a filled list is kept as it is.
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

			// The first call builds the parameters from the stored user id, "2", page
			// String.valueOf(1) and "10".
			purchaseParam = new OrderSet.GetPurchaseDetailListParam(
					SharedPreferencesUtil.getUserId(mContext),
					"2",
					String.valueOf(1), "10");
		}
		// The task id is the only thing that separates this fetch from the one in
		// ReturningFragment.
		super.fetchData("TASK_ASSIGNING");
	}

	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_list_base, container, false);
	}

	public void fetchSuccess(QueryResult<OtherAssest> result) {
		getParentActivity().ui(new ReturnedListUpdater(this, result));

	}

	/**
	 * Empty state: shows a picture, a title and a detail text, and the detail text is made
	 * visible.
	 */
	@Override
	public void setDataNullView(View view) {
		((ImageView) view
				.findViewById(R.id.fragment_list_base_listview_no_data_pic))
				.setImageResource(R.drawable.nav_knowledge_default);
		((TextView) view
				.findViewById(R.id.fragment_list_base_listview_no_data_title))
				.setText(R.string.global_no_returned_assest);
		((TextView) view
				.findViewById(R.id.fragment_list_base_listview_no_data_deatil))
				.setVisibility(View.VISIBLE);
		((TextView) view
				.findViewById(R.id.fragment_list_base_listview_no_data_deatil))
				.setText(R.string.global_no_returned_assest_detail);
	}

	@Override
	public void fetchTask() {
		// A WalletException becomes fetchFailed with its Result. Other exceptions are not caught
		// here.
		try {
			fetchSuccess(Wallet.getInstance(mContext).getPurchaseDetailList(
					purchaseParam));
		} catch (WalletException e) {
			fetchFailed(e.getResult());
		}
	}

	public void fetchFailed(Result result) {
		getParentActivity().ui(new ReturnedFailureHandler(this, result));
	}

	/**
	 * Maps an order status code to its display text, or null for unknown codes.
	 */
	private String getStatusText(int status) {
		String value = null;
		switch (status) {
		case 1:
			value = this.getString(R.string.global_t_plus_n_display_wait_paid);
			break;
		case 2:
			value = this
					.getString(R.string.global_t_plus_n_display_on_the_block);
			break;
		case 3:
			value = this.getString(R.string.global_t_plus_n_display_paid_fail);
			break;
		case 4:
			// Codes 4 and 6 map to the same text.
			value = this.getString(R.string.global_t_plus_n_display_buy);
			break;
		case 5:
			value = this
					.getString(R.string.global_t_plus_n_display_wait_be_paid);
			break;
		case 6:
			value = this.getString(R.string.global_t_plus_n_display_buy);
			break;
		}
		// Any code outside 1 to 6 returns null.
		return value;
	}
}
