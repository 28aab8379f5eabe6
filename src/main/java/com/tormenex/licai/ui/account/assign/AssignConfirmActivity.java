/*
 * Confirmation screen for a transfer application. onCreate reads the order data from the intent
 * extras, writes formatted amounts into the summary views, binds the shared click and check
 * listeners, and builds a confirmation dialog. requestAssignConfirm shows a non-cancelable
 * progress dialog and runs AssignConfirmTask; the outcome returns through the static dispatch
 * methods and is handed to ui(). Static getters give the order id, sign flag, joined selected ids
 * and both dialogs to classes outside this one. The activity registers itself with
 * WalletApplication under TAG on create, removes itself on destroy, and reports page start and end
 * to StatService.
 */
package com.tormenex.licai.ui.account.assign;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseDialogActivity;
import com.tormenex.licai.base.HBBaseDialog;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.entity.AssignApply;
import com.tormenex.licai.ui.SuccessedActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.utils.Log;

import java.util.ArrayList;

import unnamed.AssignConfirmTask;
import unnamed.AssignConfirmSuccess;
import unnamed.AssignConfirmFailure;
import unnamed.AssignConfirmClickListener;
import unnamed.AssignConfirmCheckListener;
import unnamed.AssignConfirmDismissListener;

public class AssignConfirmActivity extends BaseDialogActivity {

	/**
	 * Callers must put their values under these keys, as AssignableFragment.openConfirm does, so
	 * that readExtras finds them.
	 */
	public static final String INTENT_ASSIGN_NUM = "INTENT_ASSIGN_NUM";
	public static final String INTENT_ASSIGN_VAULE = "INTENT_ASSIGN_VAULE";
	public static final String INTENT_ASSIGN_MONEY = "INTENT_ASSIGN_MONEY";
	public static final String INTENT_SELECT_LIST = "INTENT_SELECT_LIST";
	public static final String INTENT_ASSIGN_APPLY_TYPE = "INTENT_ASSIGN_APPLY_TYPE";
	public static final String INTENT_ASSIGN_ORDER_ID = "INTENT_ASSIGN_ORDER_ID";
	public static final String INTENT_ASSIGN_ADD_MONEY = "INTENT_ASSIGN_ADD_MONEY";
	public static final String INTENT_ASSIGN_INCOME_VAULE = "INTENT_ASSIGN_INCOME_VAULE";
	private String orderNum;
	private String value;
	/**
	 * Used only by getSignFlag: a non-empty value yields TYPE_SIGN_OK, otherwise "0".
	 */
	private String money;
	// 1选, 0全部
	private int applyType;
	/**
	 * Stays null unless applyType is TYPE_ASSIGN_SELECT and the extra is present.
	 */
	private ArrayList<String> selectList;
	/**
	 * Assigned only in registerDialogs, so requestAssignConfirm depends on that having run.
	 */
	private HBProgressDialog progressDialog;
	
	private HBBaseDialog baseDialog;
	private String orderId;
	private String addMoney;
	// 预期收益
	private String incomeValue;

	// 供回调类访问
	public static int getApplyType(AssignConfirmActivity activity) {
		return activity.applyType;
	}

	public static void dispatchAssignFailed(AssignConfirmActivity activity, Result result) {
		activity.onAssignFailed(result);
	}

	public static void dispatchAssignSuccess(AssignConfirmActivity activity, AssignApply assignApply) {
		activity.onAssignSuccess(assignApply);
	}

	public static void dispatchSetButtonsEnabled(AssignConfirmActivity activity, boolean enabled) {
		activity.setButtonsEnabled(enabled);
	}

	public static String getOrderId(AssignConfirmActivity activity) {
		return activity.orderId;
	}

	public static String getSignFlagFor(AssignConfirmActivity activity) {
		return activity.getSignFlag();
	}

	public static String getSelectedIds(AssignConfirmActivity activity) {
		return activity.buildCreditIds();
	}

