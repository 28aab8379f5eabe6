/*
 * Shows a confirmation screen for one mall purchase. The launching intent supplies the goods ID,
 * quantity, finance ID, tag, picture link and label text, and then the order is requested with
 * FetchConfirmOrderTask. It is requested again on every resume. Each show... method hands its data
 * to a runnable posted through ui(). The static methods at the end expose private fields and these
 * show methods to code outside the class. The pay button opens a pay-password dialog when the
 * balance is enough. Otherwise it either asks the user to verify their ID card or requests bank
 * data for a recharge.
 */
package com.tormenex.licai.ui.mall.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.amberwhitesky.dialog.CustomDialog;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseFragmentActivity;
import com.tormenex.licai.base.HBBaseDialog;
import com.tormenex.licai.entity.ContractEntity;
import com.tormenex.licai.entity.MallConfirmOrderEntity;
import com.tormenex.licai.entity.MallReceiptAddressEntity;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.ui.account.AuthAndBankActivity;
import com.tormenex.licai.ui.account.HBRechargeActivity;
import com.tormenex.licai.utils.ImageManager;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import unnamed.ConfirmOrderDisplayRunnable;
import unnamed.ConfirmOrderErrorRunnable;
import unnamed.ConfirmOrderFailRunnable;
import unnamed.ConfirmOrderInputListener;
import unnamed.ConfirmOrderSuccessRunnable;
import unnamed.DismissAndFailRunnable;
import unnamed.FetchConfirmBuyTask;
import unnamed.FetchConfirmOrderTask;
import unnamed.FetchPlanContractTask;
import unnamed.FetchReturnBankTask;
import unnamed.ReturnBankFailRunnable2;
import unnamed.ReturnBankResultRunnable;
import unnamed.ShowAgreementRunnable;

public class MallConfirmOrderActivity extends BaseFragmentActivity implements View.OnClickListener {

    private TextView couponText;
    private TextView payText;
    private TextView balanceText;
    private AQuery query;
    private TextView priceText;
    private TextView quantityText;
    private TextView totalText;
    private TextView discountText;

    /**
     * Null until setOrderEntity stores a loaded order. While it is null, or its isEnoughBalance
     * value is empty, taps on the pay button are ignored.
     */
    private MallConfirmOrderEntity orderEntity;

    /**
     * Created lazily by showLoading and then reused, so every loading call works on this one
     * dialog.
     */
    private ProgressDialog loadingDialog;
    private CustomDialog inputDialog;
    private CustomDialog.InputDialogListener inputListener;

    /**
     * Built once in initTipDialog with this activity as its click listener. The apply_cash_cancel
     * and apply_cash_commit cases in onClick dismiss it.
     */
    private HBBaseDialog tipDialog;
    /**
     * Replaced by a new dialog on each agreement request, so it always refers to the most recent
     * one. Outside code reads it through getProgressDialog.
     */
    private ProgressDialog progressDialog;

    private LinearLayout detailLayout;
    private TextView consigneeNameText;
    private TextView consigneeMobileText;
    private TextView consigneeAddressText;
    private LinearLayout addressLayout;
    private LinearLayout selectedAddressLayout;

    private MallReceiptAddressEntity.ListBean selectedAddress;
    private TextView agreementText;
    private TextView titleText;
    private ImageView goodsImage;

    public static final String TAG = "MallConfirmOrderActivity";
    /**
     * Intent extra keys for the picture link and the two label parts read in bindContext.
     */
    public static final String EXTRA_GOODSPICLINK = "com.tormenex.licai.ui.mall.fragment.MallGoodsDetailsActivity.GOODSPICLINK";
    public static final String EXTRA_LABELDESC = "com.tormenex.licai.ui.mall.fragment.MallGoodsDetailsActivity.LABELDESC";
    public static final String EXTRA_LABELVALUE = "com.tormenex.licai.ui.mall.fragment.MallGoodsDetailsActivity.LABELVALUE";

    private String dialogButtonText;
    private String rechargeTitle;
    private TextView labelText;
    private String labelDesc;
    private String labelValue;
    private TextView freightText;
    private TextView payButton;
    private String consigneeId;
    private String receiptId;

    private String goodsPicLink;
    private String goodsParamsId;
    private String buyQuantity;
    private String financeId;
    private String payPassword;
    /**
     * Set together with rechargeTitle and dialogButtonText only when pay is tapped with
     * isEnoughBalance "N". It is read later through getRechargeIntent.
     */
    private Intent rechargeIntent;

