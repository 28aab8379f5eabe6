/*
 * Runs a cash-withdrawal screen. On creation it loads the user's default return bank, which either
 * fills in the card, quick-withdrawal limits and channel tabs, or asks the user to set a bank.
 * Pressing apply checks the amount against the balance, the quick limits and the province/city
 * choice, then requests the arrival time; a later password dialog leads to the withdraw request.
 * Listener and task objects built with this activity use the static bridge methods below to read
 * and change its private state and to hand back results. Private handlers post runnables through
 * ui(). A local broadcast keeps the unread-message dot of the support chat up to date.
 */
package com.tormenex.licai.ui.applycash;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.amberwhitesky.dialog.CustomDialog;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.card.QueryResultProvinceAndCity;
import com.tormenex.licai.base.BaseDialogActivity;
import com.tormenex.licai.base.HBBaseDialog;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.dialog.VoucherDialog;
import com.tormenex.licai.entity.ApplyCashEntity;
import com.tormenex.licai.entity.City;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.entity.NextDayEntity;
import com.tormenex.licai.entity.ProvinceAndCity;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.ApplyCashDialog;
import com.tormenex.licai.views.CitySelectDialog;
import com.tormenex.licai.views.HBTabView;
import com.tormenex.licai.views.ProvinceSelectDialog;

import java.math.BigDecimal;

import unnamed.WithdrawTypeCheckedListener;
import unnamed.AmountTextWatcher2;
import unnamed.WithdrawRequest;
import unnamed.WithdrawResultRunnable;
import unnamed.WithdrawSuccessRunnable;
import unnamed.InputDialogListenerImpl;
import unnamed.ProvinceCityLoadTask;
import unnamed.ProvinceListUpdateRunnable;
import unnamed.ProvinceSelectListener;
import unnamed.CitySelectListener;
import unnamed.ApplyDialogCommitListener;
import unnamed.AmountFocusChangeListener;
import unnamed.ArriveTimeLoadTask;
import unnamed.ArriveTimeDisplayRunnable;
import unnamed.ShowFailureRunnable;
import unnamed.DismissDialogClickListener;
import unnamed.MeiqiaLoadTask;
import unnamed.MeiqiaClientInfoRunnable2;
import unnamed.OpenConversationRunnable;
import unnamed.NewMessageReceiver5;
import unnamed.ApplyCashClickListener;
import unnamed.ApplyCashTask;
import unnamed.ApplyCashSuccessRunnable;
import unnamed.ApplyCashFailureRunnable;
import unnamed.ReturnBankLoadTask2;
import unnamed.ReturnBankDisplayRunnable;
import unnamed.ReturnBankFailureRunnable;

/**
 * 提现
 */
public class ApplyCashActivity extends BaseDialogActivity implements View.OnClickListener {

    /**
     * 设置银行卡请求码
     */
    public final static int REQUEST_CODE_SET_BANK = 1;

    /**
     * Created in contentView and used for every view update, so contentView must have run before
     * setAddressVisible is called in onCreate or before any bank result arrives.
     */
    private AQuery query;

    /**
     * Set through setBalanceMoney; onClick parses it with Double.valueOf, so it must hold numeric
     * text once apply can be pressed.
     */
    private String balance;
    /**
     * Raw amount text, written through setCashAmount; onClick trims a trailing dot from it and
     * validates it before any request is sent.
     */
    private String amount;

    /**
     * Last bank handed to updateBankInfo; it may be null when no bank is set.
     */
    private ReturnBank bank;

    /**
     * Created and registered in registerDialogs; shown before the bank, arrival-time and withdraw
     * requests.
     */
    private HBProgressDialog loadingDialog;
    /**
     * Prompt shown by updateBankInfo when no bank name is present; its buttons go to
     * dialogClickListener.
     */
    private HBBaseDialog confirmDialog;

    /**
     * When true, apply is refused until both province and city are chosen.
     */
    private boolean needCity = false;

