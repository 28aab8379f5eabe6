/*
 * Shows Integral records for one filter in the paged list that BaseIntegraleFragment provides,
 * with the request filter value "2". onActivityCreated creates the adapter and the backing list,
 * binds the load, retry and item listeners, and then starts the first fetch. fetchTask calls
 * Wallet.getIntegralExpenses with expensesParam and sends the outcome to fetchSuccess or
 * fetchFailed. Each of those wraps the outcome in a runnable and passes it to the parent
 * activity's ui method. The Expend helper classes work on the same list, adapter and request
 * object through the static accessors.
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
import unnamed.ExpendSuccessTask;
import unnamed.FetchFailRunnable;
import unnamed.ExpendLoadListener;
import unnamed.ExpendClickListener;
import unnamed.EmptyItemClickListener;

/**
 * List fragment for the expense filter. Paging and retry are handled by the Expend*
 * listener and task classes, which reach this fragment's private state through the static
 * accessors below.
 */
public class IntegralDetailExpendFragment extends BaseIntegraleFragment<Integral> {

	/**
	 * These are date patterns in SimpleDateFormat syntax: one slash-separated, one dash-separated,
	 * and one month-only label. They are public so that other classes can read them.
	 */
	public static final String SOURCE_FORMAT = "yyyy/MM/dd";
	public static final String TARGET_FORMAT = "yyyy-MM-dd";
	public static final String TARGET_FORMAT_TWO = "MM月";

	/**
	 * This is built on the first fetchData call and then reused. getExpensesParam hands out this
	 * same object, so any change made through it carries into the next request.
	 */
	private UserParamSet.IntegralExpensesParam expensesParam;
	private QuickAdapter<Integral> adapter10;
	private List<Integral> integrals;

	private OnLoadListener loadListener11 = new ExpendLoadListener(this);

	private View.OnClickListener clickListener = new ExpendClickListener(this);
	private AdapterView.OnItemClickListener itemClickListener = new EmptyItemClickListener(this);

	/**
	 * 供外部回调类访问列表数据
	 */
	public static List getIntegrals(IntegralDetailExpendFragment fragment) {
		// This returns the field itself, not a copy. It stays null until initFootView runs.
		return fragment.integrals;
	}

	public static QuickAdapter getQuickAdapter(IntegralDetailExpendFragment fragment) {
		return fragment.adapter10;
	}

	public static UserParamSet.IntegralExpensesParam getExpensesParam(IntegralDetailExpendFragment fragment) {
		return fragment.expensesParam;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initFootView runs before fetchData so that the adapter and the empty list exist before
		// fetchSuccess posts any result back.
		initFootView();
		bindLastItemListener();
		fetchData();//加载数据
	}

	/**
	 * 初始化适配器和列表数据
	 */
	private void initFootView() {
		adapter10 = new IntegralDetailAdapter2(this, mContext, R.layout.integral_details_item);
		setAdapter(adapter10);
		integrals = new ArrayList<>();
		noDiver();
	}

	@Override
	public void refreshView() {
		// This refetches only when the list exists and has no rows. A null list, before
		// initFootView has run, leaves the screen as it is, and so does a list that already has
		// rows.
		if (integrals != null && integrals.size() == 0) {
			fetchData();//加载数据
		}
	}


	/**
	 * 设置加载、点击监听
	 */
	private void bindLastItemListener() {
		setOnLoadListener(loadListener11);
		setOnClickLoadListener(clickListener);
		getListView().setOnItemClickListener(itemClickListener);
	}

	/**
	 * 获取数据
	 */
	public void fetchData() {
		// The fourth argument is the only one that differs between the Expend, Income and Limit
		// fragments: "2" here, "1" and "3" in the others.
		if (expensesParam == null) {
			expensesParam = new UserParamSet.IntegralExpensesParam("1", "10", SharedPreferencesUtil.getUserId(mContext), "2",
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
		getParentActivity().ui(new ExpendSuccessTask(this, qr));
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
		((TextView) nullView.findViewById(R.id.tv_empty1)).setText(R.string.integral_details_nodata_described);
		((TextView) nullView.findViewById(R.id.tv_empty2)).setVisibility(View.VISIBLE);
		((TextView) nullView.findViewById(R.id.tv_empty2)).setText(R.string.integral_details_nodata_jump);
	}

	@Override
	public void fetchTask() {
		try {
			// A WalletException becomes a call to fetchFailed with the exception's Result. Any
			// other exception is not caught here.
			fetchSuccess(Wallet.getInstance(mContext).getIntegralExpenses(expensesParam));
		} catch (WalletException e) {
			fetchFailed(e.getResult());
		}
	}

	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false, so the view is returned without being added to container.
		return inflater.inflate(R.layout.fragment_base_refresh_load_more, container, false);
	}
}