    /**
     * Taken from the "tag" extra, which defaults to 0 when the extra is absent.
     */
    private int orderTag;

    @Override
    public void contentView() {
        // initViews must run before bindContext, because bindContext writes into goodsImage and
        // labelText. bindContext also ends by requesting the order, so the views have to exist by
        // then.
        setContentView(R.layout.activity_mall_confirm_order);
        initViews();
        initTipDialog();
        bindContext();
        query = new AQuery(this);
        // Every listed view, including the back button, the address rows, pay and the four
        // agreement links, sends its clicks to onClick below.
        query.id(R.id.agreement_text).clicked(this).id(R.id.receipt_address_layout).clicked(this).id(R.id.confirm_order_pay)
                .clicked(this).id(R.id.selected_receipt_address_layout).clicked(this).id(R.id.buy_agreement).clicked(this).id(R.id.procedure)
                .clicked(this).id(R.id.risk_warning_report).clicked(this).id(R.id.quick_repayment_agreement).clicked(this).id(R.id.confirm_order_detail_layout)
                .clicked(this).id(R.id.confirm_order_back).clicked(this);
    }

    private void initViews() {
        detailLayout = (LinearLayout) findViewById(R.id.confirm_order_detail_layout);
        consigneeNameText = (TextView) findViewById(R.id.confirm_order_consignee_name);
        consigneeMobileText = (TextView) findViewById(R.id.confirm_order_consignee_mobile);
        consigneeAddressText = (TextView) findViewById(R.id.confirm_order_consignee_address);
        addressLayout = (LinearLayout) findViewById(R.id.receipt_address_layout);
        selectedAddressLayout = (LinearLayout) findViewById(R.id.selected_receipt_address_layout);
        agreementText = (TextView) findViewById(R.id.agreement_text);
        agreementText.getPaint().setAntiAlias(true);
        // setFlags replaces the whole flag set, so the anti-alias flag has to be passed again next
        // to the underline flag.
        agreementText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        goodsImage = (ImageView) findViewById(R.id.confirm_order_goods_pic);
        priceText = (TextView) findViewById(R.id.confirm_order_goods_price);
        quantityText = (TextView) findViewById(R.id.confirm_order_goods_quantity);
        labelText = (TextView) findViewById(R.id.confirm_order_goods_label);
        totalText = (TextView) findViewById(R.id.confirm_order_amount);
        discountText = (TextView) findViewById(R.id.confirm_order_redavantages);
        payText = (TextView) findViewById(R.id.confirm_order_upoffline);
        freightText = (TextView) findViewById(R.id.confirm_order_freight);
        couponText = (TextView) findViewById(R.id.confirm_order_coupon);
        balanceText = (TextView) findViewById(R.id.confirm_order_balance);
        payButton = (TextView) findViewById(R.id.confirm_order_pay);
        titleText = (TextView) findViewById(R.id.activity_title_name);
        titleText.setText(getString(R.string.mall_confirm_order_title));
        titleText.setVisibility(View.VISIBLE);
    }

    /**
     * 读取传入的商品信息并加载订单
     */
    private void bindContext() {
        goodsParamsId = getIntent().getStringExtra("goodsParamsId");
        buyQuantity = getIntent().getStringExtra("buyQuantity");
        financeId = getIntent().getStringExtra("financeId");
        orderTag = getIntent().getIntExtra("tag", 0);
        goodsPicLink = getIntent().getStringExtra(EXTRA_GOODSPICLINK);
        // goodsImage must already have been found by initViews, or there is no view to load the
        // picture into.
        ImageLoader.getInstance().displayImage(goodsPicLink, goodsImage,
                ImageManager.UNIVERSAL_IMAGE_LOADER_OPTION_DEFAULT);
        labelDesc = getIntent().getStringExtra(EXTRA_LABELDESC);
        labelValue = getIntent().getStringExtra(EXTRA_LABELVALUE);
        // The label is set only when both parts are non-empty. For example, "Color" and "Red" give
        // "Color Red". If either part is missing, the layout's own text stays.
        if (!TextUtils.isEmpty(labelDesc) && !TextUtils.isEmpty(labelValue)) {
            labelText.setText(labelDesc + " " + labelValue);
        }
        fetchData();
    }