    private ProvinceAndCity province;
    private City city;
    private String accountNumber;

    private HBTabView tabView;
    /**
     * 0 or 1; picks the pay channel in getPayType and gates the quick-withdrawal checks in
     * onClick. updateBankInfo forces it to 1 when the quick flag is OFF.
     */
    private int withdrawType = 0;// 默认 ZSHTPAY

    private CustomDialog inputDialog;

    private CustomDialog.InputDialogListener inputListener;

    /**
     * Stays null until a bank loads; while it is null the amount-limit check is skipped.
     */
    private BigDecimal systemQuickAmount;// 系统快速提现限额
    /**
     * -1 means not yet loaded and skips the count check; 0 blocks type-0 withdrawals.
     */
    private int quickWithdrawCount = -1;// 快速提现次数(系统限制)

    // 当前提现方式对应的支付渠道
    private String getPayType() {
        // Any type other than 0 or 1 leaves this null, so callers get null.
        String payType = null;
        if (withdrawType == 1) {
            payType = "LIANLIANPAY";
        }
        if (withdrawType == 0) {
            payType = "ZSHTPAY";
        }
        return payType;
    }

    /**
     * Created lazily by setLoading and reused for every chat-info request.
     */
    private ProgressDialog progressDialog;

    private VoucherDialog voucherDialog;

    /**
     * Handles the buttons of confirmDialog.
     */
    private View.OnClickListener dialogClickListener = new ApplyCashClickListener(this);

    /**
     * Attached to the amount field in contentView.
     */
    private TextWatcher amountWatcher = new AmountTextWatcher2(this);

    /**
     * Written and read only through the static accessors.
     */
    private String inputContent;

    /* accessors for the helper classes */

    public static AQuery getAQuery(ApplyCashActivity activity) {
        // The static methods from here on take the activity explicitly. Plain getters and setters
        // expose fields; the others forward to private methods so outside objects can trigger UI
        // work.
        return activity.query;
    }

    public static ApplyCashDialog getApplyCashDialog(ApplyCashActivity activity) {
        return activity.applyDialog;
    }

    /**
     * Returns the raw int type, while the next two methods return the channel string derived from
     * it.
     */
    public static int getArriveMode(ApplyCashActivity activity) {
        return activity.withdrawType;
    }

    public static String getArriveTimeQuery(ApplyCashActivity activity) {
        return activity.getPayType();
    }

    public static String getPayType(ApplyCashActivity activity) {
        return activity.getPayType();
    }

    public static String getCashAmount(ApplyCashActivity activity) {
        return activity.amount;
    }

    public static void setCashAmount(ApplyCashActivity activity, String amount) {
        activity.amount = amount;
    }

    public static String getInputContent(ApplyCashActivity activity) {
        return activity.inputContent;
    }

    public static void setInputContent(ApplyCashActivity activity, String inputContent) {
        activity.inputContent = inputContent;
    }

    public static CitySelectDialog getCitySelectDialog(ApplyCashActivity activity) {
        return activity.cityDialog;
    }

    public static ProvinceSelectDialog getProvinceSelectDialog(ApplyCashActivity activity) {
        return activity.provinceDialog;
    }

    public static VoucherDialog getHintDialog(ApplyCashActivity activity) {
        return activity.voucherDialog;
    }

    public static HBProgressDialog getProgressDialog(ApplyCashActivity activity) {
        return activity.loadingDialog;
    }

    public static HBBaseDialog getRechargeDialog(ApplyCashActivity activity) {
        return activity.confirmDialog;
    }

    public static ProvinceAndCity getSelectedProvince(ApplyCashActivity activity) {
        return activity.province;
    }

    public static void setSelectedProvince(ApplyCashActivity activity, ProvinceAndCity province) {
        activity.province = province;
    }

    public static City getSelectedCity(ApplyCashActivity activity) {
        return activity.city;
    }

    public static void setSelectedCity(ApplyCashActivity activity, City city) {
        activity.city = city;
    }

