/*
 * Shows the Integral records requested with filter value "1", using the same flow as the Expend
 * and Limit fragments. onActivityCreated sets up the adapter, the list and the listeners, then
 * fetches. fetchTask passes the Wallet result, or the Result of a WalletException, to fetchSuccess
 * or fetchFailed, and both of those post a runnable through the parent activity's ui method.
 * IncomeLoadListener, IncomeClickListener and IncomeSuccessTask reach the list, the adapter and
 * the request object only through the static accessors, so those three objects are shared with
 * them.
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
import unnamed.IncomeSuccessTask;
import unnamed.FetchFailRunnable;
import unnamed.IncomeLoadListener;
import unnamed.IncomeClickListener;
import unnamed.EmptyItemClickListener;

/**
 * List fragment for the income filter. Paging and retry are handled by the Income*
 * classes, which reach private state through the static accessors below.
 */
public class IntegralDetailIncomeFragment extends BaseIntegraleFragment<Integral> {

	public static final String SOURCE_FORMAT = "yyyy/MM/dd";
	public static final String TARGET_FORMAT = "yyyy-MM-dd";
	public static final String TARGET_FORMAT_TWO = "MM月";

	/**
	 * This is created lazily in fetchData and kept for the fragment's lifetime. The Income helper
	 * classes see the same instance through getExpensesParam.
	 */
	private UserParamSet.IntegralExpensesParam expensesParam;
	private QuickAdapter<Integral> adapter11;
	private List<Integral> integrals;

	/**
	 * Each of these listeners is built at field initialization and holds this fragment.
	 * bindLastItemListener attaches them later.
	 */
	private OnLoadListener loadListener12 = new IncomeLoadListener(this);

	private View.OnClickListener clickListener = new IncomeClickListener(this);
	private AdapterView.OnItemClickListener itemClickListener = new EmptyItemClickListener(this);

	/**
	 * 供外部回调类访问列表数据
	 */
	public static List getIntegrals(IntegralDetailIncomeFragment fragment) {
		// This is the live list, not a copy, and it is null until initFootView has run.
		return fragment.integrals;
	}

	public static QuickAdapter getQuickAdapter(IntegralDetailIncomeFragment fragment) {
		return fragment.adapter11;
	}

	public static UserParamSet.IntegralExpensesParam getExpensesParam(IntegralDetailIncomeFragment fragment) {
		return fragment.expensesParam;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The listeners are bound before the first fetch, so loading more rows or retrying works
		// as soon as data or an error arrives.
		initFootView();
		bindLastItemListener();
		fetchData();//加载数据
	}

	/**
	 * 初始化适配器和列表数据
	 */
	private void initFootView() {
		adapter11 = new IntegralDetailAdapter2(this, mContext, R.layout.integral_details_item);
		setAdapter(adapter11);
		integrals = new ArrayList<>();
		noDiver();
	}

	@Override
	public void refreshView() {
		// If rows are already loaded, returning to this screen does not request them again. Only a
		// non-null, empty list triggers fetchData.
		if (integrals != null && integrals.size() == 0) {
			fetchData();//加载数据
		}
	}


	/**
	 * 设置加载、点击监听
	 */
	private void bindLastItemListener() {
		setOnLoadListener(loadListener12);
		setOnClickLoadListener(clickListener);
		getListView().setOnItemClickListener(itemClickListener);
	}

	/**
	 * 获取数据
	 */
	public void fetchData() {
		if (expensesParam == null) {
			// Apart from "1" in the fourth position, the arguments match those of the sibling
			// fragments. The user id and mobile number are read from SharedPreferencesUtil once,
			// when the object is built.
			expensesParam = new UserParamSet.IntegralExpensesParam("1", "10", SharedPreferencesUtil.getUserId(mContext), "1",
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
		getParentActivity().ui(new IncomeSuccessTask(this, qr));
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
		((TextView) nullView.findViewById(R.id.tv_empty1)).setText(R.string.label_integral_income_hint_title);
		((TextView) nullView.findViewById(R.id.tv_empty2)).setVisibility(View.VISIBLE);
		((TextView) nullView.findViewById(R.id.tv_empty2)).setText(R.string.label_integral_income_hint_detail);
	}

	@Override
	public void fetchTask() {
		try {
			// This is the same Wallet call that the other filters use. Only expensesParam sets
			// which records come back.
			fetchSuccess(Wallet.getInstance(mContext).getIntegralExpenses(expensesParam));
		} catch (WalletException e) {
			fetchFailed(e.getResult());
		}
	}

	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false, so the caller adds the returned view to its container.
		return inflater.inflate(R.layout.fragment_base_refresh_load_more, container, false);
	}
}
