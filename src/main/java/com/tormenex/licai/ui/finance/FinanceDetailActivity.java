/*
 * Shows the detail screen for one current plan passed in the launching intent and routes the user
 * to the purchase, coupon, certification or customer-chat screens. Network work goes through
 * executeRequest with request objects, and their results come back through the public static
 * bridge methods. Those bridges call private show methods, which hand the result to a UI task run
 * with ui. onCreate builds the views and tip dialog. Each onResume shows the auth progress dialog,
 * refreshes the unread-message icon and re-requests plan detail. onPause removes the broadcast
 * receiver that onResume registered.
 */
package com.tormenex.licai.ui.finance;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseDialogFragmentActivity;
import com.tormenex.licai.base.HBBaseDialog;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.entity.BalanceMoney;
import com.tormenex.licai.entity.CashCouponEntity;
import com.tormenex.licai.entity.CurrentPlan;
import com.tormenex.licai.entity.IDAuthStateEntity;
import com.tormenex.licai.entity.LoanPeopleDetail;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.AuthAndBankActivity;
import com.tormenex.licai.ui.account.coupon.CashCouponActivity;
import com.tormenex.licai.ui.account.coupon.CashCouponFragment;
import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import unnamed.PlanDetailRequest;
import unnamed.MeiqiaSessionRequest;
import unnamed.MeiqiaUiTask;
import unnamed.SubmitUiTask;
import unnamed.NewMessageReceiver6;
import unnamed.AuthStateUiTask;
import unnamed.ResultUiTask;
import unnamed.PurchaseInfoRequest;
import unnamed.RefreshUiTask;
import unnamed.BalanceUiTask;
import unnamed.LoanDetailRequest;
import unnamed.LoanDetailUiTask;
import unnamed.PlanResultUiTask;

public class FinanceDetailActivity extends BaseDialogFragmentActivity implements View.OnClickListener{
    public static final int FINANCE_DETAIL_CODE = 1;
    public static int RESULTCODE = 100;
    public static final String INTENT_FIANCE_CATEGORY_NAME="financeName";
    public static final String INTENT_FIANCE_CATEGORY_ID="categoryId";
    public static final String INTENT_FIANCE_INDEX="colorIndex";
    /**
     * The key is read in initPlanInfo; the intent must carry a serializable CurrentPlan under it,
     * or the later getters on currentPlan fail.
     */
    public static final String EXTRA_CURRENT_PLAN_ITEM = "com.tormenex.licai.ui.finance.FinanceDetailActivity.EXTRA_CURRENT_PLAN_ITEM";
	/**
	 * The key is read in onCreate; when present, the voucher is forwarded to the purchase screen.
	 */
	public static final String EXTRA_VOUCHER_ITEM = "com.tormenex.licai.ui.finance.FinanceDetailActivity.EXTRA_VOUCHER_ITEM";
	public static final String EXTRA_RESULT_CODE = "com.tormenex.licai.ui.finance.FinanceDetailActivity.EXTRA_RESULT_CODE";
	public static final String EXTRA_VOUCHER_AMOUNT = "com.tormenex.licai.ui.finance.FinanceDetailActivity.EXTRA_VOUCHER_AMOUNT";

    /**
     * Public so request and UI tasks outside this class can change its message or dismiss it; it
     * is shown at the start of every bindContext.
     */
    public HBProgressDialog mFetchAuthProgressDialog;

    /**
     * Has the same value as FINANCE_DETAIL_CODE, and onActivityResult does not look at the request
     * code, so a RESULT_OK from either child screen is handled the same way.
     */
    private int cashCouponRequestCode = 1;
    /**
     * Starts false; onCreate flips it once, so the information panel opens expanded.
     */
    private boolean detailExpanded  = false;
    private boolean tipVisible = false;
    private View rootView;
	private AQuery query;
    private HBBaseDialog tipDialog;
	private Typeface typeface;
	private CurrentPlan currentPlan;
	private String adjustRate;
    private String productName;
	private CashCouponEntity selectedVoucher;
    
    private HBProgressDialog progressDialog;
	private ProgressDialog loadingDialog;

	// Bridges for the request and UI tasks of this screen.
	public static CurrentPlan getCurrentPlan(FinanceDetailActivity activity) {
		return activity.currentPlan;
	}

	public static void showAuthState(FinanceDetailActivity activity, IDAuthStateEntity entity) {
		activity.showAuthState(entity);
	}

	public static void showResult(FinanceDetailActivity activity, Result result) {
		activity.showResult(result);
	}

