/*
 * Loads and shows a list of investment targets using the list-loading behaviour of
 * BaseSlideFragment. onActivityCreated builds the adapter and the list first, then wires the load,
 * retry and item-click listeners, then starts the first fetch. fetchTask calls the wallet API with
 * a request object that is built once and reused. It hands either the result or the failure Result
 * to the parent activity's ui method inside a runnable. resetData clears the shown items and the
 * request, so the next fetch starts over with a new request.
 */
package com.tormenex.licai.ui.account;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.entity.InvestTargetEntity;
import com.tormenex.licai.entity.InvestTargetResult;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.InvestTargetAdapter;
import unnamed.InvestTargetFailRunnable;
import unnamed.InvestTargetItemClickListener;
import unnamed.InvestTargetLoadListener;
import unnamed.InvestTargetLoadRunnable;
import unnamed.InvestTargetRetryClickListener;

/**
 * 投资标的列表
 */
public class InvestTargetFragment extends BaseSlideFragment<InvestTargetEntity> {

	private OnLoadListener loadListener = new InvestTargetLoadListener(this);
	private View.OnClickListener clickListener = new InvestTargetRetryClickListener(this);
	private AdapterView.OnItemClickListener itemClickListener = new InvestTargetItemClickListener(this);
	private List<InvestTargetEntity> dataList; // 底部更多列表
	private QuickAdapter<InvestTargetEntity> adapter;
	/**
	 * Created lazily by fetchData and cleared by resetData; listeners and runnables reach it
	 * through getRollOutRequest.
	 */
	private UserParamSet.RollOutTtakeList rollOutRequest;

	private ProgressDialog progressDialog;

	// 供监听器与回调访问
	public static List<InvestTargetEntity> getDataList(InvestTargetFragment fragment) {
		return fragment.dataList;
	}

	public static QuickAdapter<InvestTargetEntity> getAdapter3(InvestTargetFragment fragment) {
		return fragment.adapter;
	}

	public static UserParamSet.RollOutTtakeList getRollOutRequest(InvestTargetFragment fragment) {
		return fragment.rollOutRequest;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.support.v4.app.Fragment#onActivityCreated(android.os.Bundle)
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Order matters: the adapter and dataList must exist before the listeners that read them
		// are set and before the first fetch.
		initFootView();
		bindLastItemListener();
		fetchData();
	}

	@Override
	public void resetData() {
		super.resetData();
		dataList.clear();
		adapter.getData().clear();
		// Dropping the request makes the next fetchData build a fresh one with its initial
		// arguments.
		rollOutRequest = null;
		addFootView();
		setRefreshable(true);
	}

	private void initFootView() {
		progressDialog = new ProgressDialog(getActivity());
		progressDialog.setMessage(getString(R.string.refresh_message));
		adapter = new InvestTargetAdapter(this, mContext, R.layout.item_invest_target2);
		dataList = new ArrayList<InvestTargetEntity>();
		setAdapter(adapter);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.tormenex.licai.base.BaseFragment#refreshView()
	 */
	@Override
	public void refreshView() {
		// Fetches only when nothing has been loaded yet. A filled list is kept as it is, and a
		// null list, before onActivityCreated, does nothing.
		if (dataList != null && dataList.size() == 0) {
			fetchData();
		}
	}

	/**
	 * 底部item监听
	 */
	private void bindLastItemListener() {
		setOnLoadListener(loadListener);
		setOnClickLoadListener(clickListener);
		getListView().setOnItemClickListener(itemClickListener);
	}

	/**
	 * 获取数据
	 */
	public void fetchData() {
		// An existing request is kept. A new one is built only on the first fetch or after
		// resetData, and the stored user id is read at that moment.
		if (rollOutRequest == null) {
			rollOutRequest = new UserParamSet.RollOutTtakeList("1",
					"10", SharedPreferencesUtil.getUserId(getActivity()));
		}
		super.fetchData("InvestTargetFragment");
	}

	/**
	 * 加载数据成功
	 */

	public void fetchSuccess(InvestTargetResult t) {
		getParentActivity().ui(new InvestTargetLoadRunnable(this, t));
	}

	/**
	 * 加载数据失败
	 */

	public void fetchFailed(Result result) {
		getParentActivity().ui(new InvestTargetFailRunnable(this, result));
	}

	@Override
	public void setDataNullView(View v) {
		((ImageView) v.findViewById(R.id.iv_order_null_icon)).setImageResource(R.drawable.ic_icon_no_data);
		((TextView) v.findViewById(R.id.tv_null_icon)).setText(R.string.null_label_no_uplan_transference);
		((TextView) v.findViewById(R.id.tv_null_label)).setVisibility(View.VISIBLE);
		((TextView) v.findViewById(R.id.tv_null_label)).setText(R.string.null_label_no_uplan_transference_1);
	}


	@Override
	public void fetchTask() {
		// The API call runs inside this method and either outcome is forwarded; a WalletException
		// becomes a fetchFailed call with its Result.
		try {
			InvestTargetResult result = Wallet.getInstance(mContext).InestTargetList(rollOutRequest);
			fetchSuccess(result);
		} catch (WalletException e) {
			fetchFailed(e.getResult());
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.tormenex.licai.base.BaseFragment#setContentView(android.view.LayoutInflater
	 * , android.view.ViewGroup, android.os.Bundle)
	 */
	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_product_slide, container, false);
	}

}
