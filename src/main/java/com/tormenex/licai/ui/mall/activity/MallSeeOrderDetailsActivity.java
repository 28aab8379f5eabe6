/*
 * Shows one mall order's details and lets the user ask for logistics, open the linked order,
 * extend receipt, confirm receipt, or open the product. On start it reads the order id from the
 * launching intent and shows a progress dialog while OrderDetailRequest runs; the static accessors
 * let the request, task, listener and runnable classes reach this activity's private fields and
 * methods. Results come back through the static on...Loaded and on...Failed methods, which post a
 * UI task through ui(). Button availability is decided from the status text already on screen, so
 * nothing is gated until the detail has been shown.
 */
package com.tormenex.licai.ui.mall.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.dialog.VoucherDialog;
import com.tormenex.licai.entity.MallOrderDetailEntity;
import com.tormenex.licai.entity.MyGoodsEntity;
import com.tormenex.licai.ui.account.order.OrderFragmentActivity;
import com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity;

import unnamed.OrderDetailsConfirmDialogListener;
import unnamed.OrderDetailsFailureRunnable;
import unnamed.ConfirmReceiptTask;
import unnamed.OrderDetailsCancelDialogListener;
import unnamed.OrderDetailUiTask2;
import unnamed.OrderDetailRequest;
import unnamed.DelayReceiptUiTask;
import unnamed.ConfirmReceiptUiTask;
import unnamed.DelayReceiptRequest;
import unnamed.OrderDetailErrorTask;

/**
 * The click listener for the title back image and every action button in the layout is this
 * activity, and onClick dispatches on view id.
 */
public class MallSeeOrderDetailsActivity extends BaseActivity implements View.OnClickListener{
	public static final String TAG = "MallSeeOrderDetailsActivity";

	/**
	 * Filled once by initViews; statusView's displayed text is what the logistics, extend-receipt
	 * and confirm-receipt branches compare against string resources.
	 */
	private TextView payTypeView,orderNoView,
			orderAmountView,orderTimeView,statusView,goodsNameView,goodsPriceView,marketPriceView,quantityView,addressView,
			phoneView,hintView,deliveryView,remarkView,confirmButton;
	private AQuery aQuery;
	private ImageView goodsImageView;
	/**
	 * Stays null until a helper calls setOrderDetail, so the delay-receive and order-content
	 * branches check for null before using it.
	 */
	private MallOrderDetailEntity orderDetail;
	private String orderId;
	/**
	 * Shared by the logistics and goods branches, which each overwrite it with a fresh Intent
	 * before starting an activity.
	 */
	private Intent intent;
	
	/**
	 * Replaced with a new dialog each time a confirm prompt opens, so getPromptDialog returns the
	 * most recently built one.
	 */
	private VoucherDialog voucherDialog;
	/**
	 * Each request method builds a new ProgressDialog and stores it here, so getLoadingDialog
	 * returns the dialog of the latest request.
	 */
	private ProgressDialog progressDialog;

	// Accessors used by the task, runnable and listener classes
	public static VoucherDialog getPromptDialog(MallSeeOrderDetailsActivity activity) {
		return activity.voucherDialog;
	}

	public static ProgressDialog getLoadingDialog(MallSeeOrderDetailsActivity activity) {
		return activity.progressDialog;
	}

	public static String getSpOrderId(MallSeeOrderDetailsActivity activity) {
		return activity.orderId;
	}

	public static void setOrderDetail(MallSeeOrderDetailsActivity activity, MallOrderDetailEntity orderDetail) {
		activity.orderDetail = orderDetail;
	}

	public static void reloadOrderDetail(MallSeeOrderDetailsActivity activity) {
		activity.reloadOrderDetail();
	}

	public static void onOrderDetailLoaded(MallSeeOrderDetailsActivity activity, MallOrderDetailEntity entity) {
		activity.showOrderDetailUi(entity);
	}

	public static void onOrderDetailFailed(MallSeeOrderDetailsActivity activity, Result result) {
		activity.handleOrderDetailError(result);
	}

	public static void confirmReceipt(MallSeeOrderDetailsActivity activity) {
		activity.requestConfirmReceipt();
	}

	public static void onConfirmReceiptLoaded(MallSeeOrderDetailsActivity activity, Result result) {
		activity.handleConfirmReceiptUi(result);
	}