    public static boolean isNeedProvinceAndCity(ApplyCashActivity activity) {
        return activity.needCity;
    }

    public static void setNeedProvinceAndCity(ApplyCashActivity activity, boolean needCity) {
        activity.needCity = needCity;
    }

    public static void setBalanceMoney(ApplyCashActivity activity, String balance) {
        activity.balance = balance;
    }

    public static void setWithdrawType(ApplyCashActivity activity, int type) {
        // Goes through applyWithdrawType so the quick tip's visibility changes together with the
        // type.
        activity.applyWithdrawType(type);
    }

    public static void setProvinceAndCityVisible(ApplyCashActivity activity, boolean visible) {
        // Shows or hides the province row, the city row and the image row together.
        activity.setAddressVisible(visible);
    }

    public static void showProvinceAndCity(ApplyCashActivity activity, ProvinceAndCity prov, City city) {
        activity.showSelectedArea(prov, city);
    }

    public static void showReturnBank(ApplyCashActivity activity, ReturnBank bank) {
        activity.updateBankInfo(bank);
    }

    public static void loadProvinceAndCity(ApplyCashActivity activity) {
        activity.requestProvinces();
    }

    public static void onProvinceAndCityLoaded(ApplyCashActivity activity, QueryResultProvinceAndCity result) {
        activity.showProvinceList(result);
    }

    public static void onApplyCashLoaded(ApplyCashActivity activity, ApplyCashEntity entity) {
        activity.showApplyResult(entity);
    }

    public static void onApplyCashFailed(ApplyCashActivity activity, Result result) {
        activity.showResult(result);
    }

    public static void onReturnBankLoaded(ApplyCashActivity activity, ReturnBank bank) {
        activity.showBankOnUi(bank);
    }

    public static void onReturnBankFailed(ApplyCashActivity activity, Result result) {
        activity.showRequestFailure(result);
    }

    public static void onArriveTimeLoaded(ApplyCashActivity activity, NextDayEntity entity) {
        activity.showNextDay(entity);
    }

    public static void onArriveTimeFailed(ApplyCashActivity activity, Result result) {
        activity.showArriveTime(result);
    }

    public static void onApplyConfirmed(ApplyCashActivity activity) {
        // Builds a fresh password dialog; onInputFinished relies on this having run, because it
        // dismisses that dialog.
        activity.showInputDialog();
    }

    public static void onInputFinished(ApplyCashActivity activity) {
        // Dismisses inputDialog and sends the withdraw request; calling it before onApplyConfirmed
        // would meet a null inputDialog.
        activity.requestWithdraw();
    }

    public static void onWithdrawSuccess(ApplyCashActivity activity, Result result) {
        activity.showWithdrawSuccess(result);
    }

    public static void onWithdrawFailed(ApplyCashActivity activity, Result result) {
        activity.showWithdrawResult(result);
    }

    public static void onMeiqiaLoaded(ApplyCashActivity activity, MeiqiaEntity entity) {
        activity.showMeiqia(entity);
    }

