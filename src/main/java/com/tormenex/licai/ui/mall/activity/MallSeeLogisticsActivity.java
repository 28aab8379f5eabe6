/*
 * Shows the tracking timeline for one shipment, identified by the "expressCode" and "logisticsNo"
 * intent extras, in a pull-to-refresh list. loadLogistics cancels the "TASK_GET_LOGISTIC" task,
 * shows the shared progress dialog and starts FetchLogisticsTask. Success and failure return
 * through static bridge methods, which post LogisticsResultUpdater or LogisticsFailureRunnable to
 * the UI thread. Helper classes read the extras, screen density, list and adapter through static
 * accessors, and they show or hide the dialog through setLoading.
 */
package com.tormenex.licai.ui.mall.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseFragmentActivity;
import com.tormenex.licai.entity.LogisticEntity;
import com.tormenex.licai.entity.Logistics;

import unnamed.LogisticsPullRefreshListener;
import unnamed.FetchLogisticsTask;
import unnamed.LogisticsResultUpdater;
import unnamed.LogisticsFailureRunnable;
import unnamed.LogisticsTimelineAdapter;

public class MallSeeLogisticsActivity extends BaseFragmentActivity implements OnClickListener {
	private AQuery viewQuery;
	private TextView logisticsNoView;
	private String expressCode;
	private String logisticsNo;
	/**
	 * The same id is used both to start and to cancel the fetch, so one fetch at most is kept
	 * running.
	 */
	private String logisticTaskId = "TASK_GET_LOGISTIC";
	/**
	 * Stays 0.0 until initViews reads the display metrics.
	 */
	private float density;
	private ProgressDialog progressDialog;
	/**
	 * Built during field initialization, before onCreate runs, and given the activity twice along
	 * with the row layout.
	 */
	private QuickAdapter<LogisticEntity> logisticAdapter = new LogisticsTimelineAdapter(this, this,
			R.layout.mall_see_logistics_list_item);
	private PullToRefreshListView listView;
	private TextView titleView;

	// Accessors used by the task, runnable, adapter and listener classes
	public static String getLogisticsCompany(MallSeeLogisticsActivity activity) {
		return activity.expressCode;
	}

	public static String getLogisticsNumber(MallSeeLogisticsActivity activity) {
		return activity.logisticsNo;
	}

	public static float getDensity(MallSeeLogisticsActivity activity) {
		return activity.density;
	}

	public static PullToRefreshListView getRefreshListView(MallSeeLogisticsActivity activity) {
		return activity.listView;
	}

	public static QuickAdapter<LogisticEntity> getAdapter(MallSeeLogisticsActivity activity) {
		return activity.logisticAdapter;
	}

	public static void setLoading(MallSeeLogisticsActivity activity, boolean show) {
		activity.showProgress(show);
	}

	public static void loadLogistics(MallSeeLogisticsActivity activity) {
		activity.loadLogistics();
	}

	public static void onLogisticsLoaded(MallSeeLogisticsActivity activity, Logistics logistics) {
		activity.onLogisticsLoaded(logistics);
	}

	public static void onLogisticsFailed(MallSeeLogisticsActivity activity, Result result) {
		activity.onLoadFailed(result);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Only calls super; the layout and data setup happen in contentView.
		super.onCreate(savedInstanceState);
	}
	private void reloadLogistics() {
		// loadLogistics cancels the same id again, so this outer cancel is repeated rather than
		// needed.
		cancelTask(logisticTaskId);
		loadLogistics();
	}

	@Override
	public void contentView() {
		setContentView(R.layout.activity_mall_see_logistics);
		// Extras must be read first: initViews puts logisticsNo into its view.
		bindContext();
		initViews();
		// The first load runs only after initViews, so the list and adapter already exist when
		// results arrive.
		reloadLogistics();
	}
	private void bindContext(){
		expressCode = getIntent().getStringExtra("expressCode");
		logisticsNo = getIntent().getStringExtra("logisticsNo");
	}
	private void initViews(){
		viewQuery = new AQuery(this);
		logisticsNoView = (TextView) findViewById(R.id.mall_logistics_number);
		// Shows the number as read from the intent; if the extra is absent it is null.
		logisticsNoView.setText(logisticsNo);
		titleView = (TextView) findViewById(R.id.tv_user_top_center);
		listView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list_mall_see_logistics);
		
		titleView.setText(getString(R.string.mall_see_logistics));
		viewQuery.id(R.id.mall_text_count_back_home).clicked(this);

		listView.setAdapter(logisticAdapter);
		// Pull-to-refresh goes through LogisticsPullRefreshListener; a refresh does not call
		// loadLogistics by itself here.
		listView.setOnRefreshListener(new LogisticsPullRefreshListener(this));
		
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		density = metrics.density;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mall_text_count_back_home:
			finish();
			break;

		default:
			break;
		}
	}
	private void loadLogistics() {
		cancelTask(logisticTaskId);
		// The dialog is shown before the request starts and is hidden later only through
		// setLoading or the posted runnables.
		showProgress(true);
		executeRequest(new FetchLogisticsTask(this, logisticTaskId, 0, ""));
	}
	private void onLogisticsLoaded(Logistics logistics) {
		ui(new LogisticsResultUpdater(this, logistics));
	}
	private void onLoadFailed(Result result) {
		// The failure result is not passed on; only LogisticsFailureRunnable is posted.
		ui(new LogisticsFailureRunnable(this));
	}
	/** 显示加载条 */
	private void showProgress(boolean show) {
		// Creates one dialog lazily and reuses it afterwards. It shows only when the dialog is
		// hidden and dismisses only when it is showing, so calling it twice with the same flag
		// changes nothing.
		if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.request_loading));
        }
        if (show && !progressDialog.isShowing()) {
            progressDialog.show();
        } else if (!show && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
	}
}