	public static void showBalance(FinanceDetailActivity activity, BalanceMoney balanceMoney) {
		activity.showBalance(balanceMoney);
	}

	public static void showRefreshResult(FinanceDetailActivity activity, Result result) {
		activity.showRefreshResult(result);
	}

	public static void showLoanDetail(FinanceDetailActivity activity, LoanPeopleDetail loanPeopleDetail) {
		activity.showLoanDetail(loanPeopleDetail);
	}

	public static void showPlanResult(FinanceDetailActivity activity, Result result) {
		activity.showPlanResult(result);
	}

	public static void showMeiqiaEntity(FinanceDetailActivity activity, MeiqiaEntity meiqiaEntity) {
		activity.showMeiqiaEntity(meiqiaEntity);
	}

	public static void showSubmitResult(FinanceDetailActivity activity, Result result) {
		activity.showSubmitResult(result);
	}

	@Override
	protected void registerDialogs() {
        // Both progress dialogs go to registerDialog so the base class holds them alongside the
        // screen.
        progressDialog = new HBProgressDialog(this, ProgressDialog.STYLE_SPINNER, R.string.msg_loading);
        registerDialog(progressDialog);

		mFetchAuthProgressDialog = new HBProgressDialog(this, 2, R.string.msg_loading);
        registerDialog(mFetchAuthProgressDialog);
    }
	
	@Override
	public void contentView(){
		setContentView(R.layout.dialog_finance_information_new);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootView = findViewById(R.id.animating_view);
        WalletApplication.getApplication(this).addActivity("FinanceDetailActivity",this);
		typeface = Typeface.createFromAsset(getAssets(),
                "HelveticaNeueLTW1G-Th.ttf"); 
        query = new AQuery(this);
		query.id(R.id.information_detail_ask).clicked(this)
             .id(R.id.information_desc).clicked(this)
             .id(R.id.information_msg_layout).clicked(this)
             .id(R.id.actionbar_msg_button).clicked(this)
             .id(R.id.actionbar_back).clicked(this);
        // The custom typeface is set on the Paint of the earnings number and its unit only; other
        // text keeps the theme font.
        query.id(R.id.finance_account_keshouyi_tv).getTextView().getPaint().setTypeface(typeface);
        query.id(R.id.finance_account_keshouyi_unit_tv).getTextView().getPaint().setTypeface(typeface);
        // resetSession must run before any click, because initLoginDialog and the apply_cash_*
        // cases use tipDialog without a null check.
        resetSession();
        initPlanInfo();
        setDetailExpanded(!detailExpanded);
		if(getIntent().hasExtra(EXTRA_VOUCHER_ITEM)) {
			selectedVoucher = (CashCouponEntity) getIntent().getSerializableExtra(EXTRA_VOUCHER_ITEM);
		}
	}
	
