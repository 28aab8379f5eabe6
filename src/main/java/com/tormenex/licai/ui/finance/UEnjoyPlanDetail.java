/*
 * Activity screen for one investment plan. It shows the plan's details, lets the user pick an
 * interest ticket or cash coupon, enter an amount, check it, confirm and buy. Each server call
 * runs as a helper task built with this activity and passed to executeRequest. Results come back
 * through the static accessors, and screen updates are posted with ui(...). The activity's fields
 * (balance, investAmount, bank, planEntity and the dialogs) are the state these helpers share.
 * onCreate must build tipDialog (through resetSession) before any click uses it, and
 * showInputDialog must run before purchasePlan, which dismisses that dialog.
 */
package com.tormenex.licai.ui.finance;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.amberwhitesky.dialog.CustomDialog;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseDialogFragmentActivity;
import com.tormenex.licai.base.HBBaseDialog;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.entity.BalanceMoney;
import com.tormenex.licai.entity.ContractEntity;
import com.tormenex.licai.entity.IDAuthStateEntity;
import com.tormenex.licai.entity.InterestTicket;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.entity.UPlanDetail;
import com.tormenex.licai.entity.UplanEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.AuthAndBankActivity;
import com.tormenex.licai.ui.account.HBRechargeActivity;
import com.tormenex.licai.ui.account.InvestTargetActivity;
import com.tormenex.licai.ui.account.coupon.CashCouponActivity;
import com.tormenex.licai.ui.account.coupon.CashCouponFragment;
import com.tormenex.licai.ui.interestticket.RegularTicketActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.math.BigDecimal;

import unnamed.EnjoyPlanBankCheckRunnable;
import unnamed.EnjoyPlanFailRunnable;
import unnamed.EnjoyPlanHandler;
import unnamed.EnjoyPlanMeiqiaOpenRunnable;
import unnamed.EnjoyPlanMeiqiaTask;
import unnamed.EnjoyPlanReturnBankTask;
import unnamed.UEnjoyAmountWatcher;
import unnamed.UEnjoyAuthStateTask;
import unnamed.UEnjoyBalanceTask;
import unnamed.UEnjoyBalanceUpdateRunnable;
import unnamed.UEnjoyContractTask;
import unnamed.UEnjoyDismissFailRunnable;
import unnamed.UEnjoyFailNotifyRunnable;
import unnamed.UEnjoyFailRunnable;
import unnamed.UEnjoyInputConfirmListener;
import unnamed.UEnjoyNewMessageReceiver;
import unnamed.UEnjoyOpenChatRunnable;
import unnamed.UEnjoyPlanDetailRunnable;
import unnamed.UEnjoyPlanDetailTask;
import unnamed.UEnjoyPurchaseTask;
import unnamed.UEnjoyRefreshFailRunnable;
import unnamed.UEnjoySaveAuthRunnable;
import unnamed.UEnjoyShowAgreementRunnable;
import unnamed.UEnjoyShowSuccessRunnable;
import unnamed.UEnjoyStopLoadingFailRunnable;

/**
 * The activity is the click listener for every view bound in onCreate and for tipDialog's buttons.
 * It is also the layout-change listener that onResume adds to the root view.
 */