	public static HBProgressDialog getProgressDialog(AssignConfirmActivity activity) {
		return activity.progressDialog;
	}

	public static void dispatchOpenSuccess(AssignConfirmActivity activity) {
		activity.showAssignSuccess();
	}

	public static HBBaseDialog getBaseDialog(AssignConfirmActivity activity) {
		return activity.baseDialog;
	}

	public static void dispatchSubmitAssign(AssignConfirmActivity activity) {
		activity.requestAssignConfirm();
	}


	@Override
	public void contentView() {
		setContentView(R.layout.activity_assign_confirm);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadIcon(3);
		WalletApplication.getApplication(this).addActivity(TAG, this);
		setTitle(R.string.transaction_assign);
		// readExtras must come before initContext, which writes orderId, addMoney, value,
		// incomeValue and orderNum into views; in the reverse order those views would get nulls.
		readExtras();
		initContext();
		// initDialog runs after initContext and reuses the same clickListener.
		initDialog();
	}

	private void initContext() {
		((TextView) getView(R.id.assign_confirm_id)).setText(orderId);
		((TextView) getView(R.id.assign_confirm_addmoney)).setText(getString(
				R.string.assign_confirm_addmoney,
				FormatUtil.getFormateMoney(addMoney)));
		((TextView) getView(R.id.assign_confirm_assign_value)).setText(getString(
				R.string.assign_confirm_addmoney,
				FormatUtil.getFormateMoney(value)));
		((TextView) getView(R.id.assign_confirm_income_value)).setText(getString(
				R.string.assign_confirm_addmoney,
				FormatUtil.getFormateMoney(incomeValue)));
		((TextView) getView(R.id.assign_confirm_assign_num)).setText(orderNum);
		// clickListener is also attached to add_button below and to baseDialog's buttons in
		// initDialog.
		getView(R.id.assign_add_confirm).setOnClickListener(clickListener);
		((CheckBox) getView(R.id.assign_confirm_agree))
				.setOnCheckedChangeListener(checkedListener);
		
		getView(R.id.add_button).setOnClickListener(clickListener);
	}
	
	/**
	 * Field initialisers run when the object is constructed, before onCreate, so this listener and
	 * checkedListener already exist when initContext attaches them.
	 */
	private View.OnClickListener clickListener = new AssignConfirmClickListener(this);
	
	private CompoundButton.OnCheckedChangeListener checkedListener = new AssignConfirmCheckListener(this);
	
	
	private void readExtras() {
		// With no extras every field keeps its default: the strings are null and applyType is 0,
		// which is TYPE_ASSIGN_ALL.
		if (getIntent().getExtras() != null) {
			orderNum = getIntent().getExtras().getString(INTENT_ASSIGN_NUM);
			value = getIntent().getExtras().getString(INTENT_ASSIGN_VAULE);
			money = getIntent().getExtras().getString(INTENT_ASSIGN_MONEY);
			applyType = getIntent().getExtras().getInt(INTENT_ASSIGN_APPLY_TYPE);
			orderId = getIntent().getExtras().getString(INTENT_ASSIGN_ORDER_ID);
			addMoney = getIntent().getExtras().getString(INTENT_ASSIGN_ADD_MONEY);
			incomeValue = getIntent().getExtras().getString(INTENT_ASSIGN_INCOME_VAULE);
			if (applyType == TYPE_ASSIGN_SELECT) {
				selectList = getIntent().getExtras().getStringArrayList(
						INTENT_SELECT_LIST);
			}
		}
	}

	private void requestAssignConfirm() {
		// The dialog is shown before the task starts; because it is not cancelable, the screen
		// stays blocked until the dialog is dismissed.
		progressDialog.show();
		executeRequest(new AssignConfirmTask(this, "", 0, ""));
	}

	private void onAssignSuccess(AssignApply assignApply) {
		this.ui(new AssignConfirmSuccess(this));
	}

	private void onAssignFailed(Result result) {
		this.ui(new AssignConfirmFailure(this, result));
	}

