/*
 * Shows the user's assets split into investment and cash, each as a pie chart plus a list.
 * onCreate binds the data, loading and retry views, then calls requestMyAssets, which shows the
 * loading state and executes a load task. The task and the posted runnables return through the
 * static bridges at the end of the class. Results go through postAssetsResult or showAssetsError
 * to ui(...), and the bridges also expose chart setup, the two show methods, the retry and empty
 * states and the color arrays. Each slice size is a percentage of the matching total, computed by
 * formatPercent.
 */
package com.tormenex.licai.ui.account;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.tormenex.licai.R;
import com.tormenex.licai.api.MyAssetsResult;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseDialogActivity;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.entity.FinanceEntity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.views.HBPieChartView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.xclcharts.chart.PieData;
import org.xclcharts.renderer.XEnum;

import unnamed.MyAssetsAdapter;
import unnamed.MyAssetsDetailAdapter;
import unnamed.MyAssetsLoadTask;
import unnamed.MyAssetsUpdateRunnable;
import unnamed.MyAssetsFailRunnable;
import unnamed.MyAssetsClickListener;

/**
 * 我的资产详情
 * 
 */
public class MyAssetsActivity extends BaseDialogActivity {
	public static final String TAG = "MyAssetsActivity";
	/**
	 * Fraction of the screen width used for each square chart; for example, a 1080-pixel-wide
	 * screen gives 432 by 432 pixels.
	 */
	public static final double SCALE = 0.4;
	/**
	 * Ten slice colors, cycled by item index in buildInvestmentChart, so the eleventh item reuses
	 * the first color.
	 */
	private static final int[] investmentColorIds = {
			R.color.investment_color_one, R.color.investment_color_two,
			R.color.investment_color_three, R.color.investment_color_four,
			R.color.investment_color_five, R.color.investment_color_six,
			R.color.investment_color_seven, R.color.investment_color_eight,
			R.color.investment_color_nine, R.color.investment_color_ten };
	/**
	 * One color for each of the two cash slices, in the same order as the slices built in
	 * buildCashChart.
	 */
	private static final int[] cashColorIds = { R.color.cash_color_one,
			R.color.cash_color_two };
	private HBProgressDialog progressDialog;
	private HBPieChartView investmentChart;
	private HBPieChartView cashChart;
	private AQuery query;
	private List<FinanceEntity> investmentList;
	private List<FinanceEntity> cashList;

	protected void registerDialogs() {
		progressDialog = new HBProgressDialog(this, 1,
				R.string.txt_dialog_progressing);
		registerDialog(progressDialog);
	}

	public void contentView() {
		setContentView(R.layout.activity_myassets);
		query = new AQuery(this);
		query.id(R.id.head_title).text(R.string.title_myasset);
		// Created once here and only appended to in showCashAssets, so every call of that method
		// adds two more rows.
		cashList = new ArrayList<FinanceEntity>();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadIcon(1);
		// Must come before requestMyAssets, whose showLoadingState uses the views bound here.
		bindViews();
		requestMyAssets();
		WalletApplication.getApplication(this).addActivity(TAG, this);
	}

	private void initCharts() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		RelativeLayout investmentLayout = (RelativeLayout) this
				.findViewById(R.id.myassets_investment_img);
		RelativeLayout cashLayout = (RelativeLayout) this
				.findViewById(R.id.myassets_cash_img);

		// The width is truncated to int. The same params object is then given to both charts, so
		// they always match in size.
		int graphicalWidth = (int) (metrics.widthPixels * SCALE);
		LayoutParams layoutParams = new LayoutParams(graphicalWidth,
				graphicalWidth);

		investmentChart = new HBPieChartView(this);
		cashChart = new HBPieChartView(this);
		RelativeLayout investmentImg = new RelativeLayout(this);
		RelativeLayout cashImg = new RelativeLayout(this);
		// Centers each chart in its wrapper; the ImageView added after it is drawn on top at the
		// same center.
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		investmentImg.addView(investmentChart, layoutParams);
		investmentLayout.addView(investmentImg);
		// 加上自定义的中心view
		ImageView img1 = new ImageView(this);
		img1.setImageResource(R.drawable.loading_animator_img);
		LayoutParams layoutParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		img1.setLayoutParams(layoutParams1);
		investmentImg.addView(img1);

