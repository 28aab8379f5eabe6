/*
 * Runs the purchase screen for one fixed-term product. It reads the order detail, plan
 * identifiers, and an optional interest ticket or voucher from the launching intent, then shows
 * rates, tiers and expected interest as the amount changes. A purchase goes through these steps in
 * order: initLoginDialog validation, the bank-info request, the balance check in initAlertDialog,
 * the trade-password dialog, and finally submitOrder. Background tasks and UI runnables from the
 * unnamed package read and write the private fields and start later steps only through the static
 * bridges at the end. The single baseDialog is reused for each prompt, and actionType records
 * which step its two buttons currently answer.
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
import android.view.WindowManager;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.amberwhitesky.dialog.CustomDialog;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseDialogFragmentActivity;
import com.tormenex.licai.base.HBBaseDialog;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.entity.BalanceMoney;
import com.tormenex.licai.entity.CashCouponEntity;
import com.tormenex.licai.entity.ContractEntity;
import com.tormenex.licai.entity.InterestTicket;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.entity.OrderDetailEntity;
import com.tormenex.licai.entity.OrderResult;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.entity.TicketsCountEntity;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.AuthAndBankActivity;
import com.tormenex.licai.ui.account.HBRechargeActivity;
import com.tormenex.licai.ui.account.coupon.CashCouponActivity;
import com.tormenex.licai.ui.account.coupon.CashCouponFragment;
import com.tormenex.licai.ui.interestticket.RegularTicketActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.utils.Log;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.math.BigDecimal;

import unnamed.BalanceTask2;
import unnamed.PurchaseFailRunnable;
import unnamed.MeiqiaTask3;
import unnamed.MeiqiaOpenRunnable2;
import unnamed.ConversationOpenRunnable;
import unnamed.PurchaseMessageReceiver;
import unnamed.TicketsTask;
import unnamed.TicketsResultRunnable;
import unnamed.PurchaseResetRunnable;
import unnamed.ContractTask2;
import unnamed.BalanceRunnable;
import unnamed.ContractShowRunnable;
import unnamed.ContractFailRunnable;
import unnamed.ContractBeforePurchaseTask;
import unnamed.PasswordInputListener;
import unnamed.PurchaseTask;
import unnamed.PurchaseSuccessRunnable2;
import unnamed.PurchaseErrorRunnable;
import unnamed.RegularPurchaseAmountWatcher;
import unnamed.RegularPurchaseFailRunnable;
import unnamed.RegularPurchaseReturnBankTask;
import unnamed.RegularPurchaseReturnBankRunnable;
import unnamed.RegularPurchaseLoadingHandler;

/**
 * @description:定期购买界面
 */
