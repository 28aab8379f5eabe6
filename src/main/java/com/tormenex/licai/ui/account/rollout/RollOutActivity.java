/*
 * A screen for rolling an amount out. Each resume requests roll details into rollResult. A submit
 * tap checks the agreement box, the entered amount and any voucher limit, then may show a
 * use-a-voucher prompt, then a confirmation RollDialog, then an input CustomDialog whose listener
 * leads to the roll request. A voucher can come from the launching intent (voucher) or from the
 * picker result (selectedVoucher). Picking one discards the intent voucher, and the delete button
 * clears both. Network tasks run through executeRequest and report back through the static
 * accessors, which post UI tasks with ui().
 */
package com.tormenex.licai.ui.account.rollout;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.amberwhitesky.dialog.CustomDialog;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.dialog.RollDialog;
import com.tormenex.licai.dialog.VoucherDialog;
import com.tormenex.licai.entity.ContractEntity;
import com.tormenex.licai.entity.PoundageVoucherEntity;
import com.tormenex.licai.entity.RollResult;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.ObligatoryRightActivity;
import com.tormenex.licai.ui.account.coupon.PoundageVoucherActivity;
import com.tormenex.licai.ui.account.coupon.PoundageVoucherFragment;
import com.tormenex.licai.utils.FormatUtil;

import unnamed.RollOutInputListener;
import unnamed.RollOutFailureTask;
import unnamed.RollOutExecutor;
import unnamed.RollOutSuccessTask;
import unnamed.RollOutErrorTask;
import unnamed.RollOutAmountWatcher;
import unnamed.WalletRollDataTask;
import unnamed.RollDataSuccess;
import unnamed.RollOutAgreementTask;
import unnamed.RollDataFailure;
import unnamed.PlanContractTask;

public class RollOutActivity extends BaseActivity implements View.OnClickListener {

	public static final String TAG = "RollOutActivity";
	/**
	 * The picker must return this result code, or onActivityResult ignores its data.
	 */
	public static int RESULTCODE=300;
	
	/**
	 * Used for both picker launches. onActivityResult does not compare it and checks only the
	 * result code.
	 */
	private int requestCode=3;//选择代金券的请求码
	/**
	 * key= "com.tormenex.licai.ui.account.rollout.RollOutActivity.EXTRA_RESULT"
	 * <p>
	 * value = {@link PoundageVoucherEntity}
	 * <p/>
	 */
	public static final String EXTRA_RESULT = "com.tormenex.licai.ui.account.rollout.RollOutActivity.EXTRA_RESULT";
	/**
	 * key= "com.tormenex.licai.ui.account.rollout.RollOutActivity.EXTRA_RESULT_CODE"
	 * <p>
	 * value = {@link PoundageVoucherEntity}
	 * <p/>
	 */
	public static final String EXTRA_RESULT_CODE="com.tormenex.licai.ui.account.rollout.RollOutActivity.EXTRA_RESULT_CODE";
	private AQuery query;
	private ProgressDialog progressDialog;
	private CustomDialog customDialog;
	private CustomDialog.InputDialogListener inputListener;
	private VoucherDialog voucherDialog;
	private RollDialog rollDialog;
	
	/**
	 * Written only through setRollAmount by the helper classes.
	 */
	private String rollAmount;
	/**
	 * Null until the details request succeeds. While it is null, a submit tap stops after the
	 * agreement and empty-amount checks and shows no dialog.
	 */
	private RollResult rollResult;
	private String detailsTaskId = "TASK_ID_ROLL_DETAILS";
	private String rollTaskId = "TASK_ID_ROLL";
	/**
	 * The voucher passed in the launching intent. It is set to null when a voucher is picked or
	 * deleted.
	 */
	private PoundageVoucherEntity voucher;
	/**
	 * The voucher returned by the picker. It takes the place of the intent voucher.
	 */
	private PoundageVoucherEntity selectedVoucher;
	/**
	 * While true, submit may show the use-a-voucher prompt. It turns false once a voucher arrives
	 * or the prompt is declined, and true again when the confirm dialog is cancelled with no
	 * voucher applied.
	 */
	private boolean useVoucher=true; 