		cashImg.addView(cashChart, layoutParams);
		cashLayout.addView(cashImg);
		ImageView img2 = new ImageView(this);
		img2.setImageResource(R.drawable.loading_animator_img);
		LayoutParams layoutParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		img2.setLayoutParams(layoutParams2);
		cashImg.addView(img2);
	}

	/**
	 * 投资资产
	 */
	private void showInvestmentAssets(MyAssetsResult<FinanceEntity> result) {
		// Stored so the getInvestmentList bridge can return it; it stays null until the first
		// result arrives.
		investmentList = result.getData();
		buildInvestmentChart(result);
		MyAssetsAdapter adapter = new MyAssetsAdapter(this, this,
				R.layout.list_myassets_item, investmentList);
		query.id(R.id.investlist).adapter(adapter);
		query.id(R.id.myassets_investment).text(
				FormatUtil.getFormateMoney(result.getInvestmentAssets())
						+ getString(R.string.title_asset_each));
	}

	/**
	 * 现金资产
	 */
	private void showCashAssets(MyAssetsResult<FinanceEntity> result) {
		buildCashChart(result);
		// Adds two rows in fixed order, built from the result's cash-in and balance amounts,
		// matching the two slices of buildCashChart.
		cashList.add(new FinanceEntity(getString(R.string.txt_asset_in_money),
				result.getCashInMoney()));
		cashList.add(new FinanceEntity(getString(R.string.txt_asset_balance),
				result.getBalanceMoney()));
		MyAssetsDetailAdapter adapter = new MyAssetsDetailAdapter(this, this,
				R.layout.list_myassets_item, cashList);
		query.id(R.id.cashlist).adapter(adapter);
		query.id(R.id.myassets_cash).text(
				FormatUtil.getFormateMoney(result.getCashAssets())
						+ getString(R.string.title_asset_each));
	}

	/**
	 * 请求数据
	 */
	private void requestMyAssets() {
		// The loadAssets bridge calls this method too, so every repeated request passes through
		// the same loading state.
		showLoadingState();
		executeRequest(new MyAssetsLoadTask(this, "", 0, ""));
	}

	private String formatPercent(String count, String max) {
		// Returned unchanged when parsing fails, for example for a null or non-numeric amount.
		String percent = "0.00";
		try {
			double d1 = Double.parseDouble(count);
			double d2 = Double.parseDouble(max);
			// US symbols keep the decimal point a period in any locale, which the
			// Double.parseDouble calls in the chart builders depend on.
			DecimalFormat df = new DecimalFormat("0.00",
					DecimalFormatSymbols.getInstance(Locale.US));
			// For example, count "25" and max "200" give 12.5, formatted as "12.50".
			double d3 = d1 / d2 * 100;
			percent = df.format(d3);
		} catch (Exception e) {
		}
		return percent;
	}

	protected void onResume() {
		super.onResume();
		StatService.onEventStart(this, TAG, "\u6211\u7684\u8d44\u4ea7\u9875\u9762");
	}

	protected void onPause() {
		super.onPause();
		StatService.onEventEnd(this, TAG, "\u6211\u7684\u8d44\u4ea7\u9875\u9762");
	}

	private void postAssetsResult(MyAssetsResult<FinanceEntity> result) {
		ui(new MyAssetsUpdateRunnable(this, result));
	}

	private void showAssetsError(Result result) {
		ui(new MyAssetsFailRunnable(this, result));
	}

	private void buildCashChart(MyAssetsResult<FinanceEntity> result) {
		// This is an exact string comparison: only a total of exactly "0.00" selects the single
		// placeholder slice of 100.
		if (TextUtils.equals(result.getCashAssets(), "0.00")) {
			LinkedList<PieData> pieDatas = new LinkedList<PieData>();
			PieData pieData = new PieData(null, "", 100,
					getResources().getColor(R.color.null_color));
			pieData.setCustLabelStyle(XEnum.SliceLabelStyle.INSIDE, Color.BLACK);
			pieDatas.add(pieData);
			cashChart.chartDataSet(pieDatas);
		} else {
			LinkedList<PieData> pieDatas = new LinkedList<PieData>();
			// For example, cash assets of 200 with 50 in and 150 balance give slices of 25.00 and
			// 75.00.
			PieData pieData1 = new PieData(
					null,
					"",
					Double.parseDouble(formatPercent(result.getCashInMoney(),
							result.getCashAssets())),
					getResources().getColor(R.color.cash_color_one));
			pieData1.setCustLabelStyle(XEnum.SliceLabelStyle.INSIDE,
					Color.BLACK);
			pieDatas.add(pieData1);
			PieData pieData2 = new PieData(
					null,
					"",
					Double.parseDouble(formatPercent(result.getBalanceMoney(),
							result.getCashAssets())),
					getResources().getColor(R.color.cash_color_two));
			pieData2.setCustLabelStyle(XEnum.SliceLabelStyle.INSIDE,
					Color.BLACK);
			pieDatas.add(pieData2);
			cashChart.chartDataSet(pieDatas);
		}
	}

	private void buildInvestmentChart(MyAssetsResult<FinanceEntity> result) {
		String data = result.getInvestmentAssets();
		List<FinanceEntity> list = result.getData();
		LinkedList<PieData> pieDatas = new LinkedList<PieData>();
		// Uses the same zero-total placeholder slice as the cash chart.
		if (TextUtils.equals(data, "0.00")) {
			PieData pieData = new PieData(null, "", 100,
					getResources().getColor(R.color.null_color));
			pieData.setCustLabelStyle(XEnum.SliceLabelStyle.INSIDE, Color.BLACK);
			pieDatas.add(pieData);
		} else {
			// A null or empty list leaves pieDatas empty, and the chart still receives that empty
			// list.
			if (list != null && list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					getResources().getColor(investmentColorIds[i % investmentColorIds.length]);
					// Each slice is the item's used money as a percent of the investment total.
					// For example, 300 of 1200 gives 25.00, colored by the item index mod 10.
					PieData pieData = new PieData(null, "",
							Double.parseDouble(formatPercent(list.get(i)
									.getFinanceUsedMoney(), result
									.getInvestmentAssets())), getResources()
									.getColor(investmentColorIds[i % investmentColorIds.length]));
					pieData.setCustLabelStyle(XEnum.SliceLabelStyle.INSIDE,
							Color.BLACK);
					pieDatas.add(pieData);
				}
			}
		}
		investmentChart.chartDataSet(pieDatas);
	}

	private View emptyView;
	private View dataView;
	private View loadingView;
	private View retryView;
	/**
	 * Created with the instance, so it already exists when bindViews attaches it.
	 */
	private View.OnClickListener retryListener = new MyAssetsClickListener(this);

	// 初始化
	private void bindViews() {
		emptyView = getView(R.id.myassets_empty);
		dataView = getView(R.id.relative_data_container);
		// The loading and retry views are looked up inside the data container, so hiding dataView
		// hides both of them.
		loadingView = dataView.findViewById(R.id.loading);
		retryView = dataView.findViewById(R.id.relative_retry);
		retryView.setOnClickListener(retryListener);
	}

	// 加载数据状态
	private void showLoadingState() {
		dataView.setVisibility(View.VISIBLE);
		loadingView.setVisibility(View.VISIBLE);
		retryView.setVisibility(View.GONE);
	}

	// 重试页面
	private void showRetryState() {
		dataView.setVisibility(View.VISIBLE);
		loadingView.setVisibility(View.GONE);
		retryView.setVisibility(View.VISIBLE);
	}

	/**
	 * 显示空view
	 */
	private void showEmptyView() {
		// Hides the whole data container, including its loading and retry views, in favour of the
		// empty view.
		dataView.setVisibility(View.GONE);
		emptyView.setVisibility(View.VISIBLE);
	}

	/**
	 * 销毁
	 */
	protected void onDestroy() {
		super.onDestroy();
		// Removes the entry added under TAG in onCreate.
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}

	// Bridges for the request, adapters and UI tasks of this screen.
	public static int[] initContext() {
		// Returns the shared array itself, so any change a caller makes affects every later chart.
		return investmentColorIds;
	}

	public static int[] getCashBackgrounds() {
		return cashColorIds;
	}

	public static List getInvestmentList(MyAssetsActivity activity) {
		// Null until showInvestmentAssets has run.
		return activity.investmentList;
	}

	public static List getCashList(MyAssetsActivity activity) {
		return activity.cashList;
	}

	public static AQuery getQuery(MyAssetsActivity activity) {
		return activity.query;
	}

	public static void loadAssets(MyAssetsActivity activity) {
		activity.requestMyAssets();
	}

	public static void setupCharts(MyAssetsActivity activity) {
		activity.initCharts();
	}

	public static void postAssetsResult(MyAssetsActivity activity, MyAssetsResult result) {
		activity.postAssetsResult(result);
	}

	public static void showAssetsError(MyAssetsActivity activity, Result result) {
		activity.showAssetsError(result);
	}

	public static void showInvestmentAssets(MyAssetsActivity activity, MyAssetsResult result) {
		activity.showInvestmentAssets(result);
	}

	public static void showCashAssets(MyAssetsActivity activity, MyAssetsResult result) {
		activity.showCashAssets(result);
	}

	public static void showRetryState(MyAssetsActivity activity) {
		activity.showRetryState();
	}

	public static void showEmptyView(MyAssetsActivity activity) {
		activity.showEmptyView();
	}
}
