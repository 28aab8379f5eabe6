package com.tormenex.licai.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.entity.ContractEntity;
import com.tormenex.licai.utils.FormatUtil;

import unnamed.LoadPlanContractTask;
import unnamed.RegularSuccessedClickListener;
import unnamed.ShowAgreementTask;
import unnamed.ShowRegularFailTask;

/**
 * 专属理财成功页面
 */
public class RegularSuccessedActivity extends BaseActivity {
	/**
	 * Every extra below is read as a String.
	 */
	public static final String EXTRA_SUCCESSED_REMAINDAYS = "com.tormenex.licai.ui.RegularSuccessedActivity.EXTRA_SUCCESSED_REMAINDAYS";
	public static final String EXTRA_SUCCESSED_PRODUCTNAME = "com.tormenex.licai.ui.RegularSuccessedActivity.EXTRA_SUCCESSED_PRODUCTNAME";
	public static final String EXTRA_SUCCESSED_MONEY = "com.tormenex.licai.ui.RegularSuccessedActivity.EXTRA_SUCCESSED_MONEY";
	public static final String EXTRA_SUCCESSED_RATE = "com.tormenex.licai.ui.RegularSuccessedActivity.EXTRA_SUCCESSED_RATE";
	public static final String EXTRA_SUCCESSED_ORDERID = "com.tormenex.licai.ui.RegularSuccessedActivity.EXTRA_SUCCESSED_ORDERID";
	public static final String EXTRA_SUCCESSED_TITILE = "com.tormenex.licai.ui.RegularSuccessedActivity.EXTRA_SUCCESSED_TITILE";
	public static final String EXTRA_SUCCESSED_PEROID = "com.tormenex.licai.ui.RegularSuccessedActivity.EXTRA_SUCCESSED_PEROID";
	public static final String EXTRA_SUCCESSED_TICKET = "com.tormenex.licai.ui.RegularSuccessedActivity.EXTRA_SUCCESSED_TICKET";
	public static final String EXTRA_SUCCESSED_ADDRATE = "com.tormenex.licai.ui.RegularSuccessedActivity.EXTRA_SUCCESSED_ADDRATE";

	private AQuery query;
	private ProgressDialog progressDialog;
	private String orderId;
	private String subtitle;
	private String addRate;
	private View.OnClickListener clickListener = new RegularSuccessedClickListener(this);

	/**
	 * Static accessors let the task and listener classes in unnamed reach private members.
	 */
	public static void loadContract(RegularSuccessedActivity activity) {
		activity.initContext();
	}

	public static void handleFailure(RegularSuccessedActivity activity, Result result) {
		activity.showResult(result);
	}

	public static void handleContract(RegularSuccessedActivity activity, ContractEntity entity) {
		activity.showContract(entity);
	}

	public static void toggleLoading(RegularSuccessedActivity activity, boolean b) {
		activity.setLoading(b);
	}

	public static String getOrderId(RegularSuccessedActivity activity) {
		return activity.orderId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setHeadIcon(3);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.activity_succeessed);
		query = new AQuery(this);
		
		setTitle(getIntent().getStringExtra(EXTRA_SUCCESSED_TITILE));
		if (getIntent().hasExtra(EXTRA_SUCCESSED_ADDRATE))
			addRate = getIntent().getStringExtra(EXTRA_SUCCESSED_ADDRATE);
		// If both extras are present, PEROID wins because it is applied last; if neither is
		// present, subtitle stays null and prints as "null" inside the brackets.
		if (getIntent().hasExtra(EXTRA_SUCCESSED_REMAINDAYS))
			subtitle = String.format(
					getString(R.string.regular_success_message), getIntent()
					.getStringExtra(EXTRA_SUCCESSED_REMAINDAYS));
		if (getIntent().hasExtra(EXTRA_SUCCESSED_PEROID))
			subtitle = String.format(
					getString(R.string.regular_over_success_message), getIntent()
					.getStringExtra(EXTRA_SUCCESSED_PEROID));
		query.id(R.id.finished).clicked(clickListener);
		query.id(R.id.success_under).clicked(clickListener);
		query.id(R.id.successed_project_name).
				text(getIntent().getStringExtra(EXTRA_SUCCESSED_PRODUCTNAME) + "(" + subtitle + ")");
		query.id(R.id.successed_money).
				text(FormatUtil.getFormateMoney(getIntent().getStringExtra(EXTRA_SUCCESSED_MONEY)));
		// The bonus rate is appended only if addRate is non-empty and parses above 0, e.g. rate
		// "8" with addRate "1.5" shows "8%+1.5%", and addRate "0" shows "8%". A non-numeric
		// addRate throws NumberFormatException.
		query.id(R.id.successed_rate).
				text((!TextUtils.isEmpty(addRate) && Float.valueOf(addRate) > 0) ? getIntent().getStringExtra(EXTRA_SUCCESSED_RATE) + "%+" + addRate + "%" : getIntent().getStringExtra(EXTRA_SUCCESSED_RATE) + "%");
		orderId = getIntent().getStringExtra(EXTRA_SUCCESSED_ORDERID);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The start and end calls use the same class name and title label, so the event covers the
		// time the page is visible; keep the two in step.
		StatService.onEventStart(this, RegularSuccessedActivity.class.getSimpleName(), getIntent().getStringExtra(EXTRA_SUCCESSED_TITILE));
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onEventEnd(this, RegularSuccessedActivity.class.getSimpleName(), getIntent().getStringExtra(EXTRA_SUCCESSED_TITILE));
	}

	private void initContext() {
		// The loading dialog shows before the request; it is hidden again only through
		// toggleLoading.
		setLoading(true);
		executeRequest(new LoadPlanContractTask(this, "", 0, ""));
	}

	private void showContract(ContractEntity entity) {
		ui(new ShowAgreementTask(this, entity));
	}

	private void showResult(Result result) {
		ui(new ShowRegularFailTask(this, result));
	}
	private void setLoading(boolean b) {
		// Same lazy single dialog as the fragment's: repeated calls with the same value do
		// nothing.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(getString(R.string.product_loading));
		}
		if (b && !progressDialog.isShowing()) {
			progressDialog.show();
		} else if (!b && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

}