	private void showAssignSuccess() {
		// Opens SuccessedActivity with the same assign_success string as both type and title, plus
		// a description; this activity is not finished here.
		Intent intent = new Intent(this, SuccessedActivity.class);
		intent.putExtra("com.tormenex.licai.ui.SuccessedActivity.EXTRA_SUCCESSED_TYPE",
				getString(R.string.assign_success));
		intent.putExtra("com.tormenex.licai.ui.SuccessedActivity.EXTRA_SUCCESSED_TITILE",
				getString(R.string.assign_success));
		intent.putExtra("com.tormenex.licai.ui.SuccessedActivity.EXTRA_SUCCESSED_DESCRIPTION",
				getString(R.string.assign_success_assign_content));
		startActivity(intent);
	}


	private String getSignFlag() {
		// For example, money "100" gives "1", while null or "" gives "0".
		return !TextUtils.isEmpty(money) ? TYPE_SIGN_OK : "0";
	}

	/**
	 * Joins selectList with commas: ["12","15"] becomes "12,15", a single item is added without a
	 * comma, and a null or empty list gives "".
	 */
	private String buildCreditIds() {
		String creditAcctCIDs = "";
		if (selectList != null && selectList.size() > 0) {
			creditAcctCIDs = "";
			for (int i = 0; i < selectList.size(); i++) {
				if (i== 0) {
					creditAcctCIDs += selectList.get(i);
				}else {
					creditAcctCIDs +=  "," + selectList.get(i);
				}
			}
		}
		Log.d(TAG,
				"creditAcctCIDs:" + creditAcctCIDs);
		return creditAcctCIDs;
	}

	public static final int TYPE_ASSIGN_ALL = 0;
	public static final int TYPE_ASSIGN_SELECT = 1;

	public static final String TYPE_SIGN_OK = "1";

	/**
	 * AssignableFragment starts this screen with REQUEST_CODE, and AssignFragmentActivity checks
	 * for the same code in onActivityResult.
	 */
	public static final int REQUEST_CODE = 1;
	public static final int REQUEST_CODE_FROM_ORDER = 2;

	public static final String TAG = "AssignConfirmActivity";

	@Override
	protected void registerDialogs() {
		progressDialog = new HBProgressDialog(this, 0,
				R.string.progress_dialog_content_apply);
		// Set to non-cancelable, so the user cannot dismiss the dialog while a request is in
		// progress.
		progressDialog.setCancelable(false);
		registerDialog(progressDialog);

	}
	
	@Override
	protected void onResume() {
		super.onResume();
									//页面名称
		StatService.onEventStart(this, TAG, "转让确认页面");	
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		StatService.onEventEnd(this, TAG, "转让确认页面");
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the registration made under TAG in onCreate.
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}
	
	/**
	 * Toggles only the back and confirm buttons; add_button keeps its state.
	 */
	private void setButtonsEnabled(boolean enabled) {
		getView(R.id.back_button).setEnabled(enabled);
		getView(R.id.assign_add_confirm).setEnabled(enabled);
	}
	
	/**
	 * Built at construction, so it exists before initDialog attaches it to baseDialog.
	 */
	private DialogInterface.OnDismissListener dismissListener = new AssignConfirmDismissListener(this);
	
	private void initDialog() {
		baseDialog = new HBBaseDialog(this);
		baseDialog.setContent(getString(R.string.assign_confirm_dialog_content));
		baseDialog.hasTitle(true);
		// A touch outside dismisses the dialog, which triggers dismissListener.
		baseDialog.setCanceledOnTouchOutside(true);
		baseDialog.setClickListener(clickListener);
		baseDialog.setOnDismissListener(dismissListener);
		// false keeps the right button visible; setButtonText below labels the two buttons confirm
		// and cancel.
		baseDialog.isHideRightButton(false);
		baseDialog.setDialogTitle(getString(R.string.details_advancing_title));
		baseDialog.setButtonText(getString(R.string.dialog_button_confirm), getString(R.string.cancel));
	}

}
