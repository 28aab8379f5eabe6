/*
 * Recharges the wallet: the user enters an amount, checks or picks a bank card, and submits.
 * contentView wires the click handlers, pre-fills the amount from EXTRA_MONEY_LACK and starts the
 * bank-list load. Every onResume asks for the bound card. showBankInfo, reached through showBank,
 * fills the card panel and then asks for the balance. Submitting validates identity status and the
 * amount, then runs CheckRechargeWayTask2. The static accessors let helper tasks, runnables, the
 * text watcher and the dialog callback read and set shared state (amountText, amount,
 * selectedBank, cardNumber, rechargeWay, zshfEntity) and start the next request (submitRecharge,
 * requestSendCodeFor, requestZshfRechargeFor). Each response comes back through a handle*
 * accessor, and a post* method moves it onto the UI thread with ui().
 */
package com.tormenex.licai.ui.account;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.tormenex.licai.R;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseDialogActivity;
import com.tormenex.licai.base.HBBaseDialog;
import com.tormenex.licai.entity.BalanceMoney;
import com.tormenex.licai.entity.BankListEntity;
import com.tormenex.licai.entity.BankListResult;
import com.tormenex.licai.entity.CheckRechargeWayEntity;
import com.tormenex.licai.entity.GetLianLianResult;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.entity.ZSHFEntity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.ConfigUntil;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.MobileAndVerifyCodeDialog;
import com.tormenex.licai.views.SideslipView;
import com.tormenex.licai.views.SideslipView.Positon;

import java.util.ArrayList;
import java.util.List;

import unnamed.AmountTextWatcher4;
import unnamed.BalanceDisplayRunnable;
import unnamed.BalanceFailRunnable;
import unnamed.BalanceTask3;
import unnamed.BankCardAdapter;
import unnamed.BankListFailRunnable2;
import unnamed.BankListSuccessRunnable2;
import unnamed.BankListTask;
import unnamed.CheckRechargeWayRunnable;
import unnamed.CheckRechargeWayTask2;
import unnamed.LianlianPayParamTask;
import unnamed.RechargeLianlianPayRunnable;
import unnamed.PayResultHandler2;
import unnamed.RechargeDialogDismissListener;
import unnamed.RechargeFailRunnable;
import unnamed.RechargeFailureRunnable;
import unnamed.RechargeMessageRunnable;
import unnamed.RechargeSuccessRunnable;
import unnamed.RechargeTask;
import unnamed.ReturnBankFailRunnable5;
import unnamed.ReturnBankRunnable3;
import unnamed.ReturnBankTask6;
import unnamed.SendVerifyCodeTask4;
import unnamed.VerifyCodeDialogCallback;

/**
 * 我的钱包 -- 充值/充值银行列表
 * 
 */
public class HBRechargeActivity extends BaseDialogActivity implements View.OnClickListener {

    /**
     * When the starting intent carries this extra, contentView puts its string value into the
     * amount field.
     */
    public static final String EXTRA_MONEY_LACK = "com.tormenex.licai.ui.account.HBRechargeActivity.EXTRA_MONEY_LACK";
    /**
     * Filled by helpers through setRechargeWay after the recharge-way check, and read back through
     * getRechargeWay.
     */
    private CheckRechargeWayEntity rechargeWay;

    /* accessors for the helper classes */

    public static double setAmount(HBRechargeActivity activity, double amount) {
        // Returns the stored value so a caller can store and use it in one expression;
        // setAmountText follows the same pattern.
        activity.amount = amount;
        return amount;
    }

    public static SideslipView getSideMenu(HBRechargeActivity activity) {
        return activity.sideMenu;
    }

    public static String setAmountText(HBRechargeActivity activity, String amountText) {
        // onClick's submit branch parses amountText and not the EditText, so this must have run
        // with the current input before the user taps submit.
        activity.amountText = amountText;
        return amountText;
    }

    public static void handleResult(HBRechargeActivity activity, Result result) {
        activity.postResult(result);
    }

    public static void handleBalance(HBRechargeActivity activity, BalanceMoney money) {
        activity.postBalance(money);
    }