	/**
	 * Fills the plan header from the CurrentPlan passed in the intent.
	 */
	private void initPlanInfo() {
		// getExtras() is assumed non-null here. The category-name extra is then replaced by the
		// plan's own product name two lines below.
		productName=getIntent().getExtras().getString(INTENT_FIANCE_CATEGORY_NAME);
		currentPlan = (CurrentPlan) getIntent().getExtras().getSerializable(EXTRA_CURRENT_PLAN_ITEM);
            productName=currentPlan.getProductName();
            // An empty adjust rate becomes "0" so Float.valueOf always gets a number. For example,
            // "" gives 0, the test 0 > 0 fails and the bonus-rate rows are hidden. "1.5" instead
            // shows both rows with "1.5%".
            adjustRate = TextUtils.isEmpty(currentPlan.getAdjustRate()) ? "0":currentPlan.getAdjustRate();
            query.id(R.id.finance_annualrate_tv).text(String.format(getString(R.string.screen_plan_list_yearrate), currentPlan.getAnnualRate()) + "%");
            // A non-numeric, non-empty adjust rate makes Float.valueOf throw NumberFormatException
            // here.
            if (Float.valueOf(adjustRate) > 0){
                query.id(R.id.annualrate_ll).visibility(View.VISIBLE).id(R.id.annualrate_tv).
                        text(String.format(getString(R.string.screen_current_plan_annualrate), currentPlan.getAdjustRate())+"%")
                        .id(R.id.finance_adjust_rate_tv).visibility(View.VISIBLE)
                        .text(String.format(getString(R.string.screen_current_plan_desc), currentPlan.getAdjustRate())+"%")
                        .id(R.id.information_desc).visibility(View.GONE);
            } else{
                query.id(R.id.annualrate_ll).visibility(View.GONE).
                        id(R.id.finance_adjust_rate_tv).visibility(View.GONE).
                        id(R.id.information_desc).visibility(View.GONE);
            }


		query.id(R.id.finance_account_tv).text(FormatUtil.getFormateMoney(currentPlan.getRemanAmount()))
			.id(R.id.finance_account_keshouyi_tv).text(currentPlan.getAnnualRate())
			.id(R.id.finance_under_tv).text(FormatUtil.getFormateMoney(currentPlan.getInvestMinAmount(),"#,##0"));

	}
	@Override
	protected void onResume() {
		super.onResume();
		StatService.onEventStart(this, "FinanceDetailActivity", "计划详情页面");
        // The receiver is registered on every resume and removed in onPause, so unread-message
        // broadcasts are only handled while the screen is in front.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, new IntentFilter("new_msg_received_action"));
        // The application-wide flag is read again on resume, so a message that arrived while
        // another screen was shown still lights the unread icon.
        hasMessage(WalletApplication.getApplication(this).isHasMessage());
        // Plan detail is reloaded on every resume, including the return from the purchase or
        // coupon screens.
        bindContext();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		StatService.onEventEnd(this, "FinanceDetailActivity", "计划详情页面");
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
        WalletApplication.getApplication(this).DeleteAcitivity("FinanceDetailActivity");
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.information_desc:
            setTipVisible(!tipVisible);
			break;
		case R.id.information_detail_ask:
			// The purchase screen opens only when initLoginDialog returns true; otherwise that
			// method has already shown a toast or the tip dialog.
			if(initLoginDialog()) {
				Intent intent = new Intent(this, CurrentPlanPurchaseActivity.class);
				intent.putExtra("com.tormenex.licai.ui.finance.CurrentPlanPurchaseActivity.EXTRA_CURRENT_PLAN_ITEM", currentPlan);
				if(selectedVoucher != null) {
					intent.putExtra(EXTRA_RESULT_CODE, selectedVoucher);
				}
				startActivityForResult(intent, FINANCE_DETAIL_CODE);
            }
			break;
		case R.id.actionbar_back:
			onBackPressed();
			break;
        case R.id.information_msg_layout:
            setDetailExpanded(!detailExpanded);
            break;
            case R.id.coupon_layout:
            startActivityForResult(new Intent(this, CashCouponActivity.class)
					.putExtra(CashCouponFragment.EXTRA_PRODUCTID,currentPlan.getId())
					.putExtra(CashCouponFragment.EXTRA_TYPE,1), cashCouponRequestCode);
            break;
        case R.id.actionbar_msg_button:
			// The flag is cleared before hasMessage is called, so the icon switches to the read
			// state at once.
			WalletApplication.getApplication(this).setHasMessage(false);
			hasMessage(WalletApplication.getApplication(this).isHasMessage());
        	initAlertDialog();
        	break;
		case R.id.apply_cash_cancel:
			tipDialog.dismiss();
			break;
		case R.id.apply_cash_commit:
			tipDialog.dismiss();
			// After the user confirms the certification tip, AuthAndBankActivity opens only while
			// the stored flag is still not "Y".
			if(!isIdCardValidated())
				intent(AuthAndBankActivity.class);
			break;
		default:
			break;
		}
	}

	private void bindContext() {
        showAuthDialog();
        // The auth progress dialog is shown before the request starts; hideAuthDialog is public so
        // the result path can dismiss it.
        executeRequest(new PlanDetailRequest(this, "", 0, ""));
    }

    public void showAuthDialog() {
        if(mFetchAuthProgressDialog != null) {
            mFetchAuthProgressDialog.show();
        }
    }
    
    public void hideAuthDialog() {
        if(mFetchAuthProgressDialog != null) {
            mFetchAuthProgressDialog.dismiss();
        }
    }

    private void showAuthState(IDAuthStateEntity entity) {
        ui(new AuthStateUiTask(this, entity));
    }

    private void showResult(Result result) {
    	ui(new ResultUiTask(this, result));
	}
    
    private boolean isIdCardValidated() {
        // The call is made on the literal, so a null stored value simply counts as not validated.
        return "Y".equals(SharedPreferencesUtil.getIdCardValidate(mContext));
    }

    private void checkGestureLock(){
        // Reuses the auth progress dialog with a gesture-check message before sending
        // PurchaseInfoRequest.
        mFetchAuthProgressDialog.setmMessage(getString(R.string.msg_check_gesture));
        executeRequest(new PurchaseInfoRequest(this, "", 0, ""));
    }

    private void showRefreshResult(Result result) {
        ui(new RefreshUiTask(this));
    }

    private void showBalance(BalanceMoney balanceMoney) {
        ui(new BalanceUiTask(this, balanceMoney));
    }

	private boolean initLoginDialog() {
        // Login is checked first, so a logged-out user gets only the toast and never the
        // certification dialog.
        if(!isLoggedIn()) {
            fail(getString(R.string.screen_plan_detail_need_login_tip));
            return false;
        }
        else if(!isIdCardValidated()) {
            // The dialog's second button is labelled for certification, and its click arrives in
            // onClick as apply_cash_commit.
            tipDialog.setContent(getString(R.string.screen_plan_detail_certification_tip));
            tipDialog.setButtonText(getString(R.string.default_button_cancel), getString(R.string.screen_plan_detail_to_certification));
            tipDialog.show();
            return false;
        }
        return true;
    }

	/**
	 * The tip dialog is built once in onCreate, before any click can use it. Its button clicks
	 * arrive in onClick as apply_cash_cancel and apply_cash_commit.
	 */
	private void resetSession() {
        tipDialog = new HBBaseDialog(this);
        tipDialog.hasTitle(true);
        tipDialog.setDialogTitle(getString(R.string.screen_plan_detail_alert_title));
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.setClickListener(this);
    }

    /**
     * Toggles the message area, its text and the up/down arrow together, so the three never
     * disagree.
     */
    private void setDetailExpanded(boolean expanded) {
        detailExpanded = expanded;
        query.id(R.id.information_msg).visibility(detailExpanded?View.VISIBLE:View.GONE)
                .id(R.id.information_msg_tv).visibility(detailExpanded?View.VISIBLE:View.GONE)
                .id(R.id.information_msg_ico).image(detailExpanded?R.drawable.up:R.drawable.down);
    }

    private void setTipVisible(boolean visible) {
        tipVisible = visible;
        query.id(R.id.information_desc_layout).visibility(tipVisible?View.VISIBLE:View.GONE);
    }

    public void getLoanPeopleDetail() {
        executeRequest(new LoanDetailRequest(this, "TASKID_LOAN_DETAIL", 0, ""));
    }

    private void showLoanDetail(LoanPeopleDetail loanPeopleDetail){
        ui(new LoanDetailUiTask(this,loanPeopleDetail));
    }

    private void showPlanResult(Result result) {
        ui(new PlanResultUiTask(this, result));
    }

    /**
     * Created at construction with this activity, so the receiver exists before onResume registers
     * it.
     */
    private BroadcastReceiver messageReceiver = new NewMessageReceiver6(this);

    public void hasMessage(boolean hasMessage) {
        // Without a message, the unread icon is made INVISIBLE rather than GONE, so it keeps its
        // layout space while the read icon shows.
        query.id(R.id.information_image_unread).visibility(hasMessage ? View.VISIBLE : View.INVISIBLE)
                .id(R.id.information_image_read).visibility(!hasMessage ? View.VISIBLE : View.GONE);
    }
	
	private void initAlertDialog(){
		// Without a stored mobile number, the chat screen opens directly with no session request.
		// Otherwise a session is requested first behind a loading dialog.
		if (TextUtils.isEmpty(SharedPreferencesUtil.getUserMobile(this))){
			startActivity(new Intent(this, MQConversationActivity.class));
		} else {
			startMeiqiaSession();
		}
	}
	
	private void startMeiqiaSession() {
		setLoadingVisible(true);
	    executeRequest(new MeiqiaSessionRequest(this, "", 0, ""));
	}
	
	private void showMeiqiaEntity(MeiqiaEntity meiqiaEntity) {
		// Dismisses the loading dialog opened by startMeiqiaSession before the UI task runs, as
		// showSubmitResult does too.
		setLoadingVisible(false);
		ui(new MeiqiaUiTask(this, meiqiaEntity));
	}
	
	private void showSubmitResult(Result result) {
		setLoadingVisible(false);
	    ui(new SubmitUiTask(this));
	}
	
	private void setLoadingVisible(boolean show) {
		// The dialog is created lazily on first use. The isShowing checks make repeated show or
		// hide calls do nothing.
		if(loadingDialog == null) {
			loadingDialog = new ProgressDialog(this);
			loadingDialog.setMessage(getString(R.string.submit_message_wait));
		}
		if(show && !loadingDialog.isShowing()) {
			loadingDialog.show();
		} else if(!show && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any child screen that returns RESULT_OK, whether purchase or coupon, closes this screen
		// and passes RESULT_OK on to its caller. Other result codes leave it open.
		if(resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			finish();
		}
	}
}