public class RegularPurchaseActivity extends BaseDialogFragmentActivity implements View.OnClickListener,
        View.OnLayoutChangeListener {

    /**
     * Filled from the default display in onCreate and used only to derive heightThreshold.
     */
    private int screenHeight = 0;

    /**
     * A third of the screen height. onLayoutChange treats a change in the bottom edge larger than
     * this as a large shrink or grow of the layout. For example, a screen 1920 px high gives 640.
     */
    private int heightThreshold = 0;

    /**
     * Step that baseDialog's buttons act on. -1 means no purchase step, 1 is set from outside
     * through setActionType, 2 is the voucher prompt, and 4 is the insufficient-balance prompt.
     * Commit opens the ticket picker for 1, the voucher list for 2, and recharge for 4. Cancel
     * moves from step 1 to the voucher prompt or the balance check, and from step 2 or 3 to the
     * balance check.
     */
    private int actionType = -1;
    public static final String EXTRA_PLAN_NAME = "com.tormenex.licai.ui.account.RegularPurchaseActivity.EXTRA_PLAN_NAME";// name
    public static final String EXTRA_PLAN_ID = "com.tormenex.licai.ui.account.RegularPurchaseActivity.EXTRA_PLAN_ID";// id
    public static final String EXTRA_PLAN_RATE = "com.tormenex.licai.ui.account.RegularPurchaseActivity.EXTRA_PLAN_RATE";// rate
    public static final String EXTRA_LOAN_ID = "com.tormenex.licai.ui.account.RegularPurchaseActivity.EXTRA_LOAN_ID";// loanid
    public static final String EXTRA_SCATTERED_ID = "com.tormenex.licai.ui.account.RegularPurchaseActivity.EXTRA_SCATTERED_RATE";// scatteredid
    public static final String EXTRA_TIME_LIMIT = "com.tormenex.licai.ui.account.RegularPurchaseActivity.EXTRA_TIME_LIMIT"; // timeLimit
    public static final String EXTRA_ORDER_ITEM = "com.tormenex.licai.ui.finance.RegularPurchaseActivity2.EXTRA_ORDER_ITEM"; // productDetai
    public static final int REGULAR_DETAIL_CODE = 13;
    public static int REQUESTCODE_ENSURE = 3;


    private View rootView;

    /**
     * A child screen that returns this result code together with the voucher extra replaces the
     * chosen voucher in onActivityResult.
     */
    public static int RESULTCODE = 200;
    private boolean isChecked = false;
    private boolean isLoading = false;
    private boolean isReady = false;
    private boolean isDisplayed = false;
    /**
     * Tier labels shown by showTierHints when the remaining investable amount is above each
     * threshold.
     */
    private static String tierText100 = "100";
    private static String tierText1000 = "1000";
    private static String tierText5000 = "5000";
    private static String tierText10000 = "10000";
    /**
     * Registered with the base activity and shown only around the balance request.
     */
    private HBProgressDialog progressDialog;
    private AQuery query;
    private String planId; // 定期id
    private String planRate; // 定期利率

    /**
     * Raw text, written by the amount watcher through setInputAmount. initLoginDialog may remove a
     * trailing dot from it, and BigDecimal and Double parse it at several steps.
     */
    private String inputAmount; // 用户输入金额

    private String timeLimit; // 投资期限
    /**
     * Created lazily by showLoading and shared by the ticket, bank, contract and order requests.
     * One dialog therefore covers them all.
     */
    private ProgressDialog loadingDialog;
    /**
     * Comes from the launching intent or from the ticket picker (result code 3). Its rate rise
     * feeds the extra-interest figure.
     */
    private InterestTicket interestTicket;
    /**
     * Read from EXTRA_ORDER_ITEM at the start of onCreate and dereferenced at once there, so every
     * launch must supply it.
     */
    private OrderDetailEntity orderDetail;
    private String interestAmount;// 利息
    private String extraInterest;// 加息收益
    /**
     * Built once in resetSession and re-texted for each prompt. Clicks on its buttons arrive in
     * onClick as apply_cash_commit and apply_cash_cancel.
     */
    private HBBaseDialog baseDialog;

    /**
     * Written by the bank-request helpers through setBank. The recharge branch of onClick opens
     * recharge only when this has a bank id.
     */
    private ReturnBank bank;
    /**
     * Written through setTicketsCount. The step-1 cancel branch reads its voucher count, so it
     * must be loaded before that branch runs.
     */
    private TicketsCountEntity ticketsCount;
    private String inputText;
    /**
     * Separate progress dialog for the chat request, so it never interferes with loadingDialog.
     */
    private ProgressDialog progress;
    /**
     * Request code for the voucher list. Voucher results are recognised by the result code
     * RESULTCODE, not by this value.
     */
    private int couponRequestCode = 2;
    /**
     * Its voucherAmount is subtracted from the purchase amount. Its investmentAmount is the least
     * amount initLoginDialog accepts while it is chosen.
     */
    private CashCouponEntity coupon;
    private CustomDialog inputDialog;
    private CustomDialog.InputDialogListener dialogListener;
    /**
     * While true, the tickets request shows no loading dialog. showTicketsError clears it on the
     * first failure.
     */
    private boolean isFirstLoad = true;
    /**
     * Rate rise of the current interest ticket, stored by showAddedRate. setData adds it into the
     * displayed annual rate.
     */
    private String addedRate;
    private String adjustRate; //平台加息率
    private String scatteredRate;
    private String loanId;
    /**
     * Attached to the amount field in onCreate.
     */
    private TextWatcher amountWatcher = new RegularPurchaseAmountWatcher(this);

    /**
     * Receives messages with what=1 from onLayoutChange: arg1 1 for a shrink, 2 for a grow.
     */
    private RegularPurchaseLoadingHandler layoutHandler = new RegularPurchaseLoadingHandler(this);

    /**
     * Registered in onResume and unregistered in onPause, so it only hears broadcasts while the
     * screen is in front.
     */
    private BroadcastReceiver messageReceiver = new PurchaseMessageReceiver(this);

    @Override
    protected void registerDialogs() {
        // The dialog is kept in a field so showBalanceProgress can show and dismiss it.
        progressDialog = new HBProgressDialog(this,
                1,
                R.string.progress_message_common);
        registerDialog(progressDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // orderDetail has to be read first because adjustRate is derived from it. An empty or
        // non-positive rate becomes "0", so "0.5" is kept while "" and "-1" both give "0". A
        // non-numeric rate throws NumberFormatException.
        orderDetail = (OrderDetailEntity) getIntent().getSerializableExtra(EXTRA_ORDER_ITEM);
        if (!TextUtils.isEmpty(orderDetail.getAdjustRate()) && Float.valueOf(orderDetail.getAdjustRate()) > 0.0f) {
            adjustRate =orderDetail.getAdjustRate();
        } else {
            adjustRate ="0";
        }
        // Its window token is used by onClick to hide the soft keyboard.
        rootView = findViewById(R.id.things_purchase_root_layout);
        WindowManager wm = this.getWindowManager();
        screenHeight = wm.getDefaultDisplay().getHeight();
        heightThreshold = screenHeight / 3;
        query = new AQuery(this);
        planName = getIntent().getStringExtra(EXTRA_PLAN_NAME);
        planId = getIntent().getStringExtra(EXTRA_PLAN_ID);
        planRate = getIntent().getStringExtra(EXTRA_PLAN_RATE);
        loanId = getIntent().getStringExtra(EXTRA_LOAN_ID);
        scatteredRate = getIntent().getStringExtra(EXTRA_SCATTERED_ID);
        timeLimit = getIntent().getStringExtra(EXTRA_TIME_LIMIT);
        // An interest ticket passed in is shown at once. At this point inputAmount is still empty,
        // so showAddedRate only sets the label and addedRate and computes no interest.
        if (getIntent().hasExtra("com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_TICKET")) {
            interestTicket = (InterestTicket) getIntent().getSerializableExtra(
                    "com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_TICKET");
            if (interestTicket != null) {
                showAddedRate(interestTicket.getRate_rises());
            }
        }
        if (getIntent().hasExtra("com.tormenex.licai.ui.finance.RegularPlanDetail2.EXTRA_VOUCHER_ITEM")) {
            coupon = (CashCouponEntity) getIntent().getSerializableExtra(
                    "com.tormenex.licai.ui.finance.RegularPlanDetail2.EXTRA_VOUCHER_ITEM");
            // Shows the deducted voucher amount in red inside the label.
            query.id(R.id.money_changed).text(
                    Html.fromHtml("已抵扣<font color=\"#ff5a5a\">"
                            + coupon.getVoucherAmount() + "</font>元"));
        }

        query.id(R.id.things_amount_input_text).getEditText()
                .addTextChangedListener(amountWatcher);
        // Each id() call retargets the AQuery chain, and clicked() binds this activity as the
        // listener of that view.
        query.id(R.id.things_purchase_name).text(planName).id(R.id.things_purchase_input_confirm_button)
                .clicked(this).id(R.id.change_button).clicked(this).id(R.id.things_purchase_input_coupon)
                .clicked(this);
        query.id(R.id.message_btn).clicked(this);
        query.id(R.id.info_title).clicked(this);
        query.id(R.id.things_purchase_protocol_loan).clicked(this).id(R.id.things_purchase_protocol_service)
              .clicked(this);
        query.id(R.id.things_purchase_protocol_riskcue).clicked(this)
                .id(R.id.things_purchase_protocol_assignment).clicked(this);
        query.id(R.id.back).clicked(this);
        query.id(R.id.things_purchase_agree).clicked(this);
        // The agreement box starts selected. initLoginDialog refuses to continue while it is
        // unselected.
        query.id(R.id.things_purchase_agree).getView().setSelected(true);
        hasMessage(WalletApplication.getApplication(this).isHasMessage());
        // baseDialog must exist before any click can reach the apply_cash_* cases.
        resetSession();

        // This first tickets request runs while isFirstLoad is still true, so no loading dialog
        // appears.
        requestTickets();
    }

    public OrderDetailEntity getmOrderDetail() {
        return orderDetail;
    }

    @Override
    public void contentView() {
        setContentView(R.layout.things_purchase_activity);
    }

    /**
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        // The keyboard is hidden before every click is handled, whatever the view.
        hideSoftInput(rootView.getWindowToken());
        switch (v.getId()) {
            case R.id.message_btn:
                // The unread flag is cleared before the indicator is refreshed, so the icon
                // switches to the empty state.
                WalletApplication.getApplication(this).setHasMessage(false);
                hasMessage(WalletApplication.getApplication(this).isHasMessage());
                onMessageClicked();
                break;
            case R.id.things_purchase_protocol_assignment:
                openAssignment();
                break;
            case R.id.things_purchase_protocol_riskcue:
                openRiskCue();
                break;
            case R.id.things_purchase_protocol_loan:
                openLoanAgreement();
                break;
            case R.id.things_purchase_protocol_service:
                openServiceAgreement();
                break;
            case R.id.apply_cash_commit:
                // The dialog is closed first. Identity verification then takes priority: without
                // it the user goes to AuthAndBankActivity whatever actionType holds.
                baseDialog.dismiss();
                if (!checkGestureLock()) {
                    intent(AuthAndBankActivity.class);

                } else if (actionType == 4) {

                    // Shortfall = amount − voucher − balance. For example, 1000 − 50 − 800 gives
                    // "150", which is passed to recharge as the missing money.
                    BigDecimal decimalPurchase = new BigDecimal(
                            inputAmount);
                    BigDecimal decimalMoney = new BigDecimal(balance);
                    String money = decimalPurchase
                            .subtract(
                                    new BigDecimal(coupon == null ? "0"
                                            : coupon
                                            .getVoucherAmount()))
                            .subtract(decimalMoney).toString();

                    // Recharge opens only when a bank card id is known. Otherwise the user is sent
                    // to bind a card first.
                    if (bank != null && !TextUtils.isEmpty(bank.getBank_id())){
                        startActivity(new Intent(this, HBRechargeActivity.class)
                                .putExtra(
                                        "com.tormenex.licai.ui.account.HBRechargeActivity.EXTRA_MONEY_LACK",
                                        money));
                    } else {
                        intent(AuthAndBankActivity.class);

                    }

                } else if (actionType == 1) {

                    // The ticket picker uses request code 1 and receives timeLimit as its product
                    // id. A chosen ticket comes back with result code 3.
                    startActivityForResult(new Intent(
                                    RegularPurchaseActivity.this,
                                    RegularTicketActivity.class)
                                    .putExtra(
                                            "com.tormenex.licai.ui.interestticket.RegularTicketActivity.EXTRA_PRODUCT_ID",
                                            timeLimit),
                            1);

                } else if (actionType == 2) {
                    // 代金券
                    startActivityForResult(
                            new Intent(this, CashCouponActivity.class)
                                    .putExtra(
                                            CashCouponFragment.EXTRA_PRODUCTID,
                                            orderDetail.getSloanId())
                                    .putExtra(CashCouponFragment.EXTRA_TYPE, 2),
                            couponRequestCode);
                }
                break;
            case R.id.things_purchase_input_coupon:
                Log.d("CashCouponFragment", "mOrderDetail.getSloanId()=" + orderDetail.getSloanId());
                startActivityForResult(
                        new Intent(this, CashCouponActivity.class)
                                .putExtra(
                                        CashCouponFragment.EXTRA_PRODUCTID,
                                        orderDetail.getSloanId())
                                .putExtra(CashCouponFragment.EXTRA_TYPE, 2),
                        couponRequestCode);
                break;
            // After validation this case opens the password dialog directly, without the balance
            // check in initAlertDialog.
            case R.id.cancel_button_confirm:
                if (initLoginDialog()) {
                    showConfirmDialog();
                }
                break;

            case R.id.apply_cash_cancel:
                baseDialog.dismiss();
                // On step 1, when vouchers are available and none is chosen, the same dialog is
                // reused as the voucher prompt. Its commit then opens the voucher list, and its
                // cancel runs the balance check. The count is compared as the string "0".
                if (actionType == 1) {
                    // 有可用代金券且未选择时，先提示使用代金券
                    if (!TextUtils.equals("0", ticketsCount.getVouchersListCount()) && coupon == null) {
                        actionType = 2;
                        baseDialog.setContent(getString(R.string.voucher_use_tip));
                        baseDialog.setButtonText(getString(R.string.voucher_not_use),
                                getString(R.string.voucher_go_use));
                        baseDialog.show();
                    } else {
                        initAlertDialog();
                    }
                } else if (actionType == 2 || actionType == 3) {
                    initAlertDialog();
                }
                break;
            case R.id.info_title:
                // Toggles the tier hints between visible and gone.
                query.id(R.id.tier_value).visibility(query.id(R.id.tier_value).getView().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.things_purchase_agree:
                query.id(R.id.things_purchase_agree).getView().setSelected(!query.id(R.id.things_purchase_agree).getView().isSelected());
                break;
            case R.id.things_purchase_input_confirm_button:
                // After validation, a purchase starts by fetching the user's bank information.
                if (initLoginDialog()) {
                    requestInvest();
                }
                break;

            case R.id.change_button: {
                startActivityForResult(
                        new Intent(RegularPurchaseActivity.this, RegularTicketActivity.class).putExtra("com.tormenex.licai.ui.interestticket.RegularTicketActivity.EXTRA_PRODUCT_ID", timeLimit),
                        1);
            }
            break;
            default:
                break;
        }
    }

    /**
     * The task id TASK_ID_BALANCE lets cancelRequests drop a pending balance request.
     */
    private void requestBalance() {
        showBalanceProgress(true);
        executeRequest(new BalanceTask2(this, "TASK_ID_BALANCE", 0, ""));
    }

    private void showBalance(BalanceMoney balance) {
        showBalanceProgress(false);
        // The progress dialog is dismissed before the result is handed to BalanceRunnable through
        // ui().
        ui(new BalanceRunnable(this, balance));
    }

    private void showResult(final Result result) {
        showBalanceProgress(false);
        ui(new RegularPurchaseFailRunnable(this, result));
    }

    private void showBalanceProgress(boolean show) {
        if (show) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Called from every onResume. Cancelling first keeps at most one balance request in flight
     * after repeated resumes.
     */
    private void bindContext() {
        cancelRequests();
        requestBalance();
    }

    private void cancelRequests() {
        // Cancellation works by task id. Requests started with an empty id, such as bank, contract
        // and order, are not affected.
        BackgroundExecutor.cancelAll("TASK_ID_BALANCE", true);
        BackgroundExecutor.cancelAll("TASK_ID_PLAN_DETAIL", true);
        BackgroundExecutor.cancelAll("TASKID_LOAN_DETAIL", true);
        BackgroundExecutor.cancelAll("TASKID_GETTICKEDT", true);
        BackgroundExecutor.cancelAll("TASKID_GETAUTH", true);

    }

    private boolean checkGestureLock() {
        // True only when the stored id-card validation value is exactly "Y". A missing value gives
        // false.
        return "Y".equals(SharedPreferencesUtil.getIdCardValidate(mContext));
    }

    /**
     * Check the dialog login status
     *
     * @return true or false
     */
    private boolean initLoginDialog() {
        // Checks run in a fixed order and stop at the first failure: login, agreement, identity,
        // empty amount, zero, above remaining, below minimum, below the voucher threshold. For
        // example, with remaining 5000 and minimum 100, "6000" fails as too much, "50" fails as
        // too small, and "100." passes as "100".
        boolean result = false;
        if (!isLoggedIn()) {
            fail(getString(R.string.please_login));
        } else if (!query.id(R.id.things_purchase_agree).getView().isSelected()) {
            fail(getString(R.string.things_purchase_check_tip));
        } else if (!checkGestureLock()) {
            // actionType is reset to -1 before the identity dialog. That way apply_cash_commit reacts
            // to the identity check alone and not to a stale purchase step.
            actionType = -1;
            baseDialog.setContent(getString(R.string.finance_need_ident));
            baseDialog.setButtonText(getString(R.string.finance_goto_verifie), getString(R.string.cancel));
            baseDialog.show();
        } else if (TextUtils.isEmpty(inputAmount)) {
            fail(R.string.things_input_tip);
        } else {
            // A trailing dot is removed and written back to the field, so "12." becomes "12"
            // before parsing.
            if (inputAmount.contains(".") && inputAmount.indexOf(".") == inputAmount.length() - 1) {
                inputAmount = inputAmount.replace(".", "");
            }
            Double moneyGet = Double.valueOf(inputAmount);
            if (moneyGet == 0) {
                fail(R.string.things_purchase_amount_tip);
            } else if (orderDetail != null && moneyGet > Double.valueOf(orderDetail.getRemanAmount())) {
                fail(R.string.rugular_amount_too_much);
            } else if (orderDetail != null && Double.valueOf(inputAmount) < Double.valueOf(orderDetail.getInvestMinAmount())) {
                fail(String.format(getString(R.string.regular_min_amount),
                        orderDetail.getInvestMinAmount()));
            } else if (coupon != null && new BigDecimal(inputAmount).compareTo(new BigDecimal(coupon.getInvestmentAmount())) == -1) {
                fail(String.format(getString(R.string.finance_puschase_amount_too_much),
                        coupon.getInvestmentAmount()));

            } else {
                result = true;
            }
        }

        return result;
    }

    private void resetSession() {

        // A new dialog is built each time. Its title, outside-touch cancel and click routing to
        // onClick are set here.
        baseDialog = new HBBaseDialog(this);
        baseDialog.hasTitle(true);
        baseDialog.setDialogTitle(
                getString(R.string.poptitle));
        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.setClickListener(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child returning RESULT_OK ends this screen with RESULT_OK. The later checks are
        // independent and still run after finish().
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
        if (resultCode == 3 && data != null) {
            interestTicket = (InterestTicket) data.getSerializableExtra("com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_TICKET");
            if (interestTicket != null) {
                showAddedRate(interestTicket.getRate_rises());
            }
        }
        // This branch reads data without a null check, so a child that returns RESULTCODE must
        // also return an intent.
        if (resultCode == RESULTCODE && data.getSerializableExtra("com.tormenex.licai.ui.finance.FinanceDetailActivity.EXTRA_RESULT_CODE") != null) {
            coupon = (CashCouponEntity) data
                    .getSerializableExtra("com.tormenex.licai.ui.finance.FinanceDetailActivity.EXTRA_RESULT_CODE");
            query.id(R.id.money_changed).text(
                    Html.fromHtml("已抵扣<font color=\"#ff5a5a\">"
                            + coupon.getVoucherAmount() + "</font>元"));
        }

    }


    /**
     * Updates the ticket label, stores the rate, and refreshes adjustRate. With an amount entered,
     * base interest = amount × planRate% × expectedReturnDays / 365, truncated to 3 decimals. For
     * example, 10000 × 8% × 90 / 365 = 197.2602… gives "197.26".
     */
    private void showAddedRate(String rate) {
        query.id(R.id.added_rate).text(Html.fromHtml("已加息<font color=\"#ff5a5a\">"
                + rate + "%</font>"));
        addedRate = rate;
        if (orderDetail != null) {
            String purchase;
            purchase = TextUtils.isEmpty(orderDetail.getAnnualRate()) ? "0"
                    : orderDetail.getAnnualRate();
            BigDecimal decimalPurchase = new BigDecimal(purchase);

            purchase = TextUtils.isEmpty(addedRate) ? "0"
                    : addedRate;
            decimalPurchase = new BigDecimal(purchase);

            purchase = TextUtils.isEmpty(orderDetail.getAdjustRate()) ? "0"
                    : orderDetail.getAdjustRate();
            decimalPurchase = new BigDecimal(purchase);
            if (!TextUtils.isEmpty(orderDetail.getAdjustRate()) && Float.valueOf(orderDetail.getAdjustRate()) > 0.0f) {
                adjustRate =orderDetail.getAdjustRate();
            } else {
                adjustRate ="0";
            }

            if (!TextUtils.isEmpty(inputAmount)) {
                if (inputAmount.indexOf(".") == inputAmount.length() - 1) {
                    inputAmount.replace(".", inputAmount);
                }

                interestAmount = String.valueOf(new BigDecimal(Double.valueOf(inputAmount) * Double
                        .valueOf(planRate) * 0.01 * Double.valueOf(orderDetail
                        .getExpectedReturnDays()) / 365).setScale(3,
                        BigDecimal.ROUND_DOWN).doubleValue());

                // Only the base interest is shown when there is no ticket and no positive platform
                // rate. Otherwise the display becomes base + extra.
                if (interestTicket == null && !(Float.valueOf(adjustRate) > 0.0f)) {
                    query.id(R.id.regular_pay).text(
                            FormatUtil.getFormateMoney(interestAmount.substring(0,
                                    interestAmount.indexOf(".") + 3)));
                } else {

                    // Extra interest uses the ticket rate plus the platform rate. With ticket 1
                    // and platform 0.5, 10000 × 1.5% × 90 / 365 = 36.986… is shown as "36.98".
                    double interest = Double.valueOf(inputAmount)
                            * (Double.valueOf(interestTicket == null ? "0"
                            : interestTicket.getRate_rises()) + Double.valueOf(adjustRate)) * 0.01
                            * Double.valueOf(orderDetail.getExpectedReturnDays()) / 365;

                    extraInterest = String.valueOf(new BigDecimal(interest).setScale(3,
                            BigDecimal.ROUND_DOWN).doubleValue());


                    query.id(R.id.regular_pay).text(
                            FormatUtil.getFormateMoney(interestAmount.substring(0,
                                    interestAmount.indexOf(".") + 3))
                                    + "+"
                                    + FormatUtil.getFormateMoney(extraInterest.substring(0,
                                    extraInterest.indexOf(".") + 3)));
                }

            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered for the app's new-message action on each resume and paired
        // with the unregister in onPause.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver,
                new IntentFilter("new_msg_received_action"));
        hasMessage(WalletApplication.getApplication(this).isHasMessage());
        // Each resume cancels older tasks and reloads the balance.
        bindContext();
    }

    private String planName;

    private String balance;

    /**
     * Fills the product section from an order detail. The shown annual rate is base + ticket +
     * platform rate, and trailing zeros after a dot are stripped, so 8.5 + 1 + 0.5 = "10.0" is
     * shown as "10".
     */
    public void setData(OrderDetailEntity orderDetail) {

        if (orderDetail != null) {
            String purchase;

            purchase = TextUtils.isEmpty(orderDetail.getAnnualRate()) ? "0"
                    : orderDetail.getAnnualRate();
            BigDecimal decimalPurchase = new BigDecimal(purchase);

            purchase = TextUtils.isEmpty(addedRate) ? "0"
                    : addedRate;
            BigDecimal decimalAddrate = new BigDecimal(purchase);

            purchase = TextUtils.isEmpty(orderDetail.getAdjustRate()) ? "0"
                    : orderDetail.getAdjustRate();
            BigDecimal decimalPlatformAddrate = new BigDecimal(purchase);


            decimalPurchase = decimalPurchase.add(decimalAddrate).add(decimalPlatformAddrate);

            query.id(R.id.annual_rate).text((decimalPurchase.toString()).replaceAll("\\.0+$", ""));
            query.id(R.id.things_detail_profit).text(String.format(getString(R.string.things_years_rate), orderDetail.getAnnualRate())
                    + "%");
            // The add-rate section appears when either the platform rate or the ticket rate is
            // positive. Otherwise both rate sections are hidden.
            if ((!TextUtils.isEmpty(orderDetail.getAdjustRate()) && !(Float.valueOf(orderDetail.getAdjustRate()) <= 0.0f))
                    || (!TextUtils.isEmpty(addedRate) && !(Float.valueOf(addedRate) <= 0.0f))) {
                query.id(R.id.add_rate_layout).visible();
            } else {
                query.id(R.id.no_add_rate_layout).gone().id(R.id.add_rate_layout).gone();
            }

            if (!TextUtils.isEmpty(addedRate) && Float.valueOf(addedRate) > 0.0f) {
                query.id(R.id.added_rate_layout).visible().text(String.format(getString(R.string.things_add_rate), addedRate)
                        + "%");
            } else {
                query.id(R.id.added_rate_layout).gone();

            }
            if (!TextUtils.isEmpty(orderDetail.getAdjustRate()) && Float.valueOf(orderDetail.getAdjustRate()) > 0.0f) {
                query.id(R.id.adjust_rate_layout).visible().text(String.format(getString(R.string.things_adjust_rate), orderDetail.getAdjustRate()) + "%");
                // adjustRate is recomputed here as well, so the interest figures follow the latest
                // order detail.
                adjustRate = orderDetail.getAdjustRate();
            } else {
                query.id(R.id.adjust_rate_layout).gone();
                adjustRate="0";
            }


            query.id(R.id.things_detail_money_amount).text(
                    FormatUtil.getFormateMoney(orderDetail.getRemanAmount()));
            query.id(R.id.things_detail_amount).text(
                    FormatUtil.getFormateMoney(orderDetail.getContactAmount()));
            query.id(R.id.time_limit_value).text(
                    FormatUtil.parseDate(orderDetail.getEndTime(),
                            "yyyy-MM-dd", "yyyy/MM/dd"));
            query.id(R.id.start_day).text(
                    FormatUtil.parseDate(orderDetail.getStartDate(),
                            "yyyy-MM-dd", "yyyy/MM/dd"));
            query.id(R.id.payback_type).text(orderDetail.getRepaymentType());
            query.id(
                    R.id.things_purchase_min_pay)
                    .text(FormatUtil
                            .getFormateMoney(orderDetail.getInvestMinAmount(),
                                    "#,##0"));
            // A non-zero remaining-days value takes priority over the invest period. Whichever is
            // used also becomes timeLimit, which the ticket picker later receives.
            if (!TextUtils.isEmpty(orderDetail.getRemanDays()) && !TextUtils.equals("0", orderDetail.getRemanDays())) {
                query.id(R.id.start_day_label).text(
                        String.format(getString(R.string.finance_time_limit),
                                orderDetail.getRemanDays()));
                timeLimit = orderDetail.getRemanDays();
            } else {
                query.id(R.id.start_day_label).text(
                        String.format(getString(R.string.account_time_limit),
                                orderDetail.getInvestPeriod()));
                timeLimit = orderDetail.getInvestPeriod();
            }
            // balance must already be set through setBalance, because showTierHints parses it and
            // a null value throws.
            showTierHints(balance, orderDetail.getRemanAmount());

        }
    }


    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                               int oldRight, int oldBottom) {

        // Events where either bottom is 0 are ignored. With a threshold of 640, bottom dropping
        // from 1920 to 1100 sends arg1 1, and the reverse change sends arg1 2.
        if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > heightThreshold) {
            Message message = new Message();
            message.what = 1;
            message.arg1 = 1;
            layoutHandler.sendMessage(message);
        } else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > heightThreshold) {
            Message message = new Message();
            message.what = 1;
            message.arg1 = 2;
            layoutHandler.sendMessage(message);
        }

    }

    /**
     * The first label reads "余额" only when the balance is at least 100 and below the remaining
     * amount. Higher tiers collapse to "可投总额". With remaining 3000, tier 1000 keeps its number,
     * tier 5000 shows the total label, and tier 10000 is hidden.
     */
    private void showTierHints(String balance, String reman) {

        if (Double.parseDouble(balance) < Double.parseDouble(reman) && Double.parseDouble(balance) >= 100.0) {

            query.id(R.id.valid).text("余额");
        } else {
            query.id(R.id.valid).text(tierText100);
        }
        if (Double.parseDouble(reman) > 1000.0) {
            query.id(R.id.tier_1000).text(tierText1000);
        } else {
            query.id(R.id.tier_1000).text("可投总额");
            query.id(R.id.tier_5000).gone();
            query.id(R.id.tier_10000).gone();
        }
        if (Double.parseDouble(reman) > 5000.0) {
            query.id(R.id.tier_5000).text(tierText5000);
        } else {
            query.id(R.id.tier_5000).text("可投总额");
            query.id(R.id.tier_10000).gone();
        }
        if (Double.parseDouble(reman) > 10000.0) {
            query.id(R.id.tier_10000).text(tierText10000);
        } else {
            query.id(R.id.tier_10000).text("可投总额");
        }
    }

    private void initAlertDialog() {
        // Compares amount minus voucher against the balance. For example, 1000 − 50 = 950 against
        // a balance of 900 opens the insufficient-balance prompt (step 4), while an equal amount
        // proceeds to the password dialog.
        BigDecimal decimalPurchase = new BigDecimal(inputAmount);
        decimalPurchase = decimalPurchase.subtract(new BigDecimal(coupon == null ? "0" : coupon
                .getVoucherAmount()));

        BigDecimal decimalMoney = new BigDecimal(balance);

        if (decimalPurchase.compareTo(decimalMoney) == 1) {
            actionType = 4;
            baseDialog.setContent(getString(R.string.money_not_enough));
            baseDialog.setButtonText(getString(R.string.finance_goto_verifie),
                    getString(R.string.go_recharge));
            baseDialog.show();
        } else {
            showConfirmDialog();
        }

    }

    /**
     * 请求用户银行卡信息
     */
    private void requestInvest() {
        showLoading(true);
        // This request runs with an empty task id, which cancelRequests does not touch.
        executeRequest(new RegularPurchaseReturnBankTask(this, "", 0, ""));
    }


    private void showBank(ReturnBank bank) {
        // actionType is cleared before the bank runnable runs, so no earlier step carries over.
        actionType = -1;
        ui(new RegularPurchaseReturnBankRunnable(this, bank));
    }


    private void showPlanError(final Result result) {
        ui(new PurchaseFailRunnable(this, result));
    }

    /**
     * Repeated show or dismiss calls are harmless, because the call only acts when the dialog's
     * state actually changes.
     */
    private void showLoading(final boolean show) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.progress_message_common));
        }
        if (show && !loadingDialog.isShowing()) {
            loadingDialog.show();
        } else if (show && loadingDialog.isShowing()) {
            // Received multiple loading action, ignore.
        } else if (!show && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        } else if (!show && !loadingDialog.isShowing()) {
            // Received multiple dismiss action, ignore.
        }
    }


    public void hasMessage(boolean hasMessage) {
        // The empty icon is made INVISIBLE, keeping its space, while the unread icon is made GONE.
        query.id(R.id.message_empty).visibility(hasMessage ? View.INVISIBLE : View.VISIBLE)
                .id(R.id.message_not_empty).visibility(hasMessage ? View.VISIBLE : View.GONE);
    }

    private void onMessageClicked() {
        // Without a stored mobile number the conversation opens directly. With one, chat data is
        // requested first.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getUserMobile(this))) {
            startActivity(new Intent(this, MQConversationActivity.class));
        } else {
            requestMeiqia();
        }
    }

    private void requestMeiqia() {
        showMeiqiaProgress(true);
        executeRequest(new MeiqiaTask3(this, "", 0, ""));
    }

    private void showMeiqia(MeiqiaEntity meiqia) {
        showMeiqiaProgress(false);
        ui(new MeiqiaOpenRunnable2(this, meiqia));
    }

    /**
     * On failure the progress is dismissed and ConversationOpenRunnable is run. The result is not
     * read.
     */
    private void showMeiqiaError(final Result result) {
        showMeiqiaProgress(false);
        ui(new ConversationOpenRunnable(this));
    }

    private void showMeiqiaProgress(final boolean show) {
        if (progress == null) {
            progress = new ProgressDialog(this);
            progress.setMessage(getString(R.string.common_loding));
        }
        if (show && !progress.isShowing()) {
            progress.show();
        } else if (!show && progress.isShowing()) {
            progress.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
    }


    // 请求获得可用的加息券数量
    private void requestTickets() {
        // Only requests made after the first load show the loading dialog.
        if (!isFirstLoad) {
            showLoading(true);
        }
        executeRequest(new TicketsTask(this, "TASKID_GETTICKEDT", 0, ""));
    }

    private void showTicketsCount(TicketsCountEntity ticketsCount) {
        if (!isFirstLoad) {
            showLoading(false);
        }
        ui(new TicketsResultRunnable(this, ticketsCount));
    }

    private void showTicketsError(final Result result) {
        // The first failure only clears isFirstLoad. Later failures run PurchaseResetRunnable on
        // the UI thread.
        if (isFirstLoad) {
            isFirstLoad = false;
        } else {
            ui(new PurchaseResetRunnable(this));
        }
    }

    private void openLoanAgreement() {
        // The loan agreement is requested with the order's invest period and planId, unlike the
        // other agreements, which pass only a template type.
        requestLoanAgreement("loanAdvisoryServiceAgreement", orderDetail.getInvestPeriod(),
                planId);
    }

    private void openServiceAgreement() {
        openAgreement("serviceAgreement");
    }

    private void openRiskCue() {
        openAgreement("riskcue");
    }

    private void openAssignment() {
        openAgreement("assignmentOfRegularAgreement");
    }

    /**
     * The template type selects which agreement ContractTask2 fetches. The loading dialog stays up
     * until the contract runnables handle the result.
     */
    private void openAgreement(final String templateType) {
        showLoading(true);
        executeRequest(new ContractTask2(this, "", 0, "", templateType));
    }

    private void showContract(ContractEntity contract) {
        ui(new ContractShowRunnable(this, contract));
    }

    private void showContractError(final Result result) {
        ui(new ContractFailRunnable(this, result));
    }


    private void requestLoanAgreement(final String agreementType, final String sloanPeriod,
                                      final String sloanId) {
        showLoading(true);
        executeRequest(new ContractBeforePurchaseTask(this, "", 0, "", agreementType, sloanPeriod,
                sloanId));
    }


    private void showConfirmDialog() {
        // A new dialog and listener are made on each call. PasswordInputListener receives the
        // entered password, and triggerSubmit leads to submitOrder.
        inputDialog = new CustomDialog(this, R.style.loading_dialog,
                R.layout.input_trade_password_confirm);
        dialogListener = new PasswordInputListener(this);
        inputDialog.setListener(dialogListener);
        inputDialog.show();
    }

    private void submitOrder() {
        // The password dialog is closed and the amount field's keyboard hidden before the loading
        // dialog appears. PurchaseTask reads the order fields through the bridges.
        inputDialog.dismiss();
        hideSoftInput(query.id(R.id.things_amount_input_text).getView().getWindowToken());
        showLoading(true);
        executeRequest(new PurchaseTask(this, "", 0, ""));
    }


    private void showOrderResult(final OrderResult result) {
        // Loading is dismissed before the result runnable runs, for both success and failure.
        showLoading(false);
        ui(new PurchaseSuccessRunnable2(this, result));
    }

    private void showOrderError(final Result result) {
        showLoading(false);
        ui(new PurchaseErrorRunnable(this, result));
    }

    // Bridges for the request and UI tasks of this screen.
    public static AQuery getQuery(RegularPurchaseActivity activity) {
        return activity.query;
    }

    public static HBBaseDialog getBaseDialog(RegularPurchaseActivity activity) {
        return activity.baseDialog;
    }

    public static OrderDetailEntity getOrderDetail(RegularPurchaseActivity activity) {
        return activity.orderDetail;
    }

    public static InterestTicket getInterestTicket(RegularPurchaseActivity activity) {
        return activity.interestTicket;
    }

    public static CashCouponEntity getCoupon(RegularPurchaseActivity activity) {
        return activity.coupon;
    }

    public static String getAdjustRate(RegularPurchaseActivity activity) {
        return activity.adjustRate;
    }

    public static String getPlanId(RegularPurchaseActivity activity) {
        return activity.planId;
    }

    public static String getPlanRate(RegularPurchaseActivity activity) {
        return activity.planRate;
    }

    public static String getLoanId(RegularPurchaseActivity activity) {
        return activity.loanId;
    }

    public static String getScatteredRate(RegularPurchaseActivity activity) {
        return activity.scatteredRate;
    }

    public static String getInputAmount(RegularPurchaseActivity activity) {
        return activity.inputAmount;
    }

    public static void setInputAmount(RegularPurchaseActivity activity, String inputAmount) {
        activity.inputAmount = inputAmount;
    }

    public static String getInputText(RegularPurchaseActivity activity) {
        return activity.inputText;
    }

    public static void setInputText(RegularPurchaseActivity activity, String inputText) {
        activity.inputText = inputText;
    }

    public static String getInterestAmount(RegularPurchaseActivity activity) {
        return activity.interestAmount;
    }

    public static void setInterestAmount(RegularPurchaseActivity activity, String interestAmount) {
        activity.interestAmount = interestAmount;
    }

    public static String getExtraInterest(RegularPurchaseActivity activity) {
        return activity.extraInterest;
    }

    public static void setExtraInterest(RegularPurchaseActivity activity, String extraInterest) {
        activity.extraInterest = extraInterest;
    }

    public static String getBalance(RegularPurchaseActivity activity) {
        return activity.balance;
    }

    public static void setBalance(RegularPurchaseActivity activity, String balance) {
        activity.balance = balance;
    }

    public static ReturnBank getBank(RegularPurchaseActivity activity) {
        return activity.bank;
    }

    public static void setBank(RegularPurchaseActivity activity, ReturnBank bank) {
        activity.bank = bank;
    }

    public static TicketsCountEntity getTicketsCount(RegularPurchaseActivity activity) {
        return activity.ticketsCount;
    }

    public static void setTicketsCount(RegularPurchaseActivity activity, TicketsCountEntity ticketsCount) {
        activity.ticketsCount = ticketsCount;
    }

    public static boolean isFirstLoad(RegularPurchaseActivity activity) {
        return activity.isFirstLoad;
    }

    public static void setFirstLoad(RegularPurchaseActivity activity, boolean isFirstLoad) {
        activity.isFirstLoad = isFirstLoad;
    }

    public static void setActionType(RegularPurchaseActivity activity, int actionType) {
        activity.actionType = actionType;
    }

    /**
     * Exposes showLoading so helpers can drive the shared loading dialog.
     */
    public static void setLoading(RegularPurchaseActivity activity, boolean show) {
        activity.showLoading(show);
    }

    /** The balance check, then the trade password dialog. */
    public static void triggerPay(RegularPurchaseActivity activity) {
        activity.initAlertDialog();
    }

    /**
     * Dismisses the password dialog and sends the order.
     */
    public static void triggerSubmit(RegularPurchaseActivity activity) {
        activity.submitOrder();
    }

    /**
     * Lets helpers re-request ticket counts. A loading dialog appears once isFirstLoad is false.
     */
    public static void triggerTickets(RegularPurchaseActivity activity) {
        activity.requestTickets();
    }

    public static void showBalance(RegularPurchaseActivity activity, BalanceMoney balance) {
        activity.showBalance(balance);
    }

    public static void showResult(RegularPurchaseActivity activity, Result result) {
        activity.showResult(result);
    }

    public static void showBank(RegularPurchaseActivity activity, ReturnBank bank) {
        activity.showBank(bank);
    }

    public static void showPlanError(RegularPurchaseActivity activity, Result result) {
        activity.showPlanError(result);
    }

    public static void showMeiqia(RegularPurchaseActivity activity, MeiqiaEntity meiqia) {
        activity.showMeiqia(meiqia);
    }

    public static void showMeiqiaError(RegularPurchaseActivity activity, Result result) {
        activity.showMeiqiaError(result);
    }

    public static void showTicketsCount(RegularPurchaseActivity activity, TicketsCountEntity ticketsCount) {
        activity.showTicketsCount(ticketsCount);
    }

    public static void showTicketsError(RegularPurchaseActivity activity, Result result) {
        activity.showTicketsError(result);
    }

    public static void showContract(RegularPurchaseActivity activity, ContractEntity contract) {
        activity.showContract(contract);
    }

    public static void showContractError(RegularPurchaseActivity activity, Result result) {
        activity.showContractError(result);
    }

    public static void showOrderResult(RegularPurchaseActivity activity, OrderResult result) {
        activity.showOrderResult(result);
    }

    public static void showOrderError(RegularPurchaseActivity activity, Result result) {
        activity.showOrderError(result);
    }

}