    public static void handleBankList(HBRechargeActivity activity, BankListResult result) {
        activity.postBankList(result);
    }

    public static void handleRechargeWay(HBRechargeActivity activity, CheckRechargeWayEntity entity) {
        activity.postRechargeWay(entity);
    }

    public static void handleLianLian(HBRechargeActivity activity, GetLianLianResult result) {
        activity.postLianLian(result);
    }

    public static void handleBank(HBRechargeActivity activity, ReturnBank bank) {
        activity.postBank(bank);
    }

    public static void handleZshf(HBRechargeActivity activity, ZSHFEntity entity) {
        activity.onZshfSuccess(entity);
    }

    public static AQuery getQuery(HBRechargeActivity activity) {
        return activity.query;
    }

    public static CheckRechargeWayEntity setRechargeWay(HBRechargeActivity activity, CheckRechargeWayEntity rechargeWay) {
        activity.rechargeWay = rechargeWay;
        return rechargeWay;
    }

    public static void handleError(HBRechargeActivity activity, Result result) {
        activity.postError(result);
    }

    public static void showBank(HBRechargeActivity activity, ReturnBank bank) {
        activity.showBankInfo(bank);
    }

    public static String getAmountText(HBRechargeActivity activity) {
        return activity.amountText;
    }

    public static void handleFinish(HBRechargeActivity activity, Result result) {
        activity.postFinish(result);
    }

    public static double getAmount(HBRechargeActivity activity) {
        return activity.amount;
    }

    public static void handleCheck(HBRechargeActivity activity, Result result) {
        activity.postCheckResult(result);
    }

    public static EditText getAmountEdit(HBRechargeActivity activity) {
        return activity.amountEdit;
    }

    public static void handleSendError(HBRechargeActivity activity, Result result) {
        activity.onSendFailed(result);
    }

    public static ReturnBank getSelectedBank(HBRechargeActivity activity) {
        return activity.selectedBank;
    }

    public static void handleRechargeDone(HBRechargeActivity activity, Result result) {
        activity.postRechargeDone(result);
    }

    public static String getCardNumber(HBRechargeActivity activity) {
        return activity.cardNumber;
    }

    public static void handleRechargeFail(HBRechargeActivity activity, Result result) {
        activity.postRechargeFail(result);
    }

    public static Handler getLocalHandler(HBRechargeActivity activity) {
        return activity.localHandler;
    }

    public static void handleBankError(HBRechargeActivity activity, Result result) {
        activity.postBankError(result);
    }

    public static void submitRecharge(HBRechargeActivity activity) {
        // The only entry point to requestPayParams, which fetches the pay parameters for the card
        // that is in use.
        activity.requestPayParams();
    }

    public static MobileAndVerifyCodeDialog getVerifyCodeDialog(HBRechargeActivity activity) {
        return activity.verifyCodeDialog;
    }

    public static void requestSendCodeFor(HBRechargeActivity activity) {
        activity.requestSendCode();
    }

    public static void requestZshfRechargeFor(HBRechargeActivity activity) {
        activity.requestZshfRecharge();
    }

    public static CheckRechargeWayEntity getRechargeWay(HBRechargeActivity activity) {
        return activity.rechargeWay;
    }

    public static ZSHFEntity getZshfEntity(HBRechargeActivity activity) {
        return activity.zshfEntity;
    }

    public static ProgressDialog getLoadingDialog(HBRechargeActivity activity) {
        return activity.loadingDialog;
    }

    public static List getBankList(HBRechargeActivity activity) {
        return activity.bankList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeadIcon(1);
        // Registered under a literal name, the same one onDestroy passes to DeleteAcitivity.
        WalletApplication.getApplication(this).addActivity("HBRechargeActivity", this);

    }

    /**
     * Left empty: this activity creates and shows its progress dialogs itself instead of
     * registering them with the base class.
     */
    @Override
    protected void registerDialogs() {
    }

