/*
 * Lists Integral records for filter value "3", with the same request, adapter and callback flow as
 * the Income and Expend fragments. Setup in onActivityCreated creates the adapter and list, wires
 * the listeners, and starts fetchData. fetchTask hands the Wallet result to fetchSuccess or
 * fetchFailed, and each of those posts a runnable through the parent activity's ui.
 * FetchPageRunnable, LoadDataListener and RetryClickListener use the static accessors to reach the
 * private list, adapter and request object.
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

import unnamed.IntegralDetailAdapter2;
import unnamed.FetchPageRunnable;
import unnamed.FetchFailRunnable;
import unnamed.LoadDataListener;
import unnamed.RetryClickListener;
import unnamed.EmptyItemClickListener;

public class IntegralDetailLimitFragment extends BaseIntegraleFragment<Integral> {

	public static final String SOURCE_FORMAT = "yyyy/MM/dd";
	public static final String TARGET_FORMAT = "yyyy-MM-dd";
	public static final String TARGET_FORMAT_TWO = "MM月";

	/**
	 * This is built once in fetchData. LoadDataListener and FetchPageRunnable can reach this same
	 * instance through getExpensesParam.
	 */
	private UserParamSet.IntegralExpensesParam expensesParam;
	private QuickAdapter<Integral> adapter12;
	private List<Integral> integrals;

	/**
	 * This listener is created with this fragment at construction time and is attached in
	 * bindLastItemListener.
	 */
	private OnLoadListener loadListener13 = new LoadDataListener(this);

	private View.OnClickListener clickListener = new RetryClickListener(this);
	private AdapterView.OnItemClickListener itemClickListener = new EmptyItemClickListener(this);

	/**
	 * 供外部回调类访问列表数据
	 */
	public static List getIntegrals(IntegralDetailLimitFragment fragment) {
		// The caller gets the fragment's own list object, which is null before initFootView.
		return fragment.integrals;
	}

	public static QuickAdapter getQuickAdapter(IntegralDetailLimitFragment fragment) {
		return fragment.adapter12;
	}

	public static UserParamSet.IntegralExpensesParam getExpensesParam(IntegralDetailLimitFragment fragment) {
		return fragment.expensesParam;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// This order matters: the adapter and list must exist before fetchData, so that a posted
		// result has somewhere to go.
		initFootView();
		bindLastItemListener();
		fetchData();//加载数据
	}

	/**
	 * 初始化适配器和列表数据
	 */
	private void initFootView() {
		adapter12 = new IntegralDetailAdapter2(this, mContext, R.layout.integral_details_item);
		setAdapter(adapter12);
		integrals = new ArrayList<>();
		noDiver();
	}

	@Override
	public void refreshView() {
		// A refresh reloads only when the list is present and empty. Otherwise nothing is
		// requested.
		if (integrals != null && integrals.size() == 0) {
			fetchData();//加载数据
		}
	}


	/**
	 * 设置加载、点击监听
	 */
	private void bindLastItemListener() {
		setOnLoadListener(loadListener13);
		setOnClickLoadListener(clickListener);
		getListView().setOnItemClickListener(itemClickListener);
	}

	/**
	 * 获取数据
	 */
	public void fetchData() {
		if (expensesParam == null) {
			// The value "3" is what separates this request from the Income ("1") and Expend ("2")
			// ones. Every other argument is built the same way.
			expensesParam = new UserParamSet.IntegralExpensesParam("1", "10", SharedPreferencesUtil.getUserId(mContext), "3",
					SharedPreferencesUtil.getUserMobile(mContext));
		}
		super.fetchData("IntegralDetailAllFragment");
	}


	/**
	 * 数据请求成功回调
	 *
	 * @param qr
	 */
	public void fetchSuccess(QueryResult<Integral> qr) {
		getParentActivity().ui(new FetchPageRunnable(this, qr));
	}

	/**
	 * @param rs 提示信息
	 */
	public void fetchFailed(Result rs) {
		getParentActivity().ui(new FetchFailRunnable(this, rs));
	}

	/**
	 * 设置无数据时显示的图
	 *
	 * @param nullView
	 */
	@Override
	public void setDataNullView(View nullView) {
		((ImageView) nullView.findViewById(R.id.iv_empty1)).setImageResource(R.drawable.jifen_detailes);
		((TextView) nullView.findViewById(R.id.tv_empty1)).setText(R.string.label_integral_limit_hint_title);
		((TextView) nullView.findViewById(R.id.tv_empty2)).setVisibility(View.VISIBLE);
		((TextView) nullView.findViewById(R.id.tv_empty2)).setText(R.string.label_integral_limit_hint_detail);
	}

	@Override
	public void fetchTask() {
		try {
			// Only a WalletException is turned into fetchFailed. Its Result is what
			// FetchFailRunnable receives.
			fetchSuccess(Wallet.getInstance(mContext).getIntegralExpenses(expensesParam));
		} catch (WalletException e) {
			fetchFailed(e.getResult());
		}
	}

	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_base_refresh_load_more, container, false);
	}
}
