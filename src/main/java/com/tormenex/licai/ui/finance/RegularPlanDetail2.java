/*
 * Shows the detail of one plan and lets a logged-in, ID-verified user go on to buy it. Plan fields
 * arrive in the launching Intent, and every click, including the buttons of the shared alert
 * dialog, goes through a single onClick switch. Each onResume cancels this screen's pending
 * background tasks by id and starts an auth-state request. Results come back through the public
 * static post/show methods, which hand them to task objects run via ui(...) or posted to a view.
 * The first order entry is kept in orderDetail, which the rate display, the loan-people link and
 * the purchase screen all read.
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
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseDialogFragmentActivity;
import com.tormenex.licai.base.HBBaseDialog;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.entity.BalanceMoney;
import com.tormenex.licai.entity.CashCouponEntity;
import com.tormenex.licai.entity.IDAuthStateEntity;
import com.tormenex.licai.entity.InterestTicket;
import com.tormenex.licai.entity.LoanPeopleDetail;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.entity.OrderDetailEntity;
import com.tormenex.licai.entity.OrderDetailResult;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.AuthAndBankActivity;
import com.tormenex.licai.ui.account.LoanPeopleListActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import java.math.BigDecimal;

import unnamed.OrderDetailUiTask;
import unnamed.UserMobileTask;
import unnamed.MeiqiaUiTask2;
import unnamed.MeiqiaErrorUiTask;
import unnamed.MessageReceiver2;
import unnamed.BalanceTask;
import unnamed.AuthStateTask;
import unnamed.AuthStateUiTask2;
import unnamed.AuthErrorUiTask;
import unnamed.BalanceUiTask2;
import unnamed.ResultUiTask2;
import unnamed.PlanDetailTask;
import unnamed.BalanceErrorUiTask;
import unnamed.LoanDetailTask;
import unnamed.LoanDetailUiTask2;
import unnamed.LoanDetailErrorUiTask;
import unnamed.ResultCallback;

public class RegularPlanDetail2 extends BaseDialogFragmentActivity implements View.OnClickListener {

    /**
     * Keys read from the launching Intent in onCreate. Callers must use these constants rather
     * than retyping the strings, because several key texts carry a different class prefix or
     * suffix than the constant name suggests.
     */
    public static final String EXTRA_PLAN_NAME   = "com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_PLAN_NAME";
    public static final String EXTRA_PLAN_ID     = "com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_PLAN_ID";
    public static final String EXTRA_PLAN_RATE   = "com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_PLAN_RATE";
    public static final String EXTRA_LOAN_ID     = "com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_LOAN_ID";
    public static final String EXTRA_SCATTERED_ID= "com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_SCATTERED_RATE";
    public static final String EXTRA_TICKET = "com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_TICKET";
    /**
     * EXTRA_TICKET and EXTRA_VOUCHER_ITEM are also the keys used when openPurchase forwards the
     * ticket and voucher to RegularPurchaseActivity.
     */
    public static final String EXTRA_VOUCHER_ITEM = "com.tormenex.licai.ui.finance.RegularPlanDetail2.EXTRA_VOUCHER_ITEM";
    public static final String EXTRA_TIME_LIMIT =  "com.tormenex.licai.ui.account.RegularPlanDetail.EXTRA_TIME_LIMIT";

    public static final String EXTRA_RESULT_CODE = "com.tormenex.licai.ui.finance.FinanceDetailActivity.EXTRA_RESULT_CODE";
    public static final String EXTRA_VOUCHER_AMOUNT = "com.tormenex.licai.ui.finance.RegularPlanDetail2.EXTRA_VOUCHER_AMOUNT";

    public static final int    REGULAR_DETAIL_CODE     = 0x000d;
    /**
     * Request code passed to startActivityForResult for the purchase screen. onActivityResult
     * looks only at resultCode, not at this value.
     */
    public static int    REQUESTCODE_ENSURE     = 0x003;

    public static int RESULTCODE = 200;

    private static String presetAmount100   = "100";

    private static String presetAmount1000  = "1000";

    private static String presetAmount5000  = "5000";

    private static String presetAmount10000 = "10000";

    private View       rootView;

    private int        screenHeight         = 0;
    private int        screenThird          = 0;

    /**
     * Created in registerDialogs. setLoading, getLoanPeopleDetail and applyLoanDetailResult all
     * show or dismiss it, so it must exist before any request starts.
     */
    private HBProgressDialog loadingDialog;
    private AQuery            query;
    private String            planName;
    private String            planId;
    private String            planRate;
    private String            loanId;
    private String            scatteredRate;
    private String            timeLimit;
    /**
     * Holds the order's adjust rate when it is positive, and "0" otherwise; it is written by both
     * applyTicketRate and setData.
     */
    private String            adjustRate;
    /**
     * Set only by applyTicketRate and read by setData; null or empty counts as a zero coupon rate
     * in the sums.
     */
    private String            ticketRate;
    private int                      selectedIndex        = -1;

    private HBBaseDialog dialog;

    private Typeface typeface;

    /**
     * Each flag mirrors the visibility of one collapsible section and is flipped in onClick
     * through its setter, which also updates the views.
     */
    private boolean    detailExpanded       = false;
    private boolean    interestExpanded     = false;
    private boolean    guaranteeExpanded    = false;
    private boolean    rulesExpanded        = false;

    private int        stateFlag            = 2;

    /**
     * Comes from EXTRA_TICKET and is forwarded to the purchase screen only when non-null.
     */
    private InterestTicket interestTicket;
    private CashCouponEntity voucherItem;
    private ProgressDialog progressDialog;


    /**
     * Null until applyOrderDetail runs. Loan-people clicks and applyTicketRate check for null
     * before using it.
     */
    private OrderDetailEntity orderDetail;

    /**
     * These static accessors let task classes outside the activity read or change its private
     * state and call its private methods.
     */
    public static OrderDetailEntity peekOrderDetail(RegularPlanDetail2 detail) {
        return detail.orderDetail;
    }

    private String           extraRate;

    /**
     * Stores the value on the activity and returns that same value, so a caller can assign and use
     * it in one expression.
     */
    public static String setExtraRate(RegularPlanDetail2 detail, String extraRate) {
        detail.extraRate = extraRate;
        return extraRate;
    }

    /**
     * Each post method only forwards to the matching private apply method on the given activity.
     */
    public static void postResult(RegularPlanDetail2 detail, Result result) {
        detail.applyResult(result);
    }

    public static void postBalance(RegularPlanDetail2 detail, BalanceMoney money) {
        detail.applyBalance(money);
    }

    public static void postIdAuthState(RegularPlanDetail2 detail, IDAuthStateEntity entity) {
        detail.applyIdAuthState(entity);
    }

    public static void postLoanDetail(RegularPlanDetail2 detail, LoanPeopleDetail loanDetail) {
        detail.applyLoanDetail(loanDetail);
    }

    public static void postMeiqia(RegularPlanDetail2 detail, MeiqiaEntity entity) {
        detail.applyMeiqia(entity);
    }

    public static AQuery peekQuery(RegularPlanDetail2 detail) {
        return detail.query;
    }

    public static void postPlanDetailResult(RegularPlanDetail2 detail, Result result) {
        detail.applyPlanDetailResult(result);
    }

    /**
     * Forwards to checkGestureLock, which enqueues a PlanDetailTask under the id
     * TASK_ID_PLAN_DETAIL.
     */
    public static void startPlanDetailRequest(RegularPlanDetail2 detail) {
        detail.checkGestureLock();
    }

    public static void postLoanDetailResult(RegularPlanDetail2 detail, Result result) {
        detail.applyLoanDetailResult(result);
    }

    public static String peekLoanId(RegularPlanDetail2 detail) {
        return detail.loanId;
    }

    public static void postMeiqiaResult(RegularPlanDetail2 detail, Result result) {
        detail.applyMeiqiaResult(result);
    }

    public static HBProgressDialog peekLoadingDialog(RegularPlanDetail2 detail) {
        return detail.loadingDialog;
    }

    public static void postAuthResult(RegularPlanDetail2 detail, Result result) {
        detail.applyAuthResult(result);
    }

    public static void startBalanceRequest(RegularPlanDetail2 detail) {
        detail.requestBalance();
    }

    public static void showLoading(RegularPlanDetail2 detail, boolean isShow) {
        detail.setLoading(isShow);
    }

    public static void showOrderDetail(RegularPlanDetail2 detail, OrderDetailResult result) {
        detail.applyOrderDetail(result);
    }

    @Override
    protected void registerDialogs() {
        // The loading dialog is built here and registered with the base class. setLoading and the
        // loan-detail paths dereference it without a null check.
        loadingDialog = new HBProgressDialog(this, 1, R.string.msg_loading);
        registerDialog(loadingDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views looked up below come from the layout set in contentView, so that layout must
        // already be in place by this point.
        super.onCreate(savedInstanceState);

        rootView = findViewById(R.id.hams_home_rootview);
        // Display height in pixels; screenThird is a third of it, truncated by integer division,
        // so 1920 gives 640.
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        screenThird = screenHeight / 3;

        query = new AQuery(this);

        planName = getIntent().getStringExtra(EXTRA_PLAN_NAME);
        planId = getIntent().getStringExtra(EXTRA_PLAN_ID);
        planRate = getIntent().getStringExtra(EXTRA_PLAN_RATE);
        loanId = getIntent().getStringExtra(EXTRA_LOAN_ID);
        scatteredRate = getIntent().getStringExtra(EXTRA_SCATTERED_ID);
        timeLimit = getIntent().getStringExtra(EXTRA_TIME_LIMIT);

        // orderDetail is still null here, so applyTicketRate only sets the label and stores
        // ticketRate before returning early. The coupon rate reaches the displayed total later,
        // when setData runs.
        if (getIntent().hasExtra(EXTRA_TICKET)) {
            interestTicket = (InterestTicket) getIntent().getSerializableExtra(EXTRA_TICKET);
            if (interestTicket != null) {
                applyTicketRate(interestTicket.getRate_rises());
            }
        }

        if (getIntent().hasExtra(EXTRA_VOUCHER_ITEM)) {
            voucherItem = (CashCouponEntity) getIntent().getSerializableExtra(
                    EXTRA_VOUCHER_ITEM);
        }
        // The asset font is applied to the paints of the annual-rate and loan-amount text views.
        typeface = Typeface.createFromAsset(this.getAssets(), "HelveticaNeueLTW1G-Th.ttf");
        query.id(R.id.hams_regular_annualrate).getTextView().getPaint().setTypeface(typeface);
        query.id(R.id.hams_regular_loanamount).getTextView().getPaint().setTypeface(typeface);

        // Registers this activity as click listener on the title bar and the section toggles,
        // including views addressed by numeric ids. A view only does something when its id also
        // appears as a case in onClick; other ids fall to the default branch and are ignored.
        query.id(R.id.hams_activity_titlebar_leftbtn_layout).clicked(this)
                .id(R.id.hams_activity_titlebar_title_text).text(R.string.hams_title_plan).id(R.id.hams_regular_purchase_style)
                .clicked(this).id(2131362533).clicked(this).id(R.id.hams_regular_buy).clicked(this)
                .id(2131362741).clicked(this).id(2131362823).clicked(this).id(2131362824).clicked(this)
                .id(2131362825).clicked(this).id(2131362826).clicked(this)
                .id(R.id.hams_regular_loant_title_layout).clicked(this)
                .id(R.id.hams_detail_loan_people_list_layout).clicked(this)
                .id(R.id.hams_regular_dueinfo_detail).clicked(this).id(R.id.hams_regular_interest_switch).clicked(this)
                .id(R.id.hams_regular_guarantee_switch).clicked(this).id(R.id.hams_regular_guarantee_title_layout).clicked(this)
                .id(R.id.hams_regular_repayment_rules_title_layout).clicked(this);
        query.id(R.id.hams_message).clicked(this);

        // The badge starts from the application-wide message flag, and onResume reads that flag
        // again.
        hasMessage(WalletApplication.getApplication(this).isHasMessage());
        // Must run in onCreate, because a buy click reaches resetSession, which calls methods on
        // dialog.
        initAlertDialog();
    }

    @Override
    public void contentView() {
        setContentView(R.layout.activity_regular_plan_detail2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.hams_activity_titlebar_leftbtn_layout:
            onBackPressed();
            break;
        case R.id.hams_regular_buy:
            // resetSession returns true only when the user is logged in and the ID card is
            // validated; otherwise it shows a message or the auth dialog instead.
            if (resetSession()) {
                openPurchase();
            }
            break;
        case R.id.hams_regular_dueinfo_detail:
            setDetailExpanded(!detailExpanded);
            break;
        case R.id.hams_regular_interest_switch:
            setInterestExpanded(!interestExpanded);
            break;
        case R.id.hams_regular_guarantee_switch:
            setGuaranteeExpanded(!guaranteeExpanded);
            break;
        case R.id.hams_regular_repayment_rules_title_layout:
            setRulesExpanded(!rulesExpanded);
            break;
        case R.id.hams_regular_loant_title_layout:
            // Opens a web page whose title comes from a string resource.
            showWebPage(getString(R.string.hams_risk_guarantee_letter),
                    "http://www.p2p-portal.example/wxabout/goGuaranteeLetter");
            break;
        case R.id.hams_detail_loan_people_list_layout:
            // Before the first order result arrives there is no loan id to pass, so the click does
            // nothing.
            if (orderDetail == null) {
                break;
            }
            startActivity(new Intent(this,LoanPeopleListActivity.class)
                    .putExtra("com.tormenex.licai.ui.account.LoanPeopleListActivity.EXTRA_SCATERED_ID",
                            orderDetail.getSloanId()));
            break;
        case R.id.hams_message:
            // The flag is cleared before hasMessage reads it back, so the badge switches off at
            // once. onMessageClicked then decides how to open the conversation.
            WalletApplication.getApplication(this).setHasMessage(false);
            hasMessage(WalletApplication.getApplication(this)
                    .isHasMessage());
            onMessageClicked();
            break;
        case R.id.apply_cash_cancel:
            // apply_cash_cancel and apply_cash_commit are the alert dialog's buttons, which report
            // here through setClickListener(this).
            dialog.dismiss();
            break;
        case R.id.apply_cash_commit:
            dialog.dismiss();
            // AuthAndBankActivity opens only if the ID card is still not validated when the commit
            // button is pressed.
            if(!initLoginDialog()) {
                intent(AuthAndBankActivity.class);
            }
            break;
        default:
            break;
        }
    }

    /**
     * Public read of the loaded order; it returns null before applyOrderDetail has run.
     */
    public OrderDetailEntity getmOrderDetail() {

        return orderDetail;
    }

    private void applyOrderDetail(OrderDetailResult details) {
        setLoading(false);
        // Only the first list entry is used. An empty list makes get(0) throw
        // IndexOutOfBoundsException.
        orderDetail = details.getList().get(0);
       ui(new OrderDetailUiTask(this));
    }

    private void requestBalance() {
        // The task id TASK_ID_BALANCE matches one of the ids cancelled in cancelRequests.
        executeRequest(new BalanceTask(this, "TASK_ID_BALANCE", 0, ""));
    }

    private boolean initLoginDialog() {
        // True only for the exact stored value "Y". Calling equals on the literal also gives
        // false, with no exception, when the stored value is null.
        return "Y".equals(SharedPreferencesUtil
                .getIdCardValidate(mContext));
    }

    //加息
    private void applyTicketRate(String rate_rieses) {
        query.id(R.id.hams_regular_extra_annualrate).text(R.string.hams_add_interest);
        this.ticketRate = rate_rieses;

        if (null == orderDetail) {
            return;
        }

        // Null or empty rates become "0" before parsing. A non-numeric string would still make the
        // BigDecimal constructor throw NumberFormatException.
        BigDecimal interestRate = new BigDecimal(TextUtils.isEmpty(orderDetail.getAnnualRate()) ? "0" : orderDetail.getAnnualRate());
        BigDecimal couponRate   = new BigDecimal(TextUtils.isEmpty(ticketRate) ? "0" : ticketRate);
        BigDecimal extraRate    = new BigDecimal(TextUtils.isEmpty(orderDetail.getAdjustRate()) ? "0" : orderDetail.getAdjustRate());
        // The sum keeps the largest scale of its parts, and the regex then removes a fraction made
        // only of zeros. So "8.5" + "1.0" + "0.5" gives 10.0, shown as "10", while 8.25 + 1.25
        // gives 9.50, which stays "9.50".
        BigDecimal total        = interestRate.add(couponRate).add(extraRate);
        // 去掉末尾只有零的小数部分
        query.id(R.id.hams_regular_annualrate).text(total.toString().replaceAll("\\.0+$", ""));

        //top
        query.id(R.id.hams_regular_dueinfo_detail_baseRate)
                .text(String.format(getString(R.string.hams_baserate), orderDetail.getAnnualRate()) + "%");

        // The detail toggle is shown when either the adjust rate or the ticket rate is above zero.
        // If neither is, the toggle and its container are both hidden, so a stale expanded section
        // cannot stay open.
        if ((!TextUtils.isEmpty(orderDetail.getAdjustRate())&&!(Float.valueOf(orderDetail.getAdjustRate()) <= 0.0f))||(!TextUtils.isEmpty(ticketRate) && !(Float.valueOf(ticketRate) <= 0.0f))) {
            query.id(R.id.hams_regular_dueinfo_detail).visibility(View.VISIBLE);
        }else{
            query.id(R.id.hams_regular_dueinfo_detail_container).visibility(View.GONE).id(R.id.hams_regular_dueinfo_detail).visibility(View.GONE);
        }
        //bottom
        //加息券
        if (!TextUtils.isEmpty(ticketRate) && Float.valueOf(ticketRate) > 0.0f) {
            query.id(R.id.hams_regular_dueinfo_detail_coupon_rate).visibility(View.VISIBLE)
                    .text(String.format(getString(R.string.hams_interest_couponrate), ticketRate) + "%");
        }else{
            query.id(R.id.hams_regular_dueinfo_detail_coupon_rate).visibility(View.GONE);
        }

        //加息
        if (!TextUtils.isEmpty(orderDetail.getAdjustRate()) && Float.valueOf(orderDetail.getAdjustRate()) > 0.0f) {
           query.id(R.id.hams_regular_dueinfo_detail_interest_rate).visibility(View.VISIBLE)
                    .text(String.format(getString(R.string.hams_interestrate), orderDetail.getAdjustRate()) + "%");
           // Record the positive adjust rate here; the else branch stores "0" so the field never
           // keeps a value from an earlier order.
           this. adjustRate = orderDetail.getAdjustRate();
        }else{
            query.id(R.id.hams_regular_dueinfo_detail_interest_rate).visibility(View.GONE);
            this.  adjustRate = "0";
        }

    }

    // 查询授权状态
    private void requestAuthState() {
        // Shows the loading dialog, then enqueues the auth-state task under TASKID_GETAUTH, an id
        // that cancelRequests also cancels.
        setLoading(true);
        executeRequest(new AuthStateTask(this, "TASKID_GETAUTH", 0, ""));
    }

    private void applyIdAuthState(final IDAuthStateEntity data) {
        ui(new AuthStateUiTask2(this, data));
    }

    private void applyAuthResult(final Result result) {
        ui(new AuthErrorUiTask(this, result));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registered in onResume and unregistered in onPause, so the receiver only gets broadcasts
        // while the screen is in the foreground. The action string must match the one the sender
        // uses.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, new IntentFilter("new_msg_received_action"));
        hasMessage(WalletApplication.getApplication(this).isHasMessage());
        // Runs on every resume, so returning from the auth or purchase screens triggers a fresh
        // auth-state request.
        bindContext();
    }

    private void cancelRequests() {
        // Cancels by id the task groups this screen issues. UserMobileTask is enqueued with an
        // empty id, so it is not covered here.
        BackgroundExecutor.cancelAll("TASK_ID_BALANCE", true);
        BackgroundExecutor.cancelAll("TASK_ID_PLAN_DETAIL",true);
        BackgroundExecutor.cancelAll("TASKID_LOAN_DETAIL", true);
        BackgroundExecutor.cancelAll("TASKID_GETTICKEDT", true);
        BackgroundExecutor.cancelAll("TASKID_GETAUTH", true);
    }

    private void checkGestureLock() {
        executeRequest(new PlanDetailTask(this, "TASK_ID_PLAN_DETAIL", 0, ""));
    }

    private void applyPlanDetailResult(Result result) {
        // A plan-detail failure Result is passed to a BalanceErrorUiTask.
        ui(new BalanceErrorUiTask(this, result));
    }

    private void bindContext() {
        cancelRequests();
        requestAuthState();
    }

    private void setLoading(boolean isLoading) {
        if (isLoading) {
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows the loading dialog before enqueueing. Of the two result paths shown here, only
     * applyLoanDetailResult dismisses the dialog.
     */
    public void getLoanPeopleDetail() {
        loadingDialog.show();
        executeRequest(new LoanDetailTask(this, "TASKID_LOAN_DETAIL", 0, ""));
    }

    private void applyLoanDetail(LoanPeopleDetail detail) {
        // View.post queues the task on the UI thread's message queue, so the result can be
        // delivered from a background thread.
        query.id(R.id.hams_regular_loanpeople_list_container).getView().post(new LoanDetailUiTask2(this, detail));
    }

    private void applyLoanDetailResult(Result result) {
        loadingDialog.dismiss();
        query.id(R.id.hams_regular_loanpeople_list_container).getView().post(new LoanDetailErrorUiTask(this, result));
    }

    private void setDetailExpanded(boolean detailExpanded) {
        this.detailExpanded = detailExpanded;
        // Only the detail container is toggled; the dueinfo toggle's own visibility is set by the
        // rate logic in applyTicketRate and setData.
        query.id(R.id.hams_regular_dueinfo_detail_container).visibility(detailExpanded ? View.VISIBLE : View.GONE);
    }

    private void setInterestExpanded(boolean interestExpanded) {
        this.interestExpanded = interestExpanded;
        // Shows or hides the loan-people list container and the interest title container together,
        // and swaps the arrow between up and down images.
        query.id(R.id.hams_regular_loanpeople_list_container).visibility(this.interestExpanded ? View.VISIBLE : View.GONE)
                .id(R.id.hams_regular_interest_title_container)
                .visibility(this.interestExpanded ? View.VISIBLE : View.GONE).id(R.id.hams_regular_interest_arrow)
                .image(this.interestExpanded ? R.drawable.hams_up : R.drawable.hams_down2);

    }

    private void setGuaranteeExpanded(boolean guaranteeExpanded) {
        this.guaranteeExpanded = guaranteeExpanded;
        // Same pattern as the interest section: container, title container and arrow image follow
        // the flag together.
        query.id(R.id.hams_regular_guarantee_container).visibility(this.guaranteeExpanded ? View.VISIBLE : View.GONE)
                .id(R.id.hams_regular_guarantee_title_container)
                .visibility(this.guaranteeExpanded ? View.VISIBLE : View.GONE).id(R.id.hams_regular_guarantee_arrow)
                .image(this.guaranteeExpanded ? R.drawable.hams_up : R.drawable.hams_down2);
    }

    private void setRulesExpanded(boolean rulesExpanded) {
        this.rulesExpanded = rulesExpanded;
        // Same pattern for the repayment-rules section, whose arrow view is the rules switch
        // itself.
        query.id(R.id.hams_regular_repayment_rules_container).visibility(this.rulesExpanded ? View.VISIBLE : View.GONE)
                .id(R.id.hams_regular_repayment_rules_title_container)
                .visibility(this.rulesExpanded ? View.VISIBLE : View.GONE).id(R.id.hams_regular_repayment_rules_switch)
                .image(this.rulesExpanded ? R.drawable.hams_up : R.drawable.hams_down2);
    }

    public void setData(OrderDetailEntity data) {

        // A null order leaves every view unchanged.
        if (null == data) {
            return;
        }


        // Repeats the rate total and visibility logic of applyTicketRate, but reads the given data
        // instead of orderDetail while still using the stored ticketRate.
        BigDecimal interestRate = new BigDecimal(TextUtils.isEmpty(data.getAnnualRate()) ? "0" : data.getAnnualRate());
        BigDecimal couponRate   = new BigDecimal(TextUtils.isEmpty(ticketRate) ? "0" : ticketRate);
        BigDecimal extraRate    = new BigDecimal(TextUtils.isEmpty(data.getAdjustRate()) ? "0" : data.getAdjustRate());
        BigDecimal total        = interestRate.add(couponRate).add(extraRate);
        // 去掉末尾只有零的小数部分
        query.id(R.id.hams_regular_annualrate).text(total.toString().replaceAll("\\.0+$", ""));

        //top
        query.id(R.id.hams_regular_dueinfo_detail_baseRate).text(String.format(getString(R.string.hams_baserate), data.getAnnualRate()) + "%");

        if ((!TextUtils.isEmpty(data.getAdjustRate())&&!(Float.valueOf(data.getAdjustRate()) <= 0.0f))||(!TextUtils.isEmpty(ticketRate) && !(Float.valueOf(ticketRate) <= 0.0f))) {
            query.id(R.id.hams_regular_dueinfo_detail).visibility(View.VISIBLE);
        }else{
            query.id(R.id.hams_regular_dueinfo_detail_container).visibility(View.GONE).id(R.id.hams_regular_dueinfo_detail).visibility(View.GONE);
        }
        //bottom
        //加息券
        if (!TextUtils.isEmpty(ticketRate) && Float.valueOf(ticketRate) > 0.0f) {
            query.id(R.id.hams_regular_dueinfo_detail_coupon_rate).visibility(View.VISIBLE)
                    .text(String.format(getString(R.string.hams_interest_couponrate), ticketRate) + "%");
        }else{
            query.id(R.id.hams_regular_dueinfo_detail_coupon_rate).visibility(View.GONE);
        }

        //加息
        if (!TextUtils.isEmpty(data.getAdjustRate()) && Float.valueOf(data.getAdjustRate()) > 0.0f) {
            query.id(R.id.hams_regular_dueinfo_detail_interest_rate).visibility(View.VISIBLE)
                    .text(String.format(getString(R.string.hams_interestrate), data.getAdjustRate()) + "%");
            this. adjustRate = data.getAdjustRate();
        }else{
            query.id(R.id.hams_regular_dueinfo_detail_interest_rate).visibility(View.GONE);
            this.adjustRate = "0";
        }


        query.id(R.id.hams_regular_dueinfo_detail_repayamount).text(
                FormatUtil.getFormateMoney(data.getRemanAmount()));
        query.id(R.id.hams_regular_dueinfo_detail_last_repayamount).text(
                FormatUtil.getFormateMoney(data.getContactAmount()));

        // Dates are reformatted from the pattern yyyy-MM-dd to yyyy/MM/dd.
        query.id(R.id.hams_regular_dueinfo_detail_last_repay_date).text(
                FormatUtil.parseDate(data.getEndTime(), "yyyy-MM-dd", "yyyy/MM/dd"));
        query.id(R.id.hams_regular_dueinfo_detail_investdate).text(
                FormatUtil.parseDate(data.getStartDate(), "yyyy-MM-dd", "yyyy/MM/dd"));
        query.id(R.id.hams_regular_dueinfo_detail_repayway).text(data.getRepaymentType());
        query.id(R.id.hams_regular_dueinfo_detail_investamount).text(
                FormatUtil.getFormateMoney(data.getInvestMinAmount(), "#,##0"));
        // Remaining days win unless they are empty or "0". For example, remanDays "0" and
        // investPeriod "90" show the period format and set timeLimit to "90", while remanDays "45"
        // shows the remaining-days format with "45". That timeLimit then replaces the Intent value
        // forwarded by openPurchase.
        if (TextUtils.isEmpty(data.getRemanDays()) || TextUtils.equals("0", data.getRemanDays())) {
            query.id(R.id.hams_detail_time_limit).text(
                    String.format(getString(R.string.hams_invest_period_format), data.getInvestPeriod()));
            this.timeLimit = data.getInvestPeriod();
        } else {
            query.id(R.id.hams_detail_time_limit).text(String.format(getString(R.string.hams_remainday_format), data.getRemanDays()));
            this.timeLimit = data.getRemanDays();
        }

    }

    private void openPurchase() {
        Intent intent = new Intent(this, RegularPurchaseActivity.class);
        // Passes whatever orderDetail holds at click time, together with the plan extras read in
        // onCreate.
        intent.putExtra("com.tormenex.licai.ui.finance.RegularPurchaseActivity2.EXTRA_ORDER_ITEM", orderDetail);
        if (null != interestTicket) {
            intent.putExtra(EXTRA_TICKET, interestTicket);
        }
        if (null != voucherItem) {
            intent.putExtra(EXTRA_VOUCHER_ITEM, voucherItem);
        }
        intent.putExtra("com.tormenex.licai.ui.account.RegularPurchaseActivity.EXTRA_PLAN_RATE", planRate);
        intent.putExtra("com.tormenex.licai.ui.account.RegularPurchaseActivity.EXTRA_PLAN_NAME", planName);
        intent.putExtra("com.tormenex.licai.ui.account.RegularPurchaseActivity.EXTRA_PLAN_ID", planId);
        intent.putExtra("com.tormenex.licai.ui.account.RegularPurchaseActivity.EXTRA_LOAN_ID",loanId);
        intent.putExtra("com.tormenex.licai.ui.account.RegularPurchaseActivity.EXTRA_SCATTERED_RATE",scatteredRate);
        intent.putExtra("com.tormenex.licai.ui.account.RegularPurchaseActivity.EXTRA_TIME_LIMIT",timeLimit);

        // A RESULT_OK coming back from the purchase screen closes this activity as well; see
        // onActivityResult.
        startActivityForResult(intent, REQUESTCODE_ENSURE);
    }

    private boolean resetSession() {

        // Not logged in: show the login message and refuse.
        if (!isLoggedIn()) {
           fail(getString(R.string.hams_login_validate));
            return false;
        }

        if(!initLoginDialog()){
            // Not ID-validated: the shared dialog gets auth text and Cancel / Auth-now buttons,
            // and its commit button is then handled in onClick.
            selectedIndex = -1;
            dialog.setContent(getString(R.string.hams_login_auth));
            dialog.setButtonText(getString(R.string.hams_cancel), getString(R.string.hams_auth_now));
            dialog.show();
            return false;
        }
        return true;
    }

    /**
     * Its buttons report to this activity's onClick through the apply_cash_cancel and
     * apply_cash_commit cases.
     */
    private void initAlertDialog(){
        // One dialog instance is reused; resetSession only changes its content and button text
        // before each show.
        dialog = new HBBaseDialog(this);
        dialog.hasTitle(true);
        dialog.setDialogTitle(getString(R.string.hams_note));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setClickListener(this);
    }

    /**
     * 更新右上角新消息气泡
     *
     * @param isVisible true:显示，false:不显示
     */
    public void hasMessage(boolean isVisible) {
        // The two badge views take opposite states. true shows hams_has_message and makes
        // hams_has_new_message INVISIBLE, which keeps its layout space; false shows
        // hams_has_new_message and removes hams_has_message with GONE.
        query.id(R.id.hams_has_new_message).visibility(isVisible?View.INVISIBLE:View.VISIBLE)
                .id(R.id.hams_has_message).visibility(isVisible?View.VISIBLE:View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 返回结果为成功时直接关闭该页面
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void requestUserMobile(){
        // The progress dialog shown here is dismissed by applyMeiqia or applyMeiqiaResult,
        // whichever result arrives.
        showProgress(true);
        executeRequest(new UserMobileTask(this, "",0,""));
    }

    private void onMessageClicked() {
        String oldSaveData = SharedPreferencesUtil.getUserMobile(this);
        // With no stored mobile number, the conversation screen opens directly; otherwise the
        // mobile request runs first.
        if(TextUtils.isEmpty(oldSaveData)){
            startActivity(new Intent(this, MQConversationActivity.class));
        } else {
            requestUserMobile();
        }
    }

    private void showProgress(boolean isShow) {
        // Created lazily on first use. The isShowing checks make a repeated show or dismiss call
        // do nothing.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.hams_please_waiting));
        }
        if (isShow && !progressDialog.isShowing()) {
            progressDialog.show();
            return;
        }
        if (!isShow && progressDialog.isShowing()) {
            progressDialog.dismiss();
            return;
        }
    }

    private void applyMeiqia(MeiqiaEntity entity) {
        // The progress dialog is dismissed before the UI task runs, on both the success path and
        // the error path.
        showProgress(false);
        ui(new MeiqiaUiTask2(this, entity));
    }

    private void applyMeiqiaResult(Result result) {
        showProgress(false);
        ui(new MeiqiaErrorUiTask(this));
    }

    private void applyBalance(BalanceMoney data) {
        ui(new BalanceUiTask2(this, data));
    }

    private void applyResult(Result result) {
        ui(new ResultUiTask2(this, result));
    }

    private ResultCallback resultCallback = new ResultCallback(this);

    /**
     * Created together with the activity instance, so it is non-null when onResume registers it
     * and onPause unregisters it.
     */
    private BroadcastReceiver messageReceiver = new MessageReceiver2(this);

    @Override
    protected void onPause() {
        super.onPause();
        // Matches the registerReceiver call in onResume; the receiver is registered again on the
        // next resume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
    }


}