    @Override
    public void contentView() {
        setContentView(R.layout.layout_activity_recharge);
        query = new AQuery(this);

        // One chain of AQuery calls. Each id() selects a view, and the calls after it apply to
        // that view until the next id(). It makes this activity the click listener for the views
        // handled in onClick, sets the titles, and turns tv_complete into a visible bank-list link
        // in the main blue colour.
        query.id(2131362774).clicked(this).id(2131362217).text(R.string.ensure_recharge).id(R.id.sure_recharge).enabled(true).clicked(this).id(2131362777)
                .text(R.string.recharge).id(2131362224).clicked(this).enabled(true).id(2131362231).clicked(this).id(2131362232).clicked(this)
                .id(2131362271).clicked(this).id(R.id.tv_complete)
                .visibility(View.VISIBLE).textColor(getResources().getColor(R.color.tormenex_blue_main)).text(R.string.bank_list_look).clicked(this);
        phoneLink = (TextView) findViewById(2131362232);
        // setFlags replaces every paint flag with the underline flag, so anti-aliasing is switched
        // back on in the next line.
        phoneLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        phoneLink.getPaint().setAntiAlias(true);// 抗锯齿

        amountEdit = (EditText) findViewById(2131362226);
        amountEdit.setTextColor(getResources().getColor(R.color.text_black));
        // The watcher is attached before the pre-fill below, so text placed by setText also passes
        // through it.
        amountEdit.addTextChangedListener(amountWatcher);
        if (getIntent().hasExtra(EXTRA_MONEY_LACK)) {
            amountEdit.setText(getIntent().getStringExtra(EXTRA_MONEY_LACK));
        }

        // loadBankList, called a few lines below, creates its own ProgressDialog and stores it in
        // loadingDialog in place of this one.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(getString(R.string.label_loading));
        bankList = new ArrayList<BankListEntity>();
        loadBankList();
        // The confirm dialog and the verify-code dialog must exist before onClick or the helpers
        // can show them.
        initConfirmDialogs();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case 2131362774:
            onBackPressed();
            break;
        case R.id.tv_complete: {
            hideSoftInput(v.getWindowToken());
            // Every tap builds a new side menu and inflates a new list, so the header, footer and
            // adapter are set up from scratch each time.
            sideMenu = SideslipView.create(this, Positon.RIGHT);

            View sideMenuView = LayoutInflater.from(mContext).inflate(R.layout.layout_activity_listview, null);
            sideMenu.setMenuView(this, sideMenuView);
            int screenWidth = ConfigUntil.getScreenWidthAndHeight(this)[0];
            // The screen width times one, so the menu covers the full width.
            sideMenu.setMenuWidth(screenWidth * 1);

            if (!sideMenu.isShow()) {
                sideMenu.show();
            }

            PullToRefreshListView mPullLv = (PullToRefreshListView) sideMenuView.findViewById(2131361850);
            mPullLv.setVisibility(View.VISIBLE);
            // Pull-to-refresh is disabled; the list only shows the bank list that is already
            // loaded.
            mPullLv.setMode(Mode.DISABLED);
            ListView refreshableView = mPullLv.getRefreshableView();
            // 初始化添加头布局和脚布局
            View wl_recharge_side_menu_head = LayoutInflater.from(mContext).inflate(R.layout.layout_item_titlebar, null);
            View wl_recharge_side_menu_foot = LayoutInflater.from(mContext).inflate(R.layout.layout_bank_footview, null);

            // The header and footer are added before setAdapter, because older ListView versions
            // reject header views added after an adapter is set.
            refreshableView.addHeaderView(wl_recharge_side_menu_head);
            refreshableView.addFooterView(wl_recharge_side_menu_foot);
            TextView tv_add_newcard = (TextView) wl_recharge_side_menu_foot.findViewById(2131362856);
            tv_add_newcard.setText(R.string.bank_list_hint);
            TextView title = (TextView) wl_recharge_side_menu_head.findViewById(2131362777);
            title.setText(getString(R.string.bank_list));
            View im_back = wl_recharge_side_menu_head.findViewById(2131362775);
            im_back.setOnClickListener(new RechargeDialogDismissListener(this));

            bankAdapter = new BankCardAdapter(this, this, R.layout.layout_item_bank_selext);
            // Copies whatever bankList holds at the moment of the tap; banks loaded later reach
            // the menu only on the next tap.
            bankAdapter.addAll(bankList);
            refreshableView.setAdapter(bankAdapter);
        }
            break;

        case 2131362231: {
            showWebPage(getString(R.string.bank_money_limit), "http://www.finance-app.example/wxtrade/limitTable", true);
        }
            break;
        case 2131362232: {
            // setOutFromApp is set before the ACTION_VIEW intent with a tel: URI opens the dialer
            // with the number filled in.
            setOutFromApp(true);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("tel:400-000-0000"));
            startActivity(intent);
        }
            break;