	public static void onConfirmReceiptFailed(MallSeeOrderDetailsActivity activity, Result result) {
		activity.handleConfirmReceiptError(result);
	}

	public static void delayReceipt(MallSeeOrderDetailsActivity activity) {
		activity.requestDelayReceipt();
	}

	public static void onDelayReceiptLoaded(MallSeeOrderDetailsActivity activity, Result result) {
		activity.handleDelayReceiptUi(result);
	}

	/**
	 * Delay-receipt failures go through handleOrderDetailUi, which posts the same
	 * OrderDetailErrorTask that order-detail failures use.
	 */
	public static void onDelayReceiptFailed(MallSeeOrderDetailsActivity activity, Result result) {
		activity.handleOrderDetailUi(result);
	}
	
	@Override
	public void contentView() {
		setContentView(R.layout.mall_activity_see_order_details);
		// Views must exist before the request starts, and orderId is read before the request is
		// queued so helpers can fetch it through getSpOrderId.
		initViews();
		initContext();
		reloadOrderDetail();
	}
	
	private void initContext(){
		// If the extra is absent, orderId is null.
		orderId = getIntent().getStringExtra("com.tormenex.licai.ui.mall.activity.MallOrderActivity.SPORDERID");
	}
	
	private void initViews() { 
		aQuery = new AQuery(this);
		// The AQuery chain moves to each id in turn and registers this activity as its click
		// listener.
		aQuery.id(R.id.title_left_img).clicked(this)
		.id(R.id.btn_request_logistics).clicked(this).id(R.id.btn_delay_receive)
		.clicked(this).id(R.id.btn_request_revoke).clicked(this)
		.id(R.id.btn_confirm_receipt).clicked(this).id(R.id.rl_order_content).clicked(this);
		goodsImageView = (ImageView) findViewById(R.id.iv_order_goods_picture);
		orderNoView = (TextView) findViewById(R.id.tv_order_number);
		orderTimeView = (TextView) findViewById(R.id.tv_order_purchase_time);
		payTypeView = (TextView) findViewById(R.id.tv_order_pay_method);
		orderAmountView = (TextView) findViewById(R.id.tv_order_total);
		statusView = (TextView) findViewById(R.id.tv_order_status);
		goodsNameView = (TextView) findViewById(R.id.tv_order_goods_name);
		goodsPriceView = (TextView) findViewById(R.id.tv_order_price);
		marketPriceView = (TextView) findViewById(R.id.tv_order_market_price);
		quantityView = (TextView) findViewById(R.id.tv_order_quantity);
		addressView = (TextView) findViewById(R.id.et_order_address);
		phoneView = (TextView) findViewById(R.id.et_order_phone);
		deliveryView = (TextView) findViewById(R.id.tv_order_delivery_method);
		remarkView = (TextView) findViewById(R.id.et_remarks_message);
		hintView = (TextView) findViewById(R.id.title_text);
		hintView.setText(getString(R.string.order_details));
		hintView.setVisibility(View.VISIBLE);
		confirmButton = (TextView) findViewById(R.id.btn_confirm_receipt);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_img:
			finish();
			break;
		// Empty status text means the detail has not been shown yet, so the click is ignored; a
		// not-shipped order gets a message instead of the logistics screen.
		case R.id.btn_request_logistics:
			//请求物流信息
			if(!TextUtils.isEmpty(statusView.getText())){
				if (statusView.getText().equals(getString(R.string.mall_order_not_shipped))) {
					fail(getString(R.string.string_order_cannot_logistics));
				}else{
					intent = new Intent(this,MallSeeLogisticsActivity.class);
					intent.putExtra("expressCode", orderDetail.getExpressCode());
					intent.putExtra("logisticsNo", orderDetail.getLogisticsNo());
					startActivity(intent);
				}
			}
			break;
		// Without a linked order number the user lands on the order list; with one, that order
		// number is passed to the regular order detail screen.
		case R.id.btn_delay_receive:
			if (orderDetail==null||TextUtils.isEmpty(orderDetail.getLcOrderNo())) {
				startActivity(new Intent(MallSeeOrderDetailsActivity.this, OrderFragmentActivity.class));
				return;
			}else{
				Intent intent = new Intent(MallSeeOrderDetailsActivity.this, RegulerOrderDetailActivity.class)
				.putExtra("com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity.EXTRA_ORDERID", orderDetail.getLcOrderNo());
				startActivity(intent);
			}
			break;
		// Extending receipt is offered only for the waitpay and prepare_goods statuses; delayTag
		// "1" shows the note, "0" opens the confirm dialog, and any other tag does nothing.
		case R.id.btn_request_revoke:
			//申请延长收货
			if (!TextUtils.isEmpty(statusView.getText())) {
				if (statusView.getText().equals(getString(R.string.order_waitpay))||statusView.getText().equals(getString(R.string.order_prepare_goods))) {
					if (orderDetail!=null) {
						if(orderDetail.getDelayTag().equals("1")){
							//不能再次申请延长收货
							fail(getString(R.string.string_order_delay_receipt_note));
						}else if (orderDetail.getDelayTag().equals("0")) {
							voucherDialog = new VoucherDialog(MallSeeOrderDetailsActivity.this,R.layout.hb_view_voucher_dialog);
							voucherDialog.setCancelText(getString(R.string.cancel));// 设置取消按钮名称
							voucherDialog.setConfirmText(getString(R.string.congirm)); // 设置确定按钮的文字
							voucherDialog.setTitle(getString(R.string.dialog_title));// 设置标题
							voucherDialog.setContentString(getString(R.string.string_order_delay_receipt_note)); // 设置提示语
							voucherDialog.setCanceledOnTouchOutside(false); //设置点击对话框外部不消失
							// The listener receives this activity and handles the dialog's button
							// presses.
							voucherDialog.setClickListener(new OrderDetailsConfirmDialogListener(MallSeeOrderDetailsActivity.this)); // 保存点击事件
							voucherDialog.show();
						}
					}
				}else{
					// This branch checks the entity's state field, not the displayed status text,
					// to choose between the two messages.
					if (orderDetail.getState().equals(getString(R.string.order_hasfinish))) {
						fail(getString(R.string.string_order_delay_receipt_note));
					}else {
						fail(getString(R.string.mall_cannot_extended_receipt));
					}
				}
			}
			break;
		case R.id.btn_confirm_receipt:
			//确认收货
			if (!TextUtils.isEmpty(statusView.getText())) {
				// Confirming receipt is allowed only when the status text equals one of three
				// resources: waitpay, hasfinish or prepare_goods.
				if (!statusView.getText().equals(getString(R.string.order_waitpay))&&
						!statusView.getText().equals(getString(R.string.order_hasfinish))&&
						!statusView.getText().equals(getString(R.string.order_prepare_goods))) {
					fail(getString(R.string.string_cannot_confirm_order));
				}else {
					voucherDialog = new VoucherDialog(MallSeeOrderDetailsActivity.this,R.layout.hb_view_voucher_dialog);
					voucherDialog.setCancelText(getString(R.string.cancel));// 设置取消按钮名称
					voucherDialog.setConfirmText(getString(R.string.congirm)); // 设置确定按钮的文字
					voucherDialog.setTitle(getString(R.string.dialog_title));// 设置标题
					voucherDialog.setContentString(getString(R.string.order_confirm_receipt)); // 设置提示语
					voucherDialog.setCanceledOnTouchOutside(false); //设置点击对话框外部不消失
					voucherDialog.setClickListener(new OrderDetailsCancelDialogListener(MallSeeOrderDetailsActivity.this)); // 保存点击事件
					voucherDialog.show();
				}
			}
			break;
		// Opens the product page only when goods info is present and the parent category id is not
		// "ORDER_OWN"; the goods fields are copied into a MyGoodsEntity that is passed as an
		// extra.
		case R.id.rl_order_content:
			if (orderDetail!=null&&orderDetail.getGoodsInfoMap()!=null) {
				if (!TextUtils.equals("ORDER_OWN", orderDetail.getParentCategoryId())) {
					intent = new Intent(MallSeeOrderDetailsActivity.this,MallGoodsDetailsActivity.class);
					MyGoodsEntity entity = new MyGoodsEntity();
					entity.setGoodsName(orderDetail.getGoodsInfoMap().getCategoryName());
					entity.setGoodsPrice(orderDetail.getGoodsInfoMap().getGoodsPrice());
					// The market price goes into the real-price field of the entity.
					entity.setGoodsRealPrice(orderDetail.getGoodsInfoMap().getMarketPrice());//市场价
					entity.setGoodsId(orderDetail.getGoodsInfoMap().getCategoryId());
					entity.setPicDetailLink(orderDetail.getGoodsInfoMap().getPicDetailLink());
					entity.setPicMiniLink(orderDetail.getGoodsInfoMap().getPicMiniLink());
					entity.setId(orderDetail.getGoodsInfoMap().getId());
					intent.putExtra("com.tormenex.licai.ui.mall.activity.MallSeeOrderDetailsActivity.MYGOODSENTITY", entity);
					startActivity(intent);
				}
			}
			
			break;
		default:
			break;
		}
	}
	
	private void reloadOrderDetail() {
		// Uses the same task id that requestOrderDetail queues under, so a reload first cancels by
		// that id.
		cancelTask("TASK_ID_GET_ORDER_DETAIL");
		requestOrderDetail();
	}

	/**
	 * 显示订单详情
	 * @param entity
	 */
	private void showOrderDetailUi(MallOrderDetailEntity entity) {
		ui(new OrderDetailUiTask2(MallSeeOrderDetailsActivity.this,entity));
	}
	
	/**
	 * 解析订单详情背景数据
	 * @param result
	 */
	private void handleOrderDetailUi(Result result) {
		ui(new OrderDetailErrorTask(MallSeeOrderDetailsActivity.this,result));
	}
	
	/**
	 * 请求订单详情数据
	 */
	private void requestOrderDetail() {
		// A new dialog is created and shown for every detail load.
		progressDialog = new ProgressDialog(MallSeeOrderDetailsActivity.this);
		progressDialog.setMessage(getString(R.string.progressing));
		progressDialog.show();
		// The request receives this activity plus the task id, 0 and an empty string.
		executeRequest(new OrderDetailRequest(MallSeeOrderDetailsActivity.this,"TASK_ID_GET_ORDER_DETAIL", 0, ""));
	}
	
	/**
	 * 取消订单或者确认收货成功页面
	 * @param result
	 */
	private void handleDelayReceiptUi(Result result) {
		ui(new DelayReceiptUiTask(MallSeeOrderDetailsActivity.this,result));
	}
	
	/**
	 * 延长收货
	 */
	private void requestDelayReceipt() {
		// Delay-receipt requests are cancelled and queued under their own id, separate from the
		// detail request.
		cancelTask("TASK_ID_GET_DELAY_RECEIPT");
		progressDialog = new ProgressDialog(MallSeeOrderDetailsActivity.this);
		progressDialog.setMessage(getString(R.string.progressing));
		progressDialog.show();
		executeRequest(new DelayReceiptRequest(MallSeeOrderDetailsActivity.this,"TASK_ID_GET_DELAY_RECEIPT", 0, ""));
	}
	
	/**
	 * 展示确认收货界面
	 * @param result
	 */
	private void handleConfirmReceiptUi(Result result) {
		ui(new ConfirmReceiptUiTask(MallSeeOrderDetailsActivity.this,result));
	}
	
	/**
	 * 订单详情请求错误
	 * @param result
	 */
	private void handleOrderDetailError(Result result) {
		ui(new OrderDetailErrorTask(MallSeeOrderDetailsActivity.this,result));
	}
	
	/**
	 * 确认收货请求失败
	 * @param result
	 */
	private void handleConfirmReceiptError(Result result) {
		ui(new OrderDetailsFailureRunnable(MallSeeOrderDetailsActivity.this,result));
	}
	
	/**
	 * 请求确认收货数据
	 */
	private void requestConfirmReceipt() {
		// Confirm-receipt follows the same pattern under its own task id.
		cancelTask("TASK_ID_GET_CONFIRM_RECEIPT");
		progressDialog = new ProgressDialog(MallSeeOrderDetailsActivity.this);
		progressDialog.setMessage(getString(R.string.progressing));
		progressDialog.show();
		executeRequest(new ConfirmReceiptTask(MallSeeOrderDetailsActivity.this,"TASK_ID_GET_CONFIRM_RECEIPT", 0, ""));
	}
}