    public static void onMeiqiaFailed(ApplyCashActivity activity, Result result) {
        activity.showFinishStatus(result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. The area rows are hidden until something sets needCity, and
        // requestReturnBank shows loadingDialog, which registerDialogs creates.
        super.onCreate(savedInstanceState);
        setHeadIcon(1);
        // Registered under this key; onDestroy removes it with the same key.
        WalletApplication.getApplication(this).addActivity("ApplyCashActivity", this);
        // The selection callbacks are assigned in field initializers, so they already exist when
        // these dialogs are built.
        provinceDialog = new ProvinceSelectDialog(this, provinceCallback);
        cityDialog = new CitySelectDialog(this, cityCallback);
        setAddressVisible(false);
        initDialogs();
        requestReturnBank();
    }

    @Override
    protected void registerDialogs() {
        // Built here rather than in onCreate so the base class can track it through
        // registerDialog.
        loadingDialog = new HBProgressDialog(this, 1, R.string.progress_loading);
        registerDialog(loadingDialog);
    }

    @Override
    public void contentView() {
        setContentView(R.layout.activity_applycash_main);
        tabView = (HBTabView) getView(R.id.include);
        // Default tab labels; updateBankInfo swaps them for the closed set when quick withdrawal
        // is OFF.
        tabView.setContentView(getResources().getStringArray(R.array.creditpay_withdrawtype));
        tabView.setOnCheckedLinstener(new WithdrawTypeCheckedListener(this));

        // widgets
        query = new AQuery(this);

        // Wires click handling to this activity for the bar button, apply, the "all" row, the
        // support icon and both area rows; the same view can appear twice in the chain, once for
        // visibility and once for the click.
        query.id(R.id.j_assets_bar_tv_right_text).clicked(this).id(R.id.btn_apply_cash).clicked(this)
                .id(R.id.j_assets_bar_tv_title).text(R.string.title_applycash).id(R.id.rl_apply_balance_icon)
                .visibility(View.VISIBLE).id(R.id.ll_cash_all).visibility(View.VISIBLE);
        query.id(R.id.assets_balance_amount_allow_general).visibility(View.GONE).id(R.id.tv_voucher_sum)
                .visibility(View.VISIBLE).id(R.id.withdraw_bank_quick_tip).visibility(View.VISIBLE);
        query.id(R.id.tv_voucher_use_des).visibility(View.GONE).id(R.id.auto_rg).visibility(View.VISIBLE)
                .clicked(this).id(R.id.ll_cash_all).clicked(this).id(R.id.applicate_cash_minus_selected_area)
                .clicked(this).id(R.id.applicate_cash_plus_selected_city).clicked(this);

        // The focus listener and the text watcher are both attached to the same amount field.
        query.id(R.id.applicate_cash_input_amount).getEditText()
                .setOnFocusChangeListener(new AmountFocusChangeListener(this));
        query.id(R.id.applicate_cash_input_amount).getEditText().addTextChangedListener(amountWatcher);

        // dialogs
        confirmDialog = new HBBaseDialog(this);
        // Cannot be dismissed by touching outside; the user must choose one of the two buttons.
        confirmDialog.hasTitle(true);
        confirmDialog.setDialogTitle(getString(R.string.dialog_tips_title));
        confirmDialog.setContent(getString(R.string.dialog_set_bank_message));
        confirmDialog.setButtonText(getString(R.string.dialog_btn_cancle), getString(R.string.dialog_btn_ok));
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setClickListener(dialogClickListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cash_all:
                // Copies the balance into the field; the field's text watcher sees this change
                // like a typed one.
                query.id(R.id.applicate_cash_input_amount).text(balance);
                break;
            case R.id.btn_apply_cash:// 提现
                if (TextUtils.isEmpty(amount)) {
                    fail(R.string.error_applycash_amount_empty);
                    return;
                }
                // A trailing dot is removed: "12." becomes "12", and a lone "." becomes "", which
                // the next check rejects as empty.
                if (amount.contains(".") && amount.indexOf(".") == amount.length() - 1) {// 干掉小数点末尾
                    amount = amount.replace(".", "");
                }
                if (TextUtils.isEmpty(amount)) {
                    fail(R.string.error_applycash_amount_empty);
                    return;
                }
                // Zero in any form, such as "0.00", is rejected next.
                Double amountNumber = Double.valueOf(amount);
                if (amountNumber == 0) {
                    fail(R.string.error_applycash_amount_error);
                    return;
                }
                if (withdrawType == 0) {
                    // Quick-withdrawal checks apply only to type 0. A count of -1 (not loaded)
                    // passes; only an explicit 0 blocks.
                    if (quickWithdrawCount != -1 && quickWithdrawCount == 0) {
                        fail(R.string.error_applycash_fast_count);
                        return;
                    }
                    // compareTo returning 1 means strictly greater: with a limit of 5000, the
                    // amount 5000 passes and 5000.01 fails.
                    if (systemQuickAmount != null && new BigDecimal(amount).compareTo(systemQuickAmount) == 1) {
                        fail(R.string.error_applycash_fast_amount);
                        return;
                    }
                }
                // The balance comparison uses doubles, unlike the BigDecimal quick-limit check
                // above.
                if (amountNumber > Double.valueOf(balance)) {
                    fail(R.string.error_applycash_amount_invalid);
                    return;
                }
                // Area selection is enforced only when needCity is set.
                if (needCity) {
                    if (city == null || province == null) {
                        fail(R.string.error_province_city_not_selected);
                        return;
                    }
                }
                // 获取到账时间
                requestArriveTime();
                break;
            case R.id.auto_rg:
                // 美洽
                WalletApplication.getApplication(ApplyCashActivity.this).setHasMessage(false);
                hasMessage(WalletApplication.getApplication(ApplyCashActivity.this).isHasMessage());
                openSupportChat();
                break;
            case R.id.applicate_cash_minus_selected_area:
                provinceDialog.show();
                break;
            case R.id.applicate_cash_plus_selected_city:
                // A city can only be picked after a province has been chosen.
                if (province != null) {
                    cityDialog.show();
                } else {
                    fail(getString(R.string.select_province_first));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed and unregistered in onPause; each resume re-reads the
        // stored flag so the dot reflects messages missed while paused.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver,
                new IntentFilter("new_msg_received_action"));
        hasMessage(WalletApplication.getApplication(ApplyCashActivity.this).isHasMessage());
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
    }

    private void showInputDialog() {
        // A new dialog and listener are created on each call, replacing the previous instances.
        inputDialog = new CustomDialog(this, R.style.input_dialog, R.layout.dialog_passward);
        // 设置listener
        inputListener = new InputDialogListenerImpl(this);
        inputDialog.setListener(inputListener);
        inputDialog.show();
    }

    private void initContext() {
        // Results come back through onApplyCashLoaded and onApplyCashFailed, which post to the UI
        // thread.
        executeRequest(new ApplyCashTask(this, "", 0, ""));
    }

    // /////////////////////////////////////////
    // 提现申请
    // /////////////////////////////////////////
    private ApplyCashDialog applyDialog;

    private ApplyCashDialog.ApplyDialogInterface applyCallback = new ApplyDialogCommitListener(this);

    private void showApplyResult(ApplyCashEntity entity) {
        // Both handlers only post a runnable; all UI work happens inside it.
        ui(new ApplyCashSuccessRunnable(this, entity));
    }

    private void showResult(Result result) {
        ui(new ApplyCashFailureRunnable(this, result));
    }

    // /////////////////////////////////////////
    // 默认银行卡
    // /////////////////////////////////////////
    private void requestReturnBank() {
        loadingDialog.show();
        // Results arrive through onReturnBankLoaded and onReturnBankFailed; the loaded case ends
        // in updateBankInfo through showReturnBank.
        executeRequest(new ReturnBankLoadTask2(this, "", 0, ""));
    }

    private void showBankOnUi(ReturnBank bank) {
        ui(new ReturnBankDisplayRunnable(this, bank));
    }

    private void showRequestFailure(Result result) {
        ui(new ReturnBankFailureRunnable(this, result));
    }

    private String lastFourDigits(String num) {
        // Example: "6222021234" returns "1234"; null or text shorter than four characters returns
        // "".
        if (num != null && num.length() >= 4) {
            return num.substring(num.length() - 4, num.length());
        } else {
            return "";
        }
    }

    // /////////////////////////////////////////
    // 提现请求
    // /////////////////////////////////////////
    private void requestWithdraw() {
        // The password dialog is closed before loading is shown, so only one dialog sits on screen
        // during the request.
        inputDialog.dismiss();
        loadingDialog.show();
        executeRequest(new WithdrawRequest(this, "", 0, ""));
    }

    private void showWithdrawResult(Result result) {
        ui(new WithdrawResultRunnable(this, result));
    }

    private void showWithdrawSuccess(Result result) {
        // The result argument is not passed on; the success runnable gets only the activity.
        ui(new WithdrawSuccessRunnable(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result of RESULT_OK reloads the bank; requestCode is not checked, so
        // REQUEST_CODE_SET_BANK is not distinguished here.
        if (resultCode == RESULT_OK) {
            requestReturnBank();
        }
    }

    private void updateBankInfo(ReturnBank bank) {
        this.bank = bank;
        // A bank counts as present only when its name is non-empty; otherwise the set-bank prompt
        // is shown.
        if (this.bank != null && !TextUtils.isEmpty(this.bank.getBank_name())) {
            query.id(R.id.rl_apply_addbank).visibility(View.VISIBLE).id(R.id.rl_apply_selectbank)
                    .visibility(View.GONE).id(R.id.selected_bank_name).text(this.bank.getBank_name())
                    .id(R.id.withdraw_bank_quick_desc)
                    .text(Html.fromHtml(String.format("%s<br/>%s", bank.getQuickAmountDesc(), bank.getQuickCountDesc())))
                    .id(R.id.assets_balance_amount_allow_good).text(this.bank.getQuickWithdrawCount())
                    .id(R.id.select_bank_accunt)
                    .text(getString(R.string.account_last_four, lastFourDigits(this.bank.getCard_number())))
                    .id(R.id.select_bank_image)
                    .image("http://www.wallet-app.example" + this.bank.getPicturePath());
            // 获取快速提现限额
            systemQuickAmount = new BigDecimal(this.bank.getSystemQuickAmount());
            // Loading these two values turns on the limit and count checks in onClick.
            quickWithdrawCount = Integer.valueOf(this.bank.getQuickWithdrawCount());// 快速提现次数
            // OFF forces type 1, swaps in the closed labels and disables both tabs so the user
            // cannot switch back. Any other value restores type 0 and enables the tabs.
            if (TextUtils.equals("OFF", this.bank.getQuickWithdrawFlag())) {// 系统设置为关闭,不能选择
                withdrawType = 1;// 切换到连连提现
                tabView.setContentView(getResources().getStringArray(R.array.creditpay_withdrawtype_close));
                tabView.setEnable(1, false);
                tabView.setEnable(0, false);
                // 切换后隐藏文字
                query.id(R.id.withdraw_bank_quick_tip).visibility(View.INVISIBLE);
            } else {
                withdrawType = 0;// 切换到 ZSHTPAY
                tabView.setContentView(getResources().getStringArray(R.array.creditpay_withdrawtype));
                tabView.setEnable(1, true);
                tabView.setEnable(0, true);
                // 切换后显示文字
                query.id(R.id.withdraw_bank_quick_tip).visibility(View.VISIBLE);
            }
        } else {
            confirmDialog.show();
        }
        // Runs whether or not a bank was found.
        initContext();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Same key as the one used in onCreate.
        WalletApplication.getApplication(this).DeleteAcitivity("ApplyCashActivity");
    }

    // ///////////////////////////////////////////
    // ///////////////////省市选择////////////////////////////////
    // //////////////////////////////////////////
    private void requestProvinces() {
        // Results come back through onProvinceAndCityLoaded into showProvinceList.
        executeRequest(new ProvinceCityLoadTask(this, "", 0, ""));
    }

    private void showProvinceList(QueryResultProvinceAndCity provinceAndCity) {
        ui(new ProvinceListUpdateRunnable(this, provinceAndCity));
    }

    private ProvinceSelectDialog provinceDialog;
    private ProvinceSelectDialog.SelectCallBack provinceCallback = new ProvinceSelectListener(this);

    private CitySelectDialog cityDialog;
    private CitySelectDialog.SelectCallBack cityCallback = new CitySelectListener(this);

    private void showSelectedArea(ProvinceAndCity prov, City city) {
        // Both prov and city are dereferenced here, so neither may be null.
        query.id(R.id.tv_selected_province).text(prov.getProvinceName())
                .id(R.id.tv_selected_city).text(city.getCityName());
    }

    private void setAddressVisible(boolean visible) {
        // The three rows always share one visibility; GONE removes them from layout as well.
        query.id(R.id.ll_select_province).
                visibility(visible ? View.VISIBLE : View.GONE).id(R.id.ll_select_city)
                .visibility(visible ? View.VISIBLE : View.GONE).id(R.id.applicate_cash_imageview_likao)
                .visibility(visible ? View.VISIBLE : View.GONE);
    }

    private void applyWithdrawType(int type) {
        // Values other than 0 and 1 are stored but leave the tip unchanged, and getPayType then
        // returns null.
        withdrawType = type;
        switch (withdrawType) {
            case 0:
                query.id(R.id.withdraw_bank_quick_tip).visibility(View.VISIBLE);
                break;
            case 1:
                query.id(R.id.withdraw_bank_quick_tip).visibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化dialog实例
     */
    private void initDialogs() {
        // applyCallback and voucherClickListener are field initializers, so they are ready when
        // this runs from onCreate.
        applyDialog = new ApplyCashDialog(this);
        applyDialog.setCodeDialogInterface(applyCallback);
        voucherDialog = new VoucherDialog(this, R.layout.dialog_confirm_center_voucher);
        // A single confirm button, which voucherClickListener handles.
        voucherDialog.isHasCancelBtn(false);
        voucherDialog.setTitle(getString(R.string.dialog_tips_title));
        voucherDialog.setConfirmText(getString(R.string.confirm));
        voucherDialog.setClickListener(voucherClickListener);
    }

    private View.OnClickListener voucherClickListener = new DismissDialogClickListener(this);

    private void requestArriveTime() {
        loadingDialog.show();
        // The only request here given a non-empty task id.
        executeRequest(new ArriveTimeLoadTask(this, "TASK_ID_GETARRIVE_TIME", 0, ""));
    }

    private void showNextDay(NextDayEntity entity) {
        // Both outcomes dismiss loading before posting their runnable.
        loadingDialog.dismiss();
        ui(new ArriveTimeDisplayRunnable(this, entity));
    }

    private void showArriveTime(Result result) {
        loadingDialog.dismiss();
        ui(new ShowFailureRunnable(this, result));
    }

    public void hasMessage(boolean isvisible) {
        // Passing true shows the unread dot and hides the plain icon; passing false does the
        // reverse.
        query.id(R.id.auto_img_message).visibility(isvisible ? View.INVISIBLE : View.VISIBLE).id(R.id.auto_img_message_point)
                .visibility(isvisible ? View.VISIBLE : View.GONE);
    }

    private BroadcastReceiver messageReceiver = new NewMessageReceiver5(this);

    /**
     * 请求美洽信息
     */
    private void openSupportChat() {
        // With no stored mobile number the chat opens directly; otherwise client info is fetched
        // first, and both outcomes of that fetch lead to the chat runnables.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getUserMobile(this))) {//无用户信息 直接打开美洽客服
            startActivity(new Intent(this, MQConversationActivity.class));
        } else {
            requestSubmit();
        }
    }

    private void requestSubmit() {
        setLoading(true);
        executeRequest(new MeiqiaLoadTask(this, "", 0, ""));
    }

    private void showMeiqia(MeiqiaEntity result) {
        setLoading(false);
        ui(new MeiqiaClientInfoRunnable2(this, result));
    }

    private void showFinishStatus(Result result) {
        setLoading(false);
        ui(new OpenConversationRunnable(this));
    }

    private void setLoading(boolean bool) {
        // Created on first use. Show and dismiss act only when the state actually changes, so
        // repeated calls with the same value do nothing.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(ApplyCashActivity.this);
            progressDialog.setMessage(getString(R.string.loading_text));
        }
        if (bool && !progressDialog.isShowing()) {
            progressDialog.show();
        } else if (!bool && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