        case R.id.sure_recharge: {
            // Users without identity verification get confirmDialog, whose commit button leads to
            // AuthActivity, instead of the amount checks.
            if (isIdCardValidated()) {
                if (TextUtils.isEmpty(amountEdit.getText())) {
                    fail(R.string.money_cannot_null);
                } else {
                    // The first dot is the last character only when a single dot trails the
                    // digits, so only that dot is removed: "50." becomes "50", while "5.5" is left
                    // as it is. The result is written back to the shared amountText.
                    if (amountText.contains(".") && amountText.indexOf(".") == amountText.length() - 1) {
                        amountText = amountText.replace(".", "");
                    }
                    try {
                        // A parse failure lands in the catch, which shows the empty-amount message
                        // and submits nothing.
                        Double amountDouble = Double.valueOf(amountText);
                        // Zero in any form, such as "0" or "0.00", is rejected. Amounts above
                        // 1000000 get out_of_max, and exactly 1000000 passes.
                        if (amountDouble.doubleValue() == 0) {
                            fail(R.string.error_money_input);
                        } else if (amountDouble > 1000000) {
                            fail(R.string.out_of_max);
                        } else {
                            checkRechargeWay();
                        }
                    } catch (Exception e) {
                        fail(R.string.money_cannot_null);
                    }
                }
            } else {
                confirmDialog.show();
            }
        }
            break;

