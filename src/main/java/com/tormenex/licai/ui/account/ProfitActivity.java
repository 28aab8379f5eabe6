/*
 * Shows the user's profit records in a grid, with the total passed in through the intent shown at
 * the top as formatted money. onCreate builds the adapter and the empty view, then fetchData calls
 * QueryProfitTask with the arguments "1" and "30" and the stored user id. The task reads
 * queryParam through getQueryParam and reports via callQueryResult or callResult, which hand the
 * result to ui() runnables. Static accessors expose the record list, the adapter and the running
 * maximum income to code outside this class.
 */
package com.tormenex.licai.ui.account;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.QueryResult;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.currentdeposit.ICurrentDepositParam;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.entity.ProfitEntity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBGridView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ProfitAdapter;
import unnamed.QueryProfitTask;
import unnamed.ProfitQueryResultRunnable;
import unnamed.ProfitResultRunnable;
import unnamed.ProfitClickListener;

public class ProfitActivity extends BaseActivity {
	public static final String TAG = "ProfitListActivity";
	
	public static final String EXTRA_TOTAL_PROFILE = "com.tormenex.licai.ui.account.ProfitListActivity.EXTRA_TOTAL_PROFILE";
	
	/**
	 * Rebuilt on each fetchData call before the task is started, and read by the task through
	 * getQueryParam.
	 */
	private ICurrentDepositParam.GetProfitListParam queryParam;
	private HBGridView gridView;
	private View nullView;
	/**
	 * Starts empty and is shared with other classes through getProfitList.
	 */
	private List<ProfitEntity> profitList;
	private String totalProfit;
	private QuickAdapter<ProfitEntity> adapter;
	
	/**
	 * Running maximum that is never reset, so it only grows across calls to computeMaxIncome while
	 * this activity lives.
	 */
	private float maxIncome = 0;
	
	@Override
	public void contentView() {
		setContentView(R.layout.activity_profit);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadIcon(3);
		
		setTitle(R.string.persional_center_profit);
		
		// This must run before initEmptyView, which reads nullView assigned here.
		initContext();
		
		initEmptyView();
		
		// The request starts after gridView and nullView exist, because fetchData toggles them
		// through showDataView.
		fetchData();
		
		WalletApplication.getApplication(this).addActivity(TAG, this);
	}
	
	private void initContext() {
		profitList = new ArrayList<ProfitEntity>();
		gridView = (HBGridView)findViewById(R.id.lv_profit);
		// The total comes only from the intent; it is shown once here and not refreshed by the
		// query.
		totalProfit = getIntent().getStringExtra(EXTRA_TOTAL_PROFILE);
		((TextView)findViewById(R.id.tv_profit_total)).setText(FormatUtil.getFormateMoney(totalProfit));
		
		adapter = new ProfitAdapter(this, mContext, R.layout.item_profit_layout);
		gridView.setAdapter(adapter);
		nullView = getView(R.id.rl_null);
		// profitList is empty at this point, so the grid starts with no items.
		adapter.addAll(profitList);
		adapter.notifyDataSetChanged();
	}

	public void fetchData() {
		String userId = SharedPreferencesUtil.getUserId(mContext);
		// A new parameter object is created on every call with the same fixed arguments.
		queryParam = new ICurrentDepositParam.GetProfitListParam("1", "30", userId);
		// The grid is made visible and the empty view hidden before the request is sent.
		showDataView();
		executeRequest(new QueryProfitTask(this, "", 0, ""));
	}

	// Accessors and callbacks used by the request task and the UI runnables.
	public static ICurrentDepositParam.GetProfitListParam getQueryParam(ProfitActivity activity) {
		return activity.queryParam;
	}

	public static void callQueryResult(ProfitActivity activity, QueryResult result) {
		activity.onQueryResult(result);
	}
	private void onQueryResult(QueryResult<ProfitEntity> result) {
		ui(new ProfitQueryResultRunnable(this, result));
	}
	
	public static void callResult(ProfitActivity activity, Result result) {
		activity.onResult(result);
	}
	private void onResult(Result result) {
		ui(new ProfitResultRunnable(this, result));
	}
	
	

	/**
	 * Takes a raw List and passes it on as List<ProfitEntity>; any element that is not a
	 * ProfitEntity fails the cast inside the loop.
	 */
	public static float callComputeMaxIncome(ProfitActivity activity, List dataList) {
		return activity.computeMaxIncome(dataList);
	}
	// Keeps the largest income amount seen so far across calls.
	private float computeMaxIncome(List<ProfitEntity> adData) {
		for(int i = 0;i < adData.size();i++) {
			// Each income string is parsed with Float.valueOf, so a null or non-numeric amount
			// throws. For example, amounts "1.5", "3.2" and "2" starting from 0 give 3.2, and a
			// later call with "2.5" still returns 3.2.
			if(Float.valueOf(adData.get(i).getIncomeAmount()) >= maxIncome)
				maxIncome = Float.valueOf(adData.get(i).getIncomeAmount());
		}
		return maxIncome;
	}

	public static List getProfitList(ProfitActivity activity) {
		return activity.profitList;
	}
	
	public static QuickAdapter getAdapter(ProfitActivity activity) {
		return activity.adapter;
	}
	
	public void showNullView() {
		gridView.setVisibility(View.GONE);
		nullView.setVisibility(View.VISIBLE);
	}
	
	public void showDataView() {
		gridView.setVisibility(View.VISIBLE);
		nullView.setVisibility(View.GONE);
	}
	
	 
	private View.OnClickListener clickListener = new ProfitClickListener(this);
	
	// Fills in the texts of the empty-data view.
	private void initEmptyView() {
		// Only the first text gets the smaller size and lighter color; the second keeps the
		// styling from its layout.
		TextView addText = (TextView) nullView.findViewById(R.id.gesture_add);
		addText.setText(R.string.security_most_no_data);
		((TextView) nullView.findViewById(R.id.gesture_add2)).setText(R.string.security_commit_no_data);
		addText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.global_text_size_level5));
		addText.setTextColor(getResources().getColor(R.color.global_content_text_color_light));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Starts a Baidu Mobile Stats event that onPause ends, using the same TAG and label so the
		// two calls pair up.
		StatService.onEventStart(this, TAG, "收益明细界面");
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		StatService.onEventEnd(this, TAG, "收益明细界面");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters under TAG, the key used in onCreate.
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}
	
}
