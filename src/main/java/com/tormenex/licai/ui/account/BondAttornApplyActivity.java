/*
 * Screen for applying to transfer the debt held in one order. It reads the order from the
 * launching intent, loads the transfer details, and submits the application only once the
 * agreement box is ticked. Request and UI-callback classes reach this activity's private state and
 * handlers through the static accessors, which forward to instance methods such as onDetailsResult
 * and onApplyResult. The details request is sent only when an order extra was supplied, and the
 * apply request carries the stored user id.
 */
package com.tormenex.licai.ui.account;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ToggleButton;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.entity.BondAttornDetails;
import com.tormenex.licai.entity.OrderDetailEntity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.Log;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import unnamed.ApplyErrorUi;
import unnamed.ApplyResultUi;
import unnamed.BondApplyRequest;
import unnamed.BondDetailsRequest;
import unnamed.BondDetailsUiTask;
import unnamed.DetailsResultUi;

public class BondAttornApplyActivity extends BaseActivity implements View.OnClickListener {

	public static final String TAG = "BondAttornApplyActivity";
	/**
	 * Task ids that tell the details request apart from the apply request.
	 */
	public static final String TASK_ID = "TASK_ID_BOND_DETAILS";
	public static final String TASK_ID_APPLY = "TASK_ID_BOND_APPLY";
	private AQuery query;
	private ProgressDialog progressDialog;
	/**
	 * Whether the protocol explanation panel is open; flipped on each click of
	 * buy_protocol_exp_Layout.
	 */
	private boolean expanded = false;
	private ToggleButton detailToggle, infoToggle;
	/**
	 * Intent key under which the caller passes a Serializable OrderDetailEntity; read in onCreate.
	 */
	public static final String EXTRA_ORDER_ITEM = BondAttornApplyActivity.class.getName() + ".EXTRA_ORDER_ITEM";
	private OrderDetailEntity orderDetail;
	public static int RESULT_CODE_ASSIGN_OK = 1001;

	// Accessors used by the request and UI callback classes.
	public static OrderDetailEntity getOrderDetail(BondAttornApplyActivity activity) {
		return activity.orderDetail;
	}

	public static void onDetailsResult(BondAttornApplyActivity activity, Result result) {
		activity.onDetailsResult(result);
	}

	public static void showDetails(BondAttornApplyActivity activity, BondAttornDetails details) {
		activity.showDetails(details);
	}

	public static ProgressDialog getProgressDialog(BondAttornApplyActivity activity) {
		return activity.progressDialog;
	}

	public static void onApplyResult(BondAttornApplyActivity activity, Result result) {
		activity.onApplyResult(result);
	}

	public static AQuery getQuery(BondAttornApplyActivity activity) {
		return activity.query;
	}

	public static void onApplyError(BondAttornApplyActivity activity, Result result) {
		activity.onApplyError(result);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WalletApplication.getApplication(this).addActivity(TAG, this);
		// Without this extra, orderDetail stays null and no details request or progress dialog is
		// created below.
		if(getIntent().hasExtra(EXTRA_ORDER_ITEM)){
			orderDetail = (OrderDetailEntity) getIntent().getSerializableExtra(EXTRA_ORDER_ITEM);
		}
		Log.d(TAG,"mobile="+SharedPreferencesUtil.getUserMobile(this));
		
		// Because of this guard, progressDialog exists at this point only when the details request
		// is about to run; the submit path builds its own.
		if(orderDetail != null){
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(getString(R.string.string_progress_text));
			
			initContext();
		}
	}
	
	@Override
	public void contentView() {
		setContentView(R.layout.yqh_activity_bond_attorm_apply);
		// query is created here so that onClick and the static accessors can use it.
		query = new AQuery(this);
		// Each .id() retargets the chain, so clicked(this) applies to the id just before it; the
		// description renders the 7-working-day estimate with the 7 in red.
		query.id(R.id.common_header_title_layer).text(R.string.string_bond_attorn_apply).id(R.id.buy_protocol_exp_Layout).clicked(this)
		.id(R.id.meiqia_icon_layout).clicked(this).id(R.id.btn_submit).clicked(this).id(R.id.buy_protocol_layout).clicked(this)
		.id(R.id.tv_description).text(Html.fromHtml("预计<font color=\"#ff5a5a\">7</font>个工作日内"));
		detailToggle = (ToggleButton)getView(R.id.toggle_details);
		infoToggle = (ToggleButton)getView(R.id.toggle_info);
		detailToggle.setOnClickListener(this);
		infoToggle.setOnClickListener(this);
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.buy_protocol_exp_Layout:
			// Either opens the panel and shows the up arrow, or closes it and restores the down
			// arrow, so expanded always matches what is on screen.
			if(!expanded){
				getView(R.id.buy_protocol_expansion).setVisibility(View.VISIBLE);
				query.id(R.id.buy_protocol_expansion_img).getImageView().setImageResource(R.drawable.coupont_arrowup);
				expanded = true;
			}else if(expanded){
				getView(R.id.buy_protocol_expansion).setVisibility(View.GONE);
				query.id(R.id.buy_protocol_expansion_img).getImageView().setImageResource(R.drawable.coupont_arrow);
				expanded = false;
			}
			
			break;
		case R.id.buy_protocol_layout:
			//债转协议
			showWebPage("债权转让协议", "http://www.finance.example/wxabout/goUTTranAgreement");
			break;
		case R.id.toggle_details:
			// The toggle's checked state after the click decides whether its section is shown or
			// gone; the info toggle below works the same way.
			if(detailToggle.isChecked()){
				getView(R.id.ll_details).setVisibility(View.VISIBLE);
			}else{
				getView(R.id.ll_details).setVisibility(View.GONE);
			}
			break;
		case R.id.toggle_info:
			if(infoToggle.isChecked()){
				getView(R.id.ll_info).setVisibility(View.VISIBLE);
			}else{
				getView(R.id.ll_info).setVisibility(View.GONE);
			}
			break;
		case R.id.btn_submit:
			// Submit is refused with a hint until the agreement checkbox is ticked, and nothing is
			// sent in that case.
			if(!query.id(R.id.checkagreement).getCheckBox().isChecked()){
				fail(R.string.string_buy_prot_hint);
				return;
			}
			// A fresh dialog is built for every submit, replacing the one from onCreate; the apply
			// callbacks reach it through getProgressDialog.
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(getString(R.string.string_progress_text));
			requestBondApply();
			break;

		default:
			break;
		}
	}
	
	private void initContext() {
		// Sends the details request under TASK_ID; its outcome comes back through showDetails or
		// onDetailsResult.
		executeRequest(new BondDetailsRequest(this, TASK_ID, 0, ""));
	}
	
	private void showDetails(BondAttornDetails details) {
		ui(new BondDetailsUiTask(this, details));
	}
	
	private void onDetailsResult(final Result result) {
		ui(new DetailsResultUi(this, result));
	}
	
	private void requestBondApply() {
		String userId = SharedPreferencesUtil.getUserId(this);
		// Sent under TASK_ID_APPLY; the outcome returns through onApplyResult or onApplyError.
		executeRequest(new BondApplyRequest(this, TASK_ID_APPLY, 0, "", userId));
	}
	
	private void onApplyResult(final Result result) {
		ui( new ApplyResultUi(this, result));
	}
	
	private void onApplyError(final Result result) {
		ui(new ApplyErrorUi(this, result));
	}
	
}