        // confirmDialog routes its button clicks to this onClick through setClickListener(this).
        case R.id.apply_cash_commit:
            confirmDialog.dismiss();
            intent(AuthActivity.class);
            break;
        case R.id.apply_cash_cancel:
            confirmDialog.dismiss();
            break;
        default:
            break;
        }

    }

    /**
     * 加载信息
     */

    private void initContext() {

        // Queues the balance request. showBankInfo calls this each time it runs, so the balance is
        // fetched again after every bank lookup.
        executeRequest(new BalanceTask3(this, "", 0, ""));
    }

    private void postBalance(BalanceMoney result) {
        ui(new BalanceDisplayRunnable(this, result));
    }

    private void postResult(final Result result) {
        ui(new BalanceFailRunnable(this, result));
    }

    /**
     * 加载信息
     */
    private void requestReturnBank() {
        showDialog(true);
        // Called from every onResume, so the card panel is refreshed each time the screen comes
        // back to the foreground.
        executeRequest(new ReturnBankTask6(this, "", 0, ""));

    }

    private ReturnBank selectedBank;

    public static final int REQUEST_CODE_SET_BANK = 1;
    private String cardNumber;
    public static final int RESULT_CODE_RECHARGE_OK = 1013;

    private void postBank(ReturnBank result) {
        ui(new ReturnBankRunnable3(this, result));
    }

    private void postError(Result result) {
        ui(new ReturnBankFailRunnable5(this, result));

    }

    private String lastFourDigits(String str) {
        if (str != null && str.length() >= 4) {
            // Keeps only the last four characters, for example "6222001234" gives "1234". A null
            // string, or one shorter than four characters, gives "".
            return str.substring(str.length() - 4, str.length());
        }
        return "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showBankInfo(ReturnBank bankinfo) {
        this.selectedBank = bankinfo;
        // A card with a non-empty bank name shows the card panel with its name, both limits, the
        // last four digits and an icon. A null card or one without a name shows the other panel
        // instead.
        if (this.selectedBank != null && !TextUtils.isEmpty(this.selectedBank.getBank_name())) {
            query.id(2131362222).visibility(View.VISIBLE);
            query.id(2131362219).visibility(View.GONE);
            query.id(2131362224).text(this.selectedBank.getBank_name());
            // The two resource strings are joined and used as the format pattern, with the limit
            // passed as the only argument.
            query.id(2131362684).text(String.format(getString(R.string.sigle_limit) + getString(R.string.money_unit) + ",", this.selectedBank.getSingleLimit()));
            query.id(2131362685).text(String.format(getString(R.string.sigle_day_limit) + getString(R.string.money_unit), this.selectedBank.getSingleDayLimit()));
            query.id(2131362225).text(lastFourDigits(this.selectedBank.getCard_number()));
            // The icon URL is a fixed base address followed by the card's picture path, and AQuery
            // loads it into the view.
            query.id(2131362223).image("http://www.finance-app.example" + this.selectedBank.getPicturePath());// 设置图片

        } else {
            query.id(2131362222).visibility(View.GONE);
            query.id(2131362219).visibility(View.VISIBLE);
        }
        initContext();
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed before the activity is destroyed, so no dialog window is left
        // attached to a dead activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        WalletApplication.getApplication(this).DeleteAcitivity("HBRechargeActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestReturnBank();
    }

    /**
     * 提交
     */
    private void requestPayParams() {
        // A selected card that has a bank id supplies the card number. Otherwise the number is
        // read from the typed field, the same rule checkRechargeWay applies.
        if (selectedBank != null && !TextUtils.isEmpty(selectedBank.getBank_id())) {
            cardNumber = selectedBank.getCard_number();
        } else {
            cardNumber = query.id(2131362221).getEditText().getText().toString();
        }
        if (TextUtils.isEmpty(cardNumber)) {
            // An empty card number stops the flow here, with no dialog shown and no request sent.
            fail(R.string.card_number_cannot_null);
        } else {
            showDialog(true);
            executeRequest(new LianlianPayParamTask(this, "", 0, ""));
        }
    }

    private void postFinish(Result result) {
        ui(new RechargeFailureRunnable(this, result));
    }

    private void postLianLian(GetLianLianResult result) {
        ui(new RechargeLianlianPayRunnable(this, result));
    }

    /**********************************     HANDLEERS    *****************************************/

    private Handler createPayResultHandler() {
        return new PayResultHandler2(this);
    }

    private static Handler handler = new Handler();

    private void initConfirmDialogs() {
        confirmDialog = new HBBaseDialog(this);
        confirmDialog.hasTitle(false);
        confirmDialog.setContent(getString(R.string.hints_message_purchase));
        confirmDialog.setButtonText(getString(R.string.dialog_cancel), getString(R.string.label_to_auth));
        confirmDialog.setCanceledOnTouchOutside(true);
        confirmDialog.setClickListener(this);
        verifyCodeDialog = new MobileAndVerifyCodeDialog(this);
        verifyCodeDialog.setCanceledOnTouchOutside(true);
        verifyCodeDialog.setCodeDialogInterface(codeDialogListener);
    }

    private HBBaseDialog confirmDialog;
    private MobileAndVerifyCodeDialog verifyCodeDialog;
    private MobileAndVerifyCodeDialog.CodeDialogInterface codeDialogListener = new VerifyCodeDialogCallback(this);

    /**
     * 获取是否实名认证
     */
    private boolean isIdCardValidated() {
        // Only the exact value "Y" counts as verified. Because equals is called on the literal, a
        // null preference counts as unverified.
        return "Y".equals(SharedPreferencesUtil.getIdCardValidate(mContext));
    }

    private ProgressDialog progressDialog;

    /**
     * Show or hide the progress dialog
     * 
     * @param show
     */
    public void showDialog(boolean show) {
        // The dialog is created lazily on first use. show() runs only when the dialog is hidden
        // and dismiss() only when it is showing; the other two cases do nothing.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.label_loading));
        }
        if (show && !progressDialog.isShowing()) {
            progressDialog.show();
        } else if (show && progressDialog.isShowing()) {
        } else if (!show && progressDialog.isShowing()) {
            progressDialog.dismiss();
        } else if (!show && !progressDialog.isShowing()) {
        }
    }

    private String amountText;
    private double amount;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the side menu is open, any key press closes it and is consumed, not only the back
        // key.
        if (sideMenu != null && sideMenu.isShow()) {
            sideMenu.dismiss();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 充值方式
     */

    private void checkRechargeWay() {

        // It picks the card number by the same rule as requestPayParams, so both requests use the
        // same card.
        if (selectedBank != null && !TextUtils.isEmpty(selectedBank.getBank_id())) {
            cardNumber = selectedBank.getCard_number();
        } else {
            cardNumber = query.id(2131362221).getEditText().getText().toString();
        }
        if (TextUtils.isEmpty(cardNumber)) {
            fail(R.string.card_number_cannot_null);
        } else {
            showDialog(true);
            executeRequest(new CheckRechargeWayTask2(this, "TASK_ID_CHECK_WAY", 0, ""));
        }

    }

    private void postRechargeWay(CheckRechargeWayEntity result) {
        ui(new CheckRechargeWayRunnable(this, result));
    }

    /**********************************     HANDLERS    *****************************************/

    private void postCheckResult(Result result) {
        // The progress dialog is hidden first, so it is gone before the message runnable runs.
        showDialog(false);
        ui(new RechargeMessageRunnable(this, result));
    }

    /**
     * 请求发送验证码
     */
    private void requestSendCode() {
        // No progress dialog is shown here; the verify-code dialog reports success or failure
        // through sendSuccess and sendFailed.
        executeRequest(new SendVerifyCodeTask4(this, "TASK_ID_SEND_CODE", 0, ""));
    }

    private void onZshfSuccess(final ZSHFEntity result) {
        // Stored before sendSuccess, so helpers can read the entity through getZshfEntity.
        this.zshfEntity = result;
        verifyCodeDialog.sendSuccess();
    }

    private void onSendFailed(final Result result) {
        verifyCodeDialog.sendFailed(result);
    }

    private void requestZshfRecharge() {
        showDialog(true);
        executeRequest(new RechargeTask(this, "TASK_ID_ZSHF_RECHARGE", 0, ""));
    }

    private void postRechargeDone(Result result) {
        showDialog(false);
        ui(new RechargeSuccessRunnable(this));
    }

    private void postRechargeFail(Result result) {
        showDialog(false);
        ui(new RechargeFailRunnable(this, result));
    }

    /**
     * 获取银行卡列表
     */
    private void loadBankList() {
        // A new dialog is created and shown on each call, and it replaces whatever loadingDialog
        // referred to before.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(getString(R.string.label_loading));
        loadingDialog.show();
        // The task id comes from the bankListTaskId field and not from a literal.
        executeRequest(new BankListTask(this, bankListTaskId, 0, ""));
    }

    private ProgressDialog loadingDialog;
    private String bankListTaskId = "TASK_ID_BANK_LIST";

    private void postBankList(BankListResult result) {
        ui(new BankListSuccessRunnable2(this, result));
    }

    private void postBankError(final Result result) {
        ui(new BankListFailRunnable2(this, result));
    }

    private AQuery query;
    private int countdownSeconds = 60;
    private ZSHFEntity zshfEntity;
    private List<BankListEntity> bankList;
    private QuickAdapter<BankListEntity> bankAdapter;
    /**
     * Created with this when the activity is constructed. contentView attaches it to amountEdit.
     */
    private TextWatcher amountWatcher = new AmountTextWatcher4(this);
    private TextView phoneLink;
    private EditText amountEdit;
    private SideslipView sideMenu;
    /**
     * Built during construction, which Android runs on the main thread, so the no-argument Handler
     * binds to the main looper.
     */
    private Handler localHandler = createPayResultHandler();
}