    private void checkGestureLock() {
        requestAgreement("serviceAgreementShop");
    }

    private void requestLoanAdvisoryAgreement() {
        requestAgreement("loanAdvisoryServiceAgreementShop");
    }

    private void initLoginDialog() {
        requestAgreement("riskcueShop");
    }

    private void resetSession() {
        requestAgreement("assignmentAgreementShop");
    }

    /**
     * 按类型获取协议
     */
    private void requestAgreement(String type) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.request_load_data_tip));
        progressDialog.show();
        // The four agreement links differ only in the type string passed here.
        executeRequest(new FetchPlanContractTask(this, "", 0, "", type));
    }

    /**
     * 显示合同
     */
    private void showContract(ContractEntity entity) {
        ui(new ShowAgreementRunnable(this, entity));
    }

    /**
     * 显示结果
     */
    private void showResult(Result result) {
        ui(new DismissAndFailRunnable(this, result));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_order_back:
                finish();
                break;
            case R.id.receipt_address_layout:
                Intent addressIntent = new Intent(this, MallManageReceiptAddressActivity.class);
                // Request code 100 matches the check in onActivityResult. This path passes no
                // consignee.
                startActivityForResult(addressIntent, 100);
                break;
            case R.id.selected_receipt_address_layout:
                Intent selectedAddressIntent = new Intent(this, MallManageReceiptAddressActivity.class);
                // Unlike the add-address row, this row passes the current consigneeId to the
                // manage screen.
                selectedAddressIntent.putExtra("consigneeId", consigneeId);
                startActivityForResult(selectedAddressIntent, 100);
                break;
            case R.id.agreement_text:
                // Toggles the detail block. VISIBLE becomes GONE, and any other state, INVISIBLE
                // included, becomes VISIBLE.
                query.id(R.id.confirm_order_detail_layout).visibility(query.id(R.id.confirm_order_detail_layout).getView().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.buy_agreement:
                resetSession();
                break;
            case R.id.quick_repayment_agreement:
                requestLoanAdvisoryAgreement();
                break;
            case R.id.risk_warning_report:
                checkGestureLock();
                break;
            case R.id.procedure:
                initLoginDialog();
                break;
            case R.id.confirm_order_pay:
                // Taps are ignored until an order with a balance flag has been loaded.
                if (orderEntity == null || TextUtils.isEmpty(orderEntity.getIsEnoughBalance())) {
                    return;
                }
                // An address is required. An empty consignee name, or a hidden selected-address
                // row, shows input_limit_tip and stops here.
                if (TextUtils.isEmpty(consigneeNameText.getText()) || selectedAddressLayout.getVisibility() == View.GONE) {
                    fail(getString(R.string.input_limit_tip));
                    return;
                }
                // Only the exact value "N" counts as not enough balance. Any other non-empty value
                // opens the password dialog.
                if (orderEntity.getIsEnoughBalance().equals("N")) {
                    // The recharge intent, title and button text are stored in fields so they can
                    // be read later through the static accessors.
                    rechargeIntent = new Intent(this, HBRechargeActivity.class);
                    rechargeTitle = getString(R.string.tormenex_recharge_title);
                    dialogButtonText = getString(R.string.custom_dialog_ok_button);
                    if (!isIdCardValidated()) {
                        // The content and buttons are set again here before showing, so this path
                        // always shows the ID-check prompt.
                        tipDialog.setContent(getString(R.string.auth_dlg_tip_message));
                        tipDialog.setButtonText(getString(R.string.custom_dialog_ok_button), getString(R.string.custom_dialog_cancel_button));
                        tipDialog.show();
                    } else {
                        requestRecharge();
                    }
                } else {
                    showInputDialog();
                }
                break;
            // This case opens AuthAndBankActivity after dismissing the tip dialog.
            // apply_cash_commit only dismisses it.
            case R.id.apply_cash_cancel:
                tipDialog.dismiss();
                startActivity(new Intent(this, AuthAndBankActivity.class));
                break;
            case R.id.apply_cash_commit:
                tipDialog.dismiss();
                break;
            default:
                break;
        }
    }

    private void initAlertDialog() {
        // Cancels by the same task ID that requestConfirmOrder and performReload give their tasks,
        // so a new order request is preceded by a cancel.
        cancelTask("TASK_GET_MALL_CONFIRM_ORDER");
        cancelTask("TASK_GET_MALL_CONFIRM_ORDER");
    }

    /**
     * Runs from bindContext and again from onResume.
     */
    public void fetchData() {
        initAlertDialog();
        requestConfirmOrder();
    }

    private void requestRecharge() {
        // Shows the shared loading dialog before the bank request starts.
        showLoading(true);
        executeRequest(new FetchReturnBankTask(this, "", 0, ""));
    }

    private void showBank(ReturnBank bank) {
        ui(new ReturnBankResultRunnable(this, bank));
    }

    private void showPayResult(Result result) {
        ui(new ReturnBankFailRunnable2(this, result));
    }

    /**
     * Of the four show/state combinations, only two act: showing when hidden, and dismissing when
     * shown. Repeated calls with the same flag change nothing.
     */
    private void showLoading(boolean b) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage(getString(R.string.request_load_data_tip));
        }
        if (b && !loadingDialog.isShowing()) {
            loadingDialog.show();
        } else if (b && loadingDialog.isShowing()) {
        } else if (!b && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        } else if (!b && !loadingDialog.isShowing()) {
        }
    }

    private void initTipDialog() {
        tipDialog = new HBBaseDialog(this);
        tipDialog.hasTitle(false);
        // This is the same text and button pair the pay path sets before showing the dialog.
        tipDialog.setContent(getString(R.string.auth_dlg_tip_message));
        tipDialog.setButtonText(getString(R.string.custom_dialog_ok_button), getString(R.string.custom_dialog_cancel_button));
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.setClickListener(this);
    }

    /**
     * 获取确认订单
     */
    private void requestConfirmOrder() {
        executeRequest(new FetchConfirmOrderTask(this, "TASK_GET_MALL_CONFIRM_ORDER", 0, ""));
    }

    private void showOrder(MallConfirmOrderEntity entity) {
        ui(new ConfirmOrderDisplayRunnable(this, entity));
    }

    /**
     * Static accessors that expose private fields and methods to code outside the class.
     */
    public static int getOrderTag(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.orderTag;
    }

    public static String getConsigneeId(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.consigneeId;
    }

    public static MallConfirmOrderEntity getOrderEntity(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.orderEntity;
    }

    public static String getReceiptId(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.receiptId;
    }

    public static TextView getPayButton(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.payButton;
    }

    public static TextView getBalanceText(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.balanceText;
    }

    public static TextView getCouponText(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.couponText;
    }

    public static TextView getFreightText(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.freightText;
    }

    public static TextView getPayText(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.payText;
    }

    public static TextView getDiscountText(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.discountText;
    }

    public static TextView getTotalText(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.totalText;
    }

    public static TextView getQuantityText(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.quantityText;
    }

    public static TextView getPriceText(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.priceText;
    }

    public static TextView getConsigneeAddressText(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.consigneeAddressText;
    }

    public static TextView getConsigneeMobileText(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.consigneeMobileText;
    }

    public static TextView getConsigneeNameText(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.consigneeNameText;
    }

    public static LinearLayout getSelectedAddressLayout(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.selectedAddressLayout;
    }

    public static LinearLayout getAddressLayout(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.addressLayout;
    }

    public static MallReceiptAddressEntity.ListBean getSelectedAddress(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.selectedAddress;
    }

    public static String getFinanceId(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.financeId;
    }

    public static String getGoodsParamsId(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.goodsParamsId;
    }

    public static String getBuyQuantity(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.buyQuantity;
    }

    public static String getPayPassword(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.payPassword;
    }

    public static void setPayPassword(MallConfirmOrderActivity mallConfirmOrderActivity, String payPassword) {
        mallConfirmOrderActivity.payPassword = payPassword;
    }

    public static void showCloseResult(MallConfirmOrderActivity mallConfirmOrderActivity, Result result) {
        mallConfirmOrderActivity.showCloseResult(result);
    }

    public static String getRechargeTitle(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.rechargeTitle;
    }

    public static void showRefundResult(MallConfirmOrderActivity mallConfirmOrderActivity, Result result) {
        mallConfirmOrderActivity.showRefundResult(result);
    }

    public static String getDialogButtonText(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.dialogButtonText;
    }

    public static void showCancelResult(MallConfirmOrderActivity mallConfirmOrderActivity, Result result) {
        mallConfirmOrderActivity.showCancelResult(result);
    }

    public static HBBaseDialog getTipDialog(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.tipDialog;
    }

    public static void showPayResult(MallConfirmOrderActivity mallConfirmOrderActivity, Result result) {
        mallConfirmOrderActivity.showPayResult(result);
    }

    /**
     * Stores the receipt ID and returns the same value. setOrderEntity and setConsigneeId follow
     * the same pattern.
     */
    public static String setReceiptId(MallConfirmOrderActivity mallConfirmOrderActivity, String receiptId) {
        mallConfirmOrderActivity.receiptId = receiptId;
        return receiptId;
    }

    public static MallConfirmOrderEntity setOrderEntity(MallConfirmOrderActivity mallConfirmOrderActivity, MallConfirmOrderEntity entity) {
        mallConfirmOrderActivity.orderEntity = entity;
        return entity;
    }

    public static Intent getRechargeIntent(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.rechargeIntent;
    }

    public static void showLoading(MallConfirmOrderActivity mallConfirmOrderActivity, boolean b) {
        mallConfirmOrderActivity.showLoading(b);
    }

    public static void showBank(MallConfirmOrderActivity mallConfirmOrderActivity, ReturnBank bank) {
        mallConfirmOrderActivity.showBank(bank);
    }

    public static void showOrder(MallConfirmOrderActivity mallConfirmOrderActivity, MallConfirmOrderEntity entity) {
        mallConfirmOrderActivity.showOrder(entity);
    }

    public static void showContract(MallConfirmOrderActivity mallConfirmOrderActivity, ContractEntity entity) {
        mallConfirmOrderActivity.showContract(entity);
    }

    public static void showResult(MallConfirmOrderActivity mallConfirmOrderActivity, Result result) {
        mallConfirmOrderActivity.showResult(result);
    }

    public static ProgressDialog getProgressDialog(MallConfirmOrderActivity mallConfirmOrderActivity) {
        return mallConfirmOrderActivity.progressDialog;
    }

    public static String setConsigneeId(MallConfirmOrderActivity mallConfirmOrderActivity, String consigneeId) {
        mallConfirmOrderActivity.consigneeId = consigneeId;
        return consigneeId;
    }

    /**
     * Forwards to performReload, which sends the buy request.
     */
    public static void reloadOrder(MallConfirmOrderActivity mallConfirmOrderActivity) {
        mallConfirmOrderActivity.performReload();
    }

    private void showInputDialog() {
        // A new dialog and listener are made on every tap. Each one is given this activity.
        inputDialog = new CustomDialog(this, R.style.MyDialog, R.layout.dialog_input);
        inputListener = new ConfirmOrderInputListener(this);
        inputDialog.setListener(inputListener);
        inputDialog.show();
    }

    /**
     * Expects showInputDialog to have created inputDialog already, because it dismisses that
     * dialog without a null check.
     */
    private void performReload() {
        initAlertDialog();
        inputDialog.dismiss();
        showLoading(true);
        // Reuses the TASK_GET_MALL_CONFIRM_ORDER ID, so the cancel step in a later fetchData also
        // covers this buy task.
        executeRequest(new FetchConfirmBuyTask(this, "TASK_GET_MALL_CONFIRM_ORDER", 0, ""));
    }

    private void showCloseResult(Result result) {
        ui(new ConfirmOrderErrorRunnable(this, result));
    }

    private void showRefundResult(Result result) {
        ui(new ConfirmOrderSuccessRunnable(this, result));
    }

    private void showCancelResult(Result result) {
        ui(new ConfirmOrderFailRunnable(this, result));
    }

    private boolean isIdCardValidated() {
        // Only the exact stored value "Y" counts as validated. A null or any other value returns
        // false.
        return "Y".equals(SharedPreferencesUtil.getIdCardValidate(mContext));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 100 with RESULT_OK and non-null data. Cancelled picks leave
        // the address rows unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            // Showing the selected row meets one half of the pay check. The other half needs
            // consigneeNameText to be non-empty.
            addressLayout.setVisibility(View.GONE);
            selectedAddressLayout.setVisibility(View.VISIBLE);
            // The caller must send a bundle under "bundle". Otherwise getBundleExtra returns null
            // before getSerializable runs.
            selectedAddress = (MallReceiptAddressEntity.ListBean) data.getBundleExtra("bundle").getSerializable("mallReceiptAddressEntityListBean");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the order every time the screen resumes, for example after returning from the
        // address, recharge or agreement screens. fetchData cancels the earlier order task first.
        fetchData();
    }

}