public class UEnjoyPlanDetail extends BaseDialogFragmentActivity implements
        View.OnClickListener, View.OnLayoutChangeListener {

    // rootview to check for root view
    private View rootView;

    // current enjoy plan detail
    private UplanEntity planEntity;

    // current account's ticket info
    private InterestTicket interestTicket;

    // current account's bank info
    private ReturnBank bank;

    /**
     * These values are read from the launching Intent in onCreate. getStringExtra gives null for
     * any extra the caller did not supply.
     */
    private String planName;
    private String planId;
    private String loanId;
    private String scatteredRate;
    public static final int REQUEST_CODE_UENJOY_DETAIL = 1101;

    public static final int REGULAR_DETAIL_CODE = 13;

    /**
     * onCreate reads this extra into timeLimit. The value is then sent to RegularTicketActivity as
     * its product id.
     */
    public static final String EXTRA_TIME_LIMIT = "com.tormenex.licai.ui.account.UEnjoyPlanDetail.EXTRA_TIME_LIMIT";

    /**
     * onActivityResult reads the chosen InterestTicket under this key, but only when the result
     * code is 3.
     */
    public static final String EXTRA_TICKET = "com.tormenex.licai.ui.account.UEnjoyPlanDetail.EXTRA_TICKET";

    private String timeLimit;

    // Intent open key part
    public static final String EXTRA_PLAN_NAME = "com.tormenex.licai.ui.account.UEnjoyPlanDetail.EXTRA_PLAN_NAME";

    public static final String EXTRA_PLAN_ID = "com.tormenex.licai.ui.account.UEnjoyPlanDetail.EXTRA_PLAN_ID";

    public static final String EXTRA_LOAN_ID = "com.tormenex.licai.ui.account.UEnjoyPlanDetail.EXTRA_LOAN_ID";

    /**
     * The key's text ends in SCATTERED_RATE even though the constant's name ends in ID. onCreate
     * stores its value in scatteredRate.
     */
    public static final String EXTRA_SCATTERED_ID = "com.tormenex.licai.ui.account.UEnjoyPlanDetail.EXTRA_SCATTERED_RATE";

    public static final String EXTRA_CURRENT_PLAN_ITEM = "com.tormenex.licai.ui.finance.UEnjoyPlanDetail.EXTRA_CURRENT_PLAN_ITEM";

    private static String amountTier1 = "100";

    private static String amountTier2 = "1000";

    private static String amountTier3 = "5000";

    private static String amountTier4 = "10000";

    public static final String EXTRA_RESULT_CODE = "com.tormenex.licai.ui.finance.FinanceDetailActivity.EXTRA_RESULT_CODE";

    public static int RESULTCODE = 200;

    /**
     * AQuery bound to this activity in onCreate. Every view lookup, click binding and visibility
     * change goes through it, so no view method works before onCreate sets it.
     */
    private AQuery query;

    // for keyboard and root size

    private int screenHeight = 0;

    /**
     * One third of the screen height, set in onCreate. With a 1920 px screen this gives 640, so
     * the root's bottom edge must move by more than 640 px for onLayoutChange to report the
     * keyboard.
     */
    private int dragThreshold = 0;

    /**
     * initLoginDialog sets this to false when the ID card is not verified. Other classes change it
     * through setNeedAuth.
     */
    private boolean needAuth = false;

    /**
     * The four fold flags are each flipped by one click case in onClick and passed to the matching
     * setter, which then keeps the views in line with the flag.
     */
    private boolean detailsVisible = false;

    private boolean projectFolded = false;

    private boolean fundSecurityExpanded = false;

    private boolean lockExpanded = false;

    /**
     * input money dialog
     */
    private CustomDialog inputDialog;

    /**
     * A new listener is created every time showInputDialog runs. It is wired to the dialog built
     * in that same call.
     */
    private CustomDialog.InputDialogListener inputListener;

    /**
     * Shared progress dialog created in registerDialogs. Balance and auth-state requests show it
     * through setBalanceLoading(true), requestContract shows it directly, and the plan-detail
     * callbacks hide it.
     */
    private HBProgressDialog balanceDialog;

    /**
     * handles the keyboard show / hide messages sent from onLayoutChange
     */
    private EnjoyPlanHandler layoutHandler = new EnjoyPlanHandler(this);

    /**
     * Amount string set through setInvestAmount. initLoginDialog may write it back with a trailing
     * dot removed, and it is parsed with Double.valueOf both there and on the confirm button.
     */
    private String investAmount;

    /**
     * Balance string set through setBalance. When tipDialog's confirm button is pressed and the ID
     * card is verified, it is parsed with Double.valueOf, so it must hold a number by then.
     */
    private String balance;

    /**
     * Created lazily by setLoadingVisible. The bank request and the purchase request both use it.
     */
    private ProgressDialog loadingDialog;

    private String lastInput;

    public static int REQUESTCODE_ENSURE = 3;

    /**
     * Created lazily by setServiceLoading. Only the customer-service request uses it.
     */
    private ProgressDialog serviceDialog;

    /**
     * Built once in resetSession. initLoginDialog reuses it for the authentication prompt, and
     * onClick handles apply_cash_cancel and apply_cash_commit by dismissing it.
     */
    private HBBaseDialog tipDialog;

    // enjoy detail 使用的优惠券requestCode
    private int cashCouponRequestCode = 2;

    /**
     * onResume registers this receiver for "new_msg_received_action" and onPause unregisters it,
     * so it only receives broadcasts while the screen is in the foreground.
     */
    private BroadcastReceiver messageReceiver = new UEnjoyNewMessageReceiver(
            this);

    /**
     * Attached to the invest_money_input field in onCreate.
     */
    private TextWatcher amountWatcher = new UEnjoyAmountWatcher(this);

    // Accessors used by the helper tasks, runnables and listeners.

    public static AQuery getQuery(UEnjoyPlanDetail detail) {
        return detail.query;
    }

    /**
     * Each setter here stores the value and returns it unchanged, so a caller can assign the field
     * and use the value in one expression.
     */
    public static UplanEntity setPlanEntity(UEnjoyPlanDetail detail, UplanEntity entity) {
        detail.planEntity = entity;
        return entity;
    }

    public static String setBalance(UEnjoyPlanDetail detail, String balance) {
        detail.balance = balance;
        return balance;
    }

    public static void showResult(UEnjoyPlanDetail detail, Result result) {
        detail.showResult(result);
    }

    public static void showBalance(UEnjoyPlanDetail detail, BalanceMoney money) {
        detail.showBalance(money);
    }

    public static void showContract(UEnjoyPlanDetail detail, ContractEntity entity) {
        detail.showContract(entity);
    }

    public static void showAuthState(UEnjoyPlanDetail detail, IDAuthStateEntity entity) {
        detail.showAuthState(entity);
    }

    public static void showServiceEntity(UEnjoyPlanDetail detail, MeiqiaEntity entity) {
        detail.showServiceEntity(entity);
    }

    public static void showBank(UEnjoyPlanDetail detail, ReturnBank bank) {
        detail.showBank(bank);
    }

    public static void showPlanDetail(UEnjoyPlanDetail detail, UPlanDetail planDetail) {
        detail.showPlanDetail(planDetail);
    }

    public static void setLoadingVisible(UEnjoyPlanDetail detail, boolean visible) {
        detail.setLoadingVisible(visible);
    }

    public static ReturnBank setBank(UEnjoyPlanDetail detail, ReturnBank bank) {
        detail.bank = bank;
        return bank;
    }

    public static String setInvestAmount(UEnjoyPlanDetail detail, String investAmount) {
        detail.investAmount = investAmount;
        return investAmount;
    }

    public static void requestPlanDetail(UEnjoyPlanDetail detail) {
        detail.requestPlanDetail();
    }

    /**
     * This forwards to showInvestResultFail, even though the accessor is named showInvestResult.
     */
    public static void showInvestResult(UEnjoyPlanDetail detail, Result result) {
        detail.showInvestResultFail(result);
    }

    public static boolean setNeedAuth(UEnjoyPlanDetail detail, boolean needAuth) {
        detail.needAuth = needAuth;
        return needAuth;
    }

    public static String getBalance(UEnjoyPlanDetail detail) {
        return detail.balance;
    }

    public static String setLastInput(UEnjoyPlanDetail detail, String lastInput) {
        detail.lastInput = lastInput;
        return lastInput;
    }

    public static void showServiceError(UEnjoyPlanDetail detail, Result result) {
        detail.showServiceError(result);
    }

    public static void setBalanceLoading(UEnjoyPlanDetail detail, boolean show) {
        detail.setBalanceLoading(show);
    }

    public static String getInvestAmount(UEnjoyPlanDetail detail) {
        return detail.investAmount;
    }

    public static void showPlanDetailResult(UEnjoyPlanDetail detail, Result result) {
        detail.showPlanDetailResult(result);
    }

    public static ReturnBank getBank(UEnjoyPlanDetail detail) {
        return detail.bank;
    }

    public static void showPurchaseSuccess(UEnjoyPlanDetail detail, Result result) {
        detail.showPurchaseSuccess(result);
    }

    /**
     * Returns tipDialog, the same dialog initLoginDialog uses for the authentication prompt.
     */
    public static HBBaseDialog getAuthDialog(UEnjoyPlanDetail detail) {
        return detail.tipDialog;
    }

    public static void showPurchaseError(UEnjoyPlanDetail detail, Result result) {
        detail.showPurchaseError(result);
    }

    public static UplanEntity getPlanEntity(UEnjoyPlanDetail detail) {
        return detail.planEntity;
    }

    public static void showContractResult(UEnjoyPlanDetail detail, Result result) {
        detail.showContractResult(result);
    }

    public static void purchasePlan(UEnjoyPlanDetail detail) {
        detail.purchasePlan();
    }

    public static void showAuthResult(UEnjoyPlanDetail detail, Result result) {
        detail.showAuthResult(result);
    }

    public static String getLastInput(UEnjoyPlanDetail detail) {
        return detail.lastInput;
    }

    public static HBProgressDialog getBalanceDialog(UEnjoyPlanDetail detail) {
        return detail.balanceDialog;
    }

    public static void requestBalance(UEnjoyPlanDetail detail) {
        detail.requestBalance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rootView is looked up right after super.onCreate, so the layout from contentView must
        // already be in place by then. onResume calls a method on it.
        rootView = findViewById(R.id.rootview);
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        // The threshold is derived from the full display height, not from the root view. See
        // onLayoutChange for how it is used.
        dragThreshold = screenHeight / 3;
        query = new AQuery(this);
        planName = getIntent().getStringExtra(EXTRA_PLAN_NAME);
        planId = getIntent().getStringExtra(EXTRA_PLAN_ID);
        loanId = getIntent().getStringExtra(EXTRA_LOAN_ID);
        scatteredRate = getIntent().getStringExtra(EXTRA_SCATTERED_ID);
        timeLimit = getIntent().getStringExtra(EXTRA_TIME_LIMIT);
        EditText amount = query.id(R.id.invest_money_input).getEditText();
        // Every edit to the amount field goes to amountWatcher.
        amount.addTextChangedListener(amountWatcher);
        query.id(R.id.back).clicked(this);
        query.id(R.id.title).text(R.string.enjoy_plan);
        query.id(R.id.right_form_btn).clicked(this);
        query.id(R.id.plan_detail_support).clicked(this);
        query.id(R.id.returnArea).clicked(this);
        query.id(R.id.plan_detail_available_ticket).clicked(this);
        query.id(R.id.lend_advisory_agreenment).clicked(this);
        query.id(R.id.agreenment_clause).clicked(this);
        query.id(R.id.sevice_agreenment).clicked(this);
        query.id(R.id.plan_detail_cash_coupon_rate).clicked(this);
        query.id(R.id.agreenment_more).clicked(this);
        query.id(R.id.guarantees_plan).clicked(this);
        query.id(R.id.invest_target).clicked(this);
        query.id(R.id.plan_detail_invest).clicked(this);
        query.id(R.id.plan_detail_project).clicked(this);
        query.id(R.id.plan_detail_lock).clicked(this);
        query.id(R.id.plan_detail_cash_coupon).clicked(this);
        query.id(R.id.scattered_item).clicked(this);
        query.id(R.id.cash_coupon_rate).clicked(this);
        query.id(R.id.lend_agreenment).clicked(this);
        query.id(R.id.service_agreenment).clicked(this);
        query.id(R.id.risk_tip).clicked(this);
        query.id(R.id.financial_agreenment).clicked(this);
        query.id(R.id.btn_right).clicked(this);

        // The agreement clause starts out selected, so initLoginDialog's agreement check passes
        // until the user taps the clause to clear it.
        query.id(R.id.agreenment_clause).getView().setSelected(true);
        // The unread-message marker starts from the app-wide flag kept by WalletApplication.
        hasMessage(WalletApplication.getApplication(this).isHasMessage());
        // Creates tipDialog. It must run here, because the returnArea and tipDialog-button click
        // cases dereference tipDialog.
        resetSession();
    }

    @Override
    public void contentView() {
        // Supplies the layout that onCreate's view lookups depend on.
        setContentView(R.layout.activity_u_enjoy_plan_detail);

    }

    @Override
    protected void registerDialogs() {
        // Hands the shared progress dialog to the base class through registerDialog.
        balanceDialog = new HBProgressDialog(this,
                1, R.string.waiting_for_data);
        registerDialog(balanceDialog);
    }

    @Override
    public void onClick(View view) {
        // Each case is a view bound in onCreate or one of tipDialog's buttons. Ids with no case
        // fall through to default and do nothing.
        switch (view.getId()) {
        /*
         * back to main page
         */
        case R.id.back: {
            onBackPressed();
        }
            break;
        case R.id.plan_detail_invest:
            // Each toggle flips its flag and lets the setter update the views, so the flag and the
            // screen never differ.
            setDetailsVisible(!detailsVisible);
            break;
        case R.id.scattered_item: {
            setLockExpanded(!lockExpanded);
            break;
        }
        /**
         * 项目介绍是否展开
         */
        case R.id.plan_detail_project: {
            setProjectFolded(!projectFolded);
            break;
        }
        /**
         * 资金安全信息是否展开
         */
        case R.id.plan_detail_lock: {
            setFundSecurityExpanded(!fundSecurityExpanded);
            break;
        }
        /**
         * 校验输入后请求银行卡信息
         */
        case R.id.returnArea: {
            // The bank request (initAlertDialog) starts only after every check in initLoginDialog
            // passes. Otherwise initLoginDialog has already shown the reason.
            if (initLoginDialog()) {
                initAlertDialog();
            }
            break;
        }
        case R.id.btn_right: {
            // Clears the app-wide message flag and redraws the marker before opening customer
            // service, so the marker is hidden even if the chat never opens.
            WalletApplication.getApplication(this).setHasMessage(false);
            hasMessage(WalletApplication.getApplication(this)
                    .isHasMessage());
            openCustomerService();
            break;
        }
        case R.id.lend_agreenment: {
            openLoanAgreement();
            break;
        }
        case R.id.service_agreenment: {
            openServiceAgreement();
            break;
        }
        case R.id.risk_tip: {
            openRiskCue();
            break;
        }
        case R.id.financial_agreenment: {
            openAssignmentAgreement();
            break;
        }
        case R.id.apply_cash_cancel: {
            tipDialog.dismiss();
            break;
        }
        case R.id.apply_cash_commit: {
            tipDialog.dismiss();

            // The ID card is checked again here because the stored flag may have changed since
            // initLoginDialog showed this dialog.
            if (!checkGestureLock()) {
                // show authentication page.
                /* 如果还没有认证 跳转到认证页 */
                intent(AuthAndBankActivity.class);
            } else {
                // The shortfall is computed with BigDecimal and then turned into a Double through
                // its string form. For example, investAmount "1000" and balance "250.5" give a
                // shortfall of 749.5, which is sent as "749.5".
                if (Double.valueOf(balance) < Double.valueOf(investAmount)) {
                    Double lackAmount = Double.valueOf(""
                            + new BigDecimal(investAmount)
                                    .subtract(new BigDecimal(balance)));

                    // 如果已经绑定了银行卡，直接调起充值界面
                    if (bank != null && !TextUtils.isEmpty(bank.getBank_id())) {
                        Intent intent = new Intent(this,
                                HBRechargeActivity.class).putExtra(
                                "com.tormenex.licai.ui.account.HBRechargeActivity.EXTRA_MONEY_LACK",
                                String.valueOf(lackAmount));
                        startActivity(intent);
                    }
                    // 如果没有绑定银行卡，调起充值绑卡界面
                    else {
                        intent(AuthAndBankActivity.class);
                    }
                } else {
                    // The balance covers the amount, so the confirm dialog opens. Its listener
                    // later leads to purchasePlan.
                    showInputDialog();
                }
            }
            break;
        }
        case R.id.plan_detail_available_ticket: {
            // Request code 1 opens ticket selection. onActivityResult picks up the chosen ticket
            // when the result code is 3.
            startActivityForResult(new Intent(this,
                    RegularTicketActivity.class).putExtra(
                    "com.tormenex.licai.ui.interestticket.RegularTicketActivity.EXTRA_PRODUCT_ID",
                    timeLimit), 1);
            break;
        }
        case R.id.plan_detail_cash_coupon: {
            // Request code 2 (cashCouponRequestCode) opens the cash coupon list with fixed product
            // and type extras.
            startActivityForResult(
                    new Intent(this, CashCouponActivity.class).putExtra(
                            CashCouponFragment.EXTRA_PRODUCTID, "200").putExtra(
                            CashCouponFragment.EXTRA_TYPE, 3),
                    cashCouponRequestCode);
            break;
        }
        case R.id.agreenment_clause: {
            // Flips the selected state of the agreement clause. initLoginDialog reads this state
            // as the user's acceptance.
            query.id(R.id.agreenment_clause).getView()
                    .setSelected(!query.id(R.id.agreenment_clause).getView().isSelected());
            break;
        }
        case R.id.cash_coupon_rate: {
            // Toggles the choitce view between VISIBLE and GONE.
            query.id(R.id.choitce).visibility(
                    query.id(R.id.choitce).getView().getVisibility() == View.VISIBLE ? View.GONE
                            : View.VISIBLE);
            break;
        }
        case R.id.guarantees_plan: {
            // 显示担保函
            showWebPage(getString(R.string.guarantees_plan),
                    "http://www.lender.example/wxabout/goGuaranteeLetter");
            break;
        }

        case R.id.invest_target: {
            // 显示 投资标的
            startActivity(new Intent(this, InvestTargetActivity.class));
            break;
        }
        default:
            break;
        }
    }

    private void showResult(Result result) {
        ui(new UEnjoyRefreshFailRunnable(this, result));
    }

    /**
     * check agreement, login state, auth state and the input amount
     * 
     * @return true if the purchase can go on
     */
    private boolean initLoginDialog() {
        // The checks run in this order: agreement accepted, logged in, amount not empty, ID card
        // verified, then the amount rules. The first one that fails shows its message and returns
        // false.
        if (!query.id(R.id.agreenment_clause).getView()
                .isSelected()) {
            fail(getString(R.string.u_enjoy_agreenment));
            return false;
        } else if (!isLoggedIn()) {
            fail(getString(R.string.u_not_login));
            return false;
        } else if (TextUtils.isEmpty(investAmount)) {
            fail(R.string.u_input_empty_money);
            return false;
        } else {
            // When the ID card is not verified, this shows tipDialog with cancel and go-to-auth
            // buttons. Pressing confirm reaches apply_cash_commit in onClick, which opens the auth
            // page.
            if (!checkGestureLock()) {
                needAuth = false;
                tipDialog.setContent(getString(R.string.tip_auth_unfilled));
                tipDialog.setButtonText(getString(R.string.cancel),
                        getString(R.string.goto_auth));
                tipDialog.show();
                return false;
            } else {
                // A trailing dot is dropped and the field is updated, so "100." becomes "100" for
                // this check and for every later use of investAmount.
                if (investAmount.contains(".")) {
                    if (investAmount.indexOf(".") == investAmount.length() - 1) {
                        investAmount = investAmount.replace(".", "");
                    }
                }
                Double money = Double.valueOf(investAmount);
                // An amount that parses to zero, such as "0" or "0.00", is rejected.
                if (money == 0) {
                    fail(R.string.u_input_wrong_money);
                    return false;
                } else if (planEntity != null
                        && TextUtils.equals("1", planEntity.getInvestLimitFlg())
                        && (money > Double.valueOf(planEntity
                                .getInvestLimitAmount()))) {
                    // The upper limit applies only when the plan's limit flag is "1". With a limit
                    // of "5000", an amount of 6000 is rejected.
                    fail(R.string.plan_limit_timers_amount);
                    return false;
                } else if (planEntity != null
                        && (Double.valueOf(investAmount) < Double
                                .valueOf(planEntity.getInvestMinAmount()))) {
                    // With a minimum of "100", an amount of 50 is rejected, and the message shows
                    // the minimum. When planEntity is still null, neither plan rule runs and any
                    // non-zero amount passes.
                    fail(String.format(getString(R.string.plan_limit_amount),
                            (planEntity.getInvestMinAmount())));
                    return false;
                } else {

                    return true;
                }
            }

        }
    }

    /**
     * This runs on every onResume. It first cancels the tagged tasks still running, then fetches
     * the auth state again.
     */
    private void bindContext() {
        cancelRequests();
        requestAuthState();
    }

    /**
     * Shows the shared progress dialog and loads the balance under "TASK_ID_BALANCE", the same id
     * cancelRequests cancels.
     */
    private void requestBalance() {
        // showing load progress.
        setBalanceLoading(true);
        executeRequest(new UEnjoyBalanceTask(this, "TASK_ID_BALANCE",
                0, ""));
    }

    /**
     * Hands the balance to a runnable posted through ui(...).
     */
    private void showBalance(BalanceMoney money) {
        ui(new UEnjoyBalanceUpdateRunnable(this, money));
    }

    /**
     * The same dialog is shown for balance and auth-state loading. Whichever callback hides it
     * first hides it for both.
     */
    private void setBalanceLoading(boolean show) {
        if (show) {
            balanceDialog.show();
        } else {
            balanceDialog.dismiss();
        }

    }

    /**
     * Builds the dialog on first use. Showing it when already shown, or hiding it when already
     * hidden, does nothing.
     */
    private void setLoadingVisible(boolean visible) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.waiting_for_data));
        }
        if (visible && !loadingDialog.isShowing()) {
            loadingDialog.show();
        } else if (visible && loadingDialog.isShowing()) {
            // already visible, do nothing
        } else if (!visible && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        } else if (!visible && !loadingDialog.isShowing()) {
            // already invisible, do nothing
        }

    }

    /**
     * These ids must match the ones given to executeRequest in requestBalance, requestPlanDetail,
     * purchasePlan and requestAuthState. Tasks started with an empty id, such as the bank, service
     * and contract requests, are not cancelled here.
     */
    private void cancelRequests() {
        BackgroundExecutor.cancelAll("TASK_ID_BALANCE", true);
        BackgroundExecutor.cancelAll("TASK_ID_GET_U_PLAN_DETAIL", true);
        BackgroundExecutor.cancelAll("TASK_ID_PURCHARSE_U_PLAN", true);
        BackgroundExecutor.cancelAll("TASKID_GETAUTH", true);
    }

    /**
     * 检查客户是否已经通过身份证实名认证
     * 
     * @return true if the id card has been validated
     */
    private boolean checkGestureLock() {
        // Only the exact stored value "Y" counts as verified. A null or any other value returns
        // false.
        String isGestureLock = SharedPreferencesUtil.getIdCardValidate(mContext);
        return "Y".equals(isGestureLock);
    }

    // 询问后续操作
    private void resetSession() {
        // tipDialog gets a title, closes when the user touches outside it, and sends its button
        // clicks to onClick.
        tipDialog = new HBBaseDialog(this);
        tipDialog.hasTitle(true);
        tipDialog.setDialogTitle(getString(R.string.lc_tip));
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.setClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK from any child screen, whatever the request code, ends this screen with
        // RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        // A separate check from the one above. Result code 3 with data stores the ticket the
        // ticket screen returned.
        if (resultCode == 3 && data != null) {
            interestTicket = (InterestTicket) data
                    .getSerializableExtra(EXTRA_TICKET);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        rootView.addOnLayoutChangeListener(this);
        // Registration here is paired with unregistration in onPause.
        LocalBroadcastManager.getInstance(this).registerReceiver(
                messageReceiver, new IntentFilter("new_msg_received_action"));
        // Cancels the tagged requests and asks for the auth state again each time the screen comes
        // back.
        bindContext();
    }

    /**
     * Fills the plan section from the parameter. Nothing is drawn while the field planEntity is
     * still null.
     */
    public void setData(UplanEntity planEntity) {
        if (this.planEntity != null) {
            // The project and fund-security texts are rendered as HTML through Html.fromHtml.
            query.id(R.id.plan_detail_project_content).text(
                    Html.fromHtml(planEntity.getProjectView()));
            query.id(R.id.plan_detail_lock_content).text(
                    Html.fromHtml(planEntity.getFundSecurity()));
            query.id(R.id.returnRateName)
                    .text(planEntity.getReturnRateName())
                    .id(R.id.returnRate).text(planEntity.getReturnRate())
                    .id(R.id.planItemName)
                    .text(planEntity.getProductName())
                    .id(R.id.circleDays)
                    .text(planEntity.getInvestDate())
                    .id(R.id.project_lockTime)
                    .text(String.format(
                            getString(R.string.u_enjoy_lock_tip),
                            planEntity.getLockTime()))
                    .id(R.id.project_putInTime)
                    .text(planEntity.getInvestMinAmount())
                    .id(R.id.surplus_amount)
                    .text(FormatUtil.getFormateMoney(planEntity.getInvestLimitAmount()))
                    .id(R.id.selling_amount)
                    .text(planEntity.getInvestMaxAmount());

            // When the limit flag is not "1", the limit views are hidden. This method never shows
            // them again.
            if (planEntity != null
                    && !TextUtils.equals("1", planEntity.getInvestLimitFlg())) {
                query.id(R.id.top_out).getView().setVisibility(View.GONE);
                query.id(R.id.surplus_amount_tip).getView()
                        .setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right,
            int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Both bottoms must be non-zero, so the first layout pass is ignored. With a 640 px
        // threshold, a bottom going from 1800 to 1000 (800 px smaller) sends what=1, arg1=1 for
        // shown. The opposite move sends arg1=2 for hidden.
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > dragThreshold) {
            // keyboard shown
            Message msg = new Message();
            msg.what = 1;
            msg.arg1 = 1;
            layoutHandler.sendMessage(msg);
        } else if (oldBottom != 0 && bottom != 0
                && (bottom - oldBottom) > dragThreshold) {
            // keyboard hidden
            Message msg = new Message();
            msg.what = 1;
            msg.arg1 = 2;
            layoutHandler.sendMessage(msg);
        }
    }

    /**
     * 请求银行卡信息
     */
    private void initAlertDialog() {
        // The bank task has an empty id, so cancelRequests does not stop it. Its result goes to
        // showBank.
        setLoadingVisible(true);
        executeRequest(new EnjoyPlanReturnBankTask(this, "",
                0, ""));
    }

    /**
     * The bank check runs in a runnable posted through ui(...).
     */
    private void showBank(ReturnBank bank) {
        ui(new EnjoyPlanBankCheckRunnable(this, bank));
    }

    /**
     * Failed results are posted through ui(...) rather than handled on the caller's thread.
     */
    private void showInvestResultFail(Result result) {
        ui(new EnjoyPlanFailRunnable(this, result));
    }

    /**
     * show or hide the detail view
     * 
     * @param visible
     *            whether the detail view is shown
     */
    private void setDetailsVisible(boolean visible) {
        // Stores the flag and switches project_Layout_content between VISIBLE and GONE.
        detailsVisible = visible;
        query.id(R.id.project_Layout_content).visibility(
                visible ? View.VISIBLE : View.GONE);
    }

    public void hasMessage(boolean has) {
        // When has is true, message_dot is hidden and message_num is shown. When it is false, the
        // dot is visible and the number is GONE.
        query.id(R.id.message_dot).visibility(has ? View.INVISIBLE : View.VISIBLE)
                .id(R.id.message_num)
                .visibility(!has ? View.GONE : View.VISIBLE);

    }

    /**
     * With no stored mobile number, the chat opens at once. Otherwise service info is requested
     * first, and showServiceEntity or showServiceError finishes the flow.
     */
    private void openCustomerService() {
        /* 查找用户电话 */
        String phone = SharedPreferencesUtil.getUserMobile(this);
        if (TextUtils.isEmpty(phone)) {
            Intent intent = new Intent(this, MQConversationActivity.class);
            startActivity(intent);
            return;
        }
        requestService();
    }

    private void requestService() {
        // show a dialog for load progress.
        setServiceLoading(true);
        // Untagged task, so cancelRequests does not stop it.
        executeRequest(new EnjoyPlanMeiqiaTask(this, "", 0,
                ""));
    }

    /**
     * The loading dialog is hidden before the runnable that opens the conversation is posted.
     */
    private void showServiceEntity(MeiqiaEntity entity) {
        // dismiss load dialog
        setServiceLoading(false);
        ui(new EnjoyPlanMeiqiaOpenRunnable(this, entity));
    }

    // 服务地址请求失败
    private void showServiceError(Result result) {
        // When the service request fails, this still posts a runnable that opens the chat.
        setServiceLoading(false);
        ui(new UEnjoyOpenChatRunnable(this));
    }

    /**
     * Builds the dialog on first use. A show or hide that matches the current state does nothing.
     */
    private void setServiceLoading(boolean show) {
        if (serviceDialog == null) {
            serviceDialog = new ProgressDialog(this);
            serviceDialog.setMessage(getString(R.string.getting_service_info));
        }
        if (show && !serviceDialog.isShowing()) {
            serviceDialog.show();
        } else if (!show && serviceDialog.isShowing()) {
            serviceDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        // Unregisters the receiver, so no broadcast reaches it while the screen is in the
        // background.
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
                messageReceiver);
    }

    /**
     * 项目展开
     * 
     * @param folded
     *            whether the project content is shown
     */
    private void setProjectFolded(boolean folded) {
        // true shows the content and the fold view and sets ic_plus. false hides both and sets
        // ic_minus.
        projectFolded = folded;
        query.id(R.id.plan_detail_project_content).visibility(folded ? View.VISIBLE
                : View.GONE);
        query.id(R.id.plan_detail_project_fold).visibility(
                folded ? View.VISIBLE : View.GONE);
        query.id(R.id.plan_detail_imageview).image(
                folded ? R.drawable.ic_plus : R.drawable.ic_minus);
    }

    /**
     * Works like setProjectFolded but for the fund-security section.
     */
    private void setFundSecurityExpanded(boolean expanded) {
        fundSecurityExpanded = expanded;
        query.id(R.id.plan_detail_lock_content).visibility(
                fundSecurityExpanded ? View.VISIBLE : View.GONE);
        query.id(R.id.plan_detail_lock_fold).visibility(
                expanded ? View.VISIBLE : View.GONE);
        query.id(R.id.plan_detail_lock_image).image(
                fundSecurityExpanded ? R.drawable.ic_plus : R.drawable.ic_minus);
    }

    /**
     * Works like setProjectFolded, but for the plan_detail_layout section.
     */
    private void setLockExpanded(boolean expanded) {
        lockExpanded = expanded;
        query.id(R.id.plan_detail_layout).visibility(
                lockExpanded ? View.VISIBLE : View.GONE);
        query.id(R.id.plan_detail_layout_fold).visibility(
                expanded ? View.VISIBLE : View.GONE);
        query.id(R.id.plan_detail_image).image(
                lockExpanded ? R.drawable.ic_plus : R.drawable.ic_minus);
    }

    // 投资详情信息
    private void requestPlanDetail() {
        // Shows no loading dialog itself. Both callbacks, showPlanDetail and showPlanDetailResult,
        // hide balanceDialog.
        executeRequest(new UEnjoyPlanDetailTask(this,
                "TASK_ID_GET_U_PLAN_DETAIL", 0, ""));
    }

    private void showPlanDetail(UPlanDetail detail) {
        setBalanceLoading(false);
        ui(new UEnjoyPlanDetailRunnable(this, detail));
    }

    private void showPlanDetailResult(Result result) {
        setBalanceLoading(false);
        ui(new UEnjoyFailRunnable(this, result));
    }

    /**
     * A new dialog and listener are built on every call, and only the newest one is held in
     * inputDialog.
     */
    private void showInputDialog() {
        inputDialog = new CustomDialog(this,
                R.style.dialog_u_enjoy_confirm_payment,
                R.layout.u_enjoy_confirm_dialog);
        inputListener = new UEnjoyInputConfirmListener(this);
        inputDialog.setListener(inputListener);
        inputDialog.show();
    }

    /*
     * Purchase plan item and handle response.
     */
    private void purchasePlan() {
        // Cancels every tagged request, including an earlier purchase, then dismisses inputDialog.
        // showInputDialog must therefore have run first.
        cancelRequests();
        inputDialog.dismiss();
        setLoadingVisible(true);
        executeRequest(new UEnjoyPurchaseTask(this, "TASK_ID_PURCHARSE_U_PLAN",
                0, ""));
    }

    /**
     * Unlike showPurchaseError, this does not call setLoadingVisible(false) itself.
     */
    private void showPurchaseSuccess(Result result) {
        ui(new UEnjoyShowSuccessRunnable(this));
    }

    private void showPurchaseError(Result result) {
        // The loading dialog is hidden before the error is posted to the UI.
        setLoadingVisible(false);
        ui(new UEnjoyFailNotifyRunnable(this, result));
    }

    /*
     * Open agreements.
     */
    // 借款咨询协议
    private void openLoanAgreement() {
        // Each agreement opener passes a fixed contract type to requestContract.
        requestContract("loanAdvisoryServiceAgreementEnjoyPlan");
    }

    // 服务协议
    private void openServiceAgreement() {
        requestContract("serviceAgreementEnjoyPlan");
    }

    private void openRiskCue() {
        requestContract("riskcueEnjoyPlan");
    }

    /**
     * 债权转让协议
     */
    private void openAssignmentAgreement() {
        requestContract("assignmentAgreementEnjoyPlan");
    }

    /**
     * Shows balanceDialog directly. The contract task is untagged, so cancelRequests does not stop
     * it.
     */
    private void requestContract(String contractType) {
        balanceDialog.show();
        executeRequest(new UEnjoyContractTask(this, "", 0, "",
                contractType));
    }

    /**
     * Hands the contract to a runnable posted through ui(...).
     */
    private void showContract(ContractEntity entity) {
        ui(new UEnjoyShowAgreementRunnable(this, entity));
    }

    /**
     * A failed contract request is posted through ui(...) as well.
     */
    private void showContractResult(Result result) {
        ui(new UEnjoyDismissFailRunnable(this, result));
    }

    /**
     * 请求实名认证状态
     */
    private void requestAuthState() {
        // Tagged "TASKID_GETAUTH", so bindContext's cancelRequests stops an earlier auth request
        // before this one starts.
        setBalanceLoading(true);
        executeRequest(new UEnjoyAuthStateTask(this, "TASKID_GETAUTH",
                0, ""));
    }

    /**
     * Posts the received auth state through ui(...).
     */
    private void showAuthState(IDAuthStateEntity entity) {
        ui(new UEnjoySaveAuthRunnable(this, entity));
    }

    /**
     * A failed auth request is likewise posted through ui(...).
     */
    private void showAuthResult(Result result) {
        ui(new UEnjoyStopLoadingFailRunnable(this, result));
    }
}