	// 供监听器与界面任务访问的方法
	public static RollResult setRollResult(RollOutActivity activity, RollResult result) {
		// Returns the value it stores so a caller can assign and use it in one expression.
		activity.rollResult = result;
		return result;
	}

	public static String setRollAmount(RollOutActivity activity, String amount) {
		activity.rollAmount = amount;
		return amount;
	}

	public static void startRoll(RollOutActivity activity) {
		// requestRollOut dismisses customDialog, so this must only be called after initContext has
		// created that dialog.
		activity.requestRollOut();
	}

	public static void dispatchRollSuccess(RollOutActivity activity, Result result) {
		activity.onRollSuccess(result);
	}

	public static void onContractLoaded(RollOutActivity activity, ContractEntity entity) {
		activity.onContractLoaded(entity);
	}

	public static PoundageVoucherEntity getVoucher(RollOutActivity activity) {
		return activity.voucher;
	}

	public static void onRollError(RollOutActivity activity, Result result) {
		activity.onRollError(result);
	}

	public static PoundageVoucherEntity getSelectedVoucher(RollOutActivity activity) {
		return activity.selectedVoucher;
	}

	public static void onDetailError(RollOutActivity activity, Result result) {
		activity.onDetailError(result);
	}

	public static AQuery getQuery(RollOutActivity activity) {
		return activity.query;
	}

	public static String getRollAmount(RollOutActivity activity) {
		return activity.rollAmount;
	}

	public static ProgressDialog getProgressDialog(RollOutActivity activity) {
		return activity.progressDialog;
	}

	public static RollResult getRollResult(RollOutActivity activity) {
		return activity.rollResult;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registers this activity with the application under TAG.
		WalletApplication.getApplication(this).addActivity(TAG, this);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.activity_rollout);//加载布局文件
		query = new AQuery(this);
		query.id(R.id.activity_rollout_text_title).
		text(R.string.rollout_title);
		query.id(R.id.activity_rollout_take_notes).
		text(R.string.rollout_question).visibility(View.VISIBLE);
		query.id(R.id.activity_rollout_take_notes).clicked(this);//注意事项
		query.id(R.id.activity_rollout_bottom_btn).clicked(this);//底部按钮
		query.id(R.id.activity_rollout_tv_obligatory).clicked(this);
		query.id(R.id.activity_rollout_tv_tv_obligatory).clicked(this);//点击代金卷事件
		query.id(R.id.activity_rollout_ckb_tv_rollout_agreement).clicked(this);
		query.id(R.id.activity_rollout_tv_rollout_agreement).clicked(this);
		query.id(R.id.activity_rollout_btn_delete).clicked(this);//删除事件
		//金额输入监听
		query.id(R.id.activity_rollout_et_amount).getEditText()
		.addTextChangedListener(textWatcher);
		//默认同意协议
		query.id(R.id.activity_rollout_ckb_tv_rollout_agreement).getView().
		setSelected(true);
		//查看是否有代金券
		if(getIntent().getSerializableExtra(EXTRA_RESULT)!=null){
			voucher=(PoundageVoucherEntity) getIntent().getSerializableExtra(EXTRA_RESULT);
			// A label flag of "0" shows a fixed text in place of an amount. Any other flag shows
			// the coupon amount in red through Html.fromHtml.
			if(TextUtils.equals("0", voucher.getLabelFlag())){//是否免费
				query.id(R.id.activity_rollout_tv_right).text("全免");//免费显示
				query.id(R.id.activity_rollout_btn_delete).image(R.drawable.commen_ic_delete_down);//删除图标

			}else{
				query.id(R.id.activity_rollout_tv_right).
				text(Html.fromHtml("已抵扣<font color=\"#ff5a5a\">"
						+voucher.getCouponAmount()+"</font>元"));
				query.id(R.id.activity_rollout_btn_delete).image(R.drawable.commen_ic_delete_down);

			}
            // A voucher is already applied, so the use-a-voucher prompt is turned off.
            useVoucher=false;
		}
	}

	//金额输入监听
	TextWatcher textWatcher = new RollOutAmountWatcher(this);


	@Override
	protected void onResume() {
		super.onResume();
		// The ProgressDialog is made on the first resume, and the details are requested on every
		// resume. Returning from the picker or another screen therefore reloads rollResult.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(getString(R.string.global_loading_to_page));
		}
		// Runs on every resume, so coming back from the picker reloads the details.
		requestRollData();
	}

	
	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		
		case R.id.activity_rollout_ckb_tv_rollout_agreement://勾选协议
			// Flips the selected state of the box, which submit reads as agreement.
			query.id(R.id.activity_rollout_ckb_tv_rollout_agreement).getView().
			setSelected(!query.id(R.id.activity_rollout_ckb_tv_rollout_agreement).getView().isSelected());
			break;
		case R.id.activity_rollout_tv_rollout_agreement://查看协议
			requestAgreement("assignmentAgreementEnjoyPlanRollout");
			break;
		
		case R.id.activity_rollout_btn_delete://代金卷删除事件
			// Clears both voucher sources and resets the label and icon. useVoucher keeps its
			// value, so a prompt that was turned off stays off until the confirm dialog is
			// cancelled.
			if(voucher!=null){
				voucher=null;	
			}
			if(selectedVoucher!=null){
				selectedVoucher=null;
			}
			query.id(R.id.activity_rollout_tv_right).
			text(getString(R.string.rollout_no_cash_volume_info));//显示代金卷
			query.id(R.id.activity_rollout_btn_delete).
			image(R.drawable.rollout_ic_more_waiting);//删除图标
			break;

		case R.id.activity_rollout_tv_obligatory://流动中协议
			startActivity(new Intent(mContext,ObligatoryRightActivity.class));
			break;
		case R.id.activity_rollout_take_notes://点击跳转流动中注意事项
			startActivity(new Intent(mContext, RollOutTakeNotesActivity.class));
			break;

		case R.id.activity_rollout_bottom_btn://确定提交

			// A fresh dialog is built on every tap, before validation. The voucher-prompt path
			// keeps it so that a "no" answer can show it later.
			rollDialog = new RollDialog(this);
			rollDialog.setCanceledOnTouchOutside(true);
			rollDialog.setClickListener(this);
			//判断是否同意协议
			if (!query.id(R.id.activity_rollout_ckb_tv_rollout_agreement)
					.getView().isSelected()) {
				fail(getString(R.string.assignment_read_agreement_info));
				break;
			}
			//判断输入金额是否为空
			if (TextUtils.isEmpty(
					query.id(R.id.activity_rollout_et_amount).
					getText().toString())) {
				fail(R.string.masage_intput_amount);
				break;
			}
			if (rollResult != null) {
				// For example, entering 500 when getEnableAmount is 300 fails with the limit
				// message and shows no dialog.
				if (Double.valueOf(query.id(R.id.activity_rollout_et_amount).
						getText().toString()) > Double
						.valueOf(rollResult.getEnableAmount())) {
					//超过可转出金额
					fail(R.string.assignment_amount_limit);
					break;
				}
				if (voucher != null) {
					// The actual-receipt figure shown on screen must reach the voucher's limit. A
					// receipt of 80 against a limit of 100 fails.
					if (Double.valueOf(query.id(R.id.activity_rollout_tv_actual_total_receipt)
							.getText().toString()) < Double.parseDouble(
							voucher.getLimitAmount())) {
						//未到达使用条件限制
						fail(R.string.assignment_amount_limit1);
						break;
					}
				}
				if (selectedVoucher != null) {

					if (Double.valueOf(query.id(R.id.activity_rollout_tv_actual_total_receipt)
							.getText().toString()) < Double.parseDouble(
							selectedVoucher.getLimitAmount())) {
						//未到达限制
						fail(R.string.assignment_amount_limit1);
						break;
					}
				}
				//提示使用代金券
				if (Double.parseDouble(query.id(R.id.activity_rollout_tv_actual_total_receipt)
						.getText().toString()) > 0 && Integer.parseInt(
						rollResult.getCouponNum()) > 0&&useVoucher) {
					voucherDialog = new VoucherDialog(this,
							R.layout.dialog_voucher);
					voucherDialog
							.setTitle(getString(R.string.dialog_title_pop_layer));
					//是否使用代金券
					voucherDialog.setContentString(getString(R.string.dialog_voucher_text));
					voucherDialog.setCancelText(getString(R.string.global_no));
					voucherDialog.setConfirmText(getString(R.string.dialog_immediately_use));
					voucherDialog.setCanceledOnTouchOutside(true);
					voucherDialog.setClickListener(this);

					voucherDialog.show();
					break;
				}
				// Stays empty unless a voucher is applied. A "0" flag uses the whole actual
				// receipt as the poundage, and any other flag uses the coupon amount. voucher is
				// checked second, so it wins if both are set.
				String poundage = "";
				if (selectedVoucher != null) {
					if (TextUtils.equals("0", selectedVoucher.getLabelFlag())) {
						poundage = query.id(R.id.activity_rollout_tv_actual_total_receipt).getText()
								.toString();
					} else {
						poundage = selectedVoucher.getCouponAmount();
					}
				}
				if (voucher != null) {
					if (TextUtils.equals("0", voucher.getLabelFlag())) {
						poundage = query.id(R.id.activity_rollout_tv_actual_total_receipt).getText()
								.toString();
					} else {
						poundage = voucher.getCouponAmount();
					}
				}

				// The poundage variant is used only when a voucher has a non-empty coupon amount.
				// Otherwise the dialog gets the four values without a poundage.
				if (voucher != null && !TextUtils.isEmpty(voucher.getCouponAmount())) {
					rollDialog.setAmountPundage(FormatUtil.getFormateMoney(query.id(R.id.activity_rollout_et_amount)
									.getText().toString()),
							query.id(R.id.activity_rollout_tv_inream_amount).getText().toString(),
							query.id(R.id.activity_rollout_inited_order_number).getText().toString(),
							query.id(R.id.activity_rollout_tv_actual_total_receipt).getText().toString(),
							poundage);
				} else if (selectedVoucher != null && !TextUtils.isEmpty(selectedVoucher.getCouponAmount())) {
					rollDialog.setAmountPundage(FormatUtil.getFormateMoney(query.id(R.id.activity_rollout_et_amount)
									.getText().toString()),
							query.id(R.id.activity_rollout_tv_inream_amount).getText().toString(),
							query.id(R.id.activity_rollout_inited_order_number).getText().toString(),
							query.id(R.id.activity_rollout_tv_actual_total_receipt).getText().toString(),

							poundage);

				} else {
					rollDialog.setAmountPundageNo(FormatUtil.getFormateMoney(query.id(R.id.activity_rollout_et_amount)
									.getText().toString()),
							query.id(R.id.activity_rollout_tv_inream_amount).getText().toString(),
							query.id(R.id.activity_rollout_inited_order_number).getText().toString(),
							query.id(R.id.activity_rollout_tv_actual_total_receipt).getText().toString());

				}
				//显示流动确认
				rollDialog.show();
		    }

			break;
			
		// The voucher prompt and the confirm dialog share this button id and this listener. A
		// non-null voucherDialog means the prompt is the one open.
		case R.id.dialog_roll_roll_btn://弹出框使用代金券
			if(voucherDialog!=null){
				voucherDialog.dismiss();
				startActivityForResult(new Intent(this
						,PoundageVoucherActivity.class)
						.putExtra(PoundageVoucherFragment.
						EXTRA_COUPONTYPE,"107").putExtra(PoundageVoucherFragment.EXTRA_COUPONTYPE,
						"107"),requestCode);
				// Setting it to null lets the next tap on this id reach the confirm-dialog branch.
				voucherDialog=null;
				break;
			}
			if (rollDialog != null) {
				rollDialog.dismiss();
				rollDialog =null;
				//确认转出，弹出输入框
				initContext();
				break;
			}
			break;
		case R.id.dialog_roll_cancel_btn://弹窗页面的不使用代金券对话框
			if (voucherDialog != null) {
				voucherDialog.dismiss();
				voucherDialog =null;
				// Declining turns the prompt off and shows the confirm dialog that was built when
				// submit was tapped, without a poundage.
				useVoucher=false;
				rollDialog.setAmountPundageNo(FormatUtil.getFormateMoney(query.id(R.id.activity_rollout_et_amount)
						.getText().toString()),
						query.id(R.id.activity_rollout_tv_inream_amount).getText().toString(),
						query.id(R.id.activity_rollout_inited_order_number)
						.getText().toString(),
						query.id(R.id.activity_rollout_tv_actual_total_receipt)
						.getText().toString());
				//显示流动确认
			
				rollDialog.show();

				break;
			}
			// Cancelling the confirmation re-enables the voucher prompt while no voucher is applied.
			if (rollDialog != null) {
				rollDialog.dismiss();
				rollDialog =null;
				useVoucher=voucher==null&&selectedVoucher==null;
			
				break;
			}
		
			break;
			
		case R.id.activity_rollout_tv_tv_obligatory://代金券点击跳转
			//弹出代金券列表
			startActivityForResult(new Intent(
					this,PoundageVoucherActivity.class).
					putExtra(
					PoundageVoucherFragment.EXTRA_COUPONTYPE, "107").
					putExtra(
					PoundageVoucherFragment.EXTRA_COUPONTYPE, "107")
					,requestCode);
			break;
		
		}
	}
	//选择代金券返回
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
	   // Only the result code and the extra are checked. A cancelled picker leaves the current
	   // voucher state as it is.
	   if(resultCode==RESULTCODE&&
			   intent.getSerializableExtra(EXTRA_RESULT_CODE) !=null){
		   
		   selectedVoucher=(PoundageVoucherEntity) intent.
		   getSerializableExtra(EXTRA_RESULT_CODE);
		   if(TextUtils.equals("0", selectedVoucher.getLabelFlag())){//是否免费
				query.id(R.id.activity_rollout_tv_right).
				text("全免");//免费显示
				query.id(R.id.activity_rollout_btn_delete).image(R.drawable.commen_ic_delete_down);//删除图标

			}else{
				query.id(R.id.activity_rollout_tv_right).
				text(Html.fromHtml("已抵扣<font color=\"#ff5a5a\">"
						+selectedVoucher.getCouponAmount()+"</font>元"));
				query.id(R.id.activity_rollout_btn_delete).image(R.drawable.commen_ic_delete_down);

			}
		   // The picked voucher replaces the intent voucher and turns off the prompt.
		   voucher=null;
		   useVoucher=false;
	   }
	}
	/**
	 * 弹出输入对话框
	 */
	private void initContext() {
		customDialog = new CustomDialog(this,
				R.style.Translucent_Dialog, R.layout.dialog_custom);
		// The listener gets this activity so it can reach the state through the static accessors.
		inputListener = new RollOutInputListener(this);
		customDialog.setListener(inputListener);
		customDialog.show();
	}

	/**
	 * 关闭输入对话框并提交转出请求
	 */
	private void requestRollOut() {
		customDialog.dismiss();
		// Sends the roll request under rollTaskId.
		executeRequest(new RollOutExecutor(this, rollTaskId, 0, ""));
	}

	/**
	 * 转出成功
	 * @param result
	 */
	private void onRollSuccess(Result result) {
		ui(new RollOutSuccessTask(this));
	}

	/**
	 * 转出失败
	 * @param result
	 */
	private void onRollError(Result result) {
		ui(new RollOutErrorTask(this, result));
	}

	/**
	 * 获取转出详情
	 */
	private void requestRollData() {
		// Details load under detailsTaskId. Success and failure arrive through the two public
		// callbacks below.
		executeRequest(new WalletRollDataTask(this, detailsTaskId, 0, ""));
	}


	public void successedGetRollData(RollResult result) {
		ui(new RollDataSuccess(this, result));
	}

	/**
	 * 获取转出详情失败
	 * @param result
	 */
	public void failedGetRollData(Result result) {
		ui(new RollDataFailure(this, result));
	}

	/**
	 * 请求协议内容
	 * @param type
	 */
	private void requestAgreement(String type) {
		// The progress dialog comes from onResume. It is shown before the contract request starts,
		// which uses an empty task id.
		progressDialog.show();
		executeRequest(new PlanContractTask(this, "", 0, "", type));
	}

	/**
	 * 显示协议内容
	 * @param entity
	 */
	private void onContractLoaded(ContractEntity entity) {
		ui(new RollOutAgreementTask(this, entity));
	}

	private void onDetailError(Result result) {
		// Failures from the helper tasks are posted as a RollOutFailureTask.
		ui(new RollOutFailureTask(this, result));
	}
}
