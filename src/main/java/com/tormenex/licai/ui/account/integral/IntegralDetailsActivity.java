/*
 * Shows one PruductIntegralListBean passed in the launching Intent, loads its details, and lets
 * the user redeem it or open a customer chat. contentView reads the extra and starts the detail
 * request. The exchange button starts ExchangeIntegralTask, and the chat icon either opens
 * MQConversationActivity directly or first runs MeiqiaTask2. Every request shares one lazily
 * created ProgressDialog through toggleProgress. The helper task and runnable classes call back
 * into the private methods through the static forwarders. The unread-message badge is refreshed in
 * onResume and by DetailMessageReceiver, which is registered only between onResume and onPause.
 */
package com.tormenex.licai.ui.account.integral;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.entity.IntegralDetailEntity;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.entity.PruductIntegralListBean;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import unnamed.IntegralDetailTask;
import unnamed.DetailMessageReceiver;
import unnamed.ShowProductRunnable;
import unnamed.ShowFailRunnable;
import unnamed.ExchangeIntegralTask;
import unnamed.ExchangeSuccessRunnable;
import unnamed.ExchangeFailRunnable;
import unnamed.MeiqiaTask2;
import unnamed.OpenMeiqiaRunnable2;
import unnamed.OpenMeiqiaConversationRunnable2;

public class IntegralDetailsActivity extends BaseActivity implements View.OnClickListener {
	public static final String TAG = "IntegralDetailsActivity";
	/**
	 * This is the Intent extra key, made from the class name plus ".EXTRA". The launching screen
	 * must put a Serializable PruductIntegralListBean under it.
	 */
	public static String EXTRA = IntegralDetailsActivity.class.getName() + ".EXTRA";
	private ProgressDialog progressDialog;
	private AQuery query;
	private PruductIntegralListBean product;

	/**
	 * 供外部请求、回调类访问
	 */
	public static PruductIntegralListBean getProduct(IntegralDetailsActivity activity) {
		return activity.product;
	}

	public static void onDetailFailed(IntegralDetailsActivity activity, Result rs) {
		activity.onDetailFailed(rs);
	}

	public static void showDetail(IntegralDetailsActivity activity, IntegralDetailEntity detailEntity) {
		activity.showDetail(detailEntity);
	}

	public static void showMeiqia(IntegralDetailsActivity activity, MeiqiaEntity meiqiaEntity) {
		activity.showMeiqia(meiqiaEntity);
	}

	public static void toggleProgress(IntegralDetailsActivity activity, boolean show, String text) {
		activity.toggleProgress(show, text);
	}

	public static AQuery getQuery(IntegralDetailsActivity activity) {
		return activity.query;
	}

	public static void onExchangeResult(IntegralDetailsActivity activity, Result rs) {
		activity.onExchangeResult(rs);
	}

	public static void onExchangeFailed(IntegralDetailsActivity activity, Result rs) {
		activity.onExchangeFailed(rs);
	}

	public static void onMeiqiaFailed(IntegralDetailsActivity activity, Result rs) {
		activity.onMeiqiaFailed(rs);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The activity registers with the application under TAG here, and onDestroy removes that
		// same TAG.
		WalletApplication.getApplication(this).addActivity(TAG, this);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.integral_detail_positioning);
		query = new AQuery(this);
		// The value passed to setHeadIcon is given as it stands.
		setHeadIcon(1);
		setTitle(R.string.integral_details_title);//积分详情
		query.id(R.id.iv_meiqia_new_img).visibility(View.VISIBLE).clicked(this);
		query.id(R.id.tv_btn_duihuan).clicked(this);
		// If the extra is missing, product stays null, and getProduct returns null to any helper
		// that reads it.
		if (getIntent().getSerializableExtra(EXTRA) != null) {
			product = (PruductIntegralListBean) getIntent().getSerializableExtra(EXTRA);
		}
		// initContext runs after product is read, so getProduct already returns it when the detail
		// request starts.
		initContext();
	}

	/**
	 * 初始化数据
	 */
	private void initContext() {
		toggleProgress(true, getString(R.string.Integral_tips_0));//文字提示
		// This request uses the id "TASK_GET_INTEGRAL_DETAIL" and returns through showDetail on
		// success or onDetailFailed on error.
		executeRequest(new IntegralDetailTask(this, "TASK_GET_INTEGRAL_DETAIL", 0, ""));
	}

	/**
	 * 请求成功回调1
	 *
	 * @param detailEntity
	 */
	private void showDetail(IntegralDetailEntity detailEntity) {
		// The dialog is dismissed on the calling thread before the view update is posted through
		// ui.
		toggleProgress(false, getString(R.string.Integral_tips_0));//文字提示
		ui(new ShowProductRunnable(this, detailEntity));
	}

	/**
	 * 取消请求，文字显示
	 *
	 * @param rs
	 */
	private void onDetailFailed(Result rs) {
		toggleProgress(false, getString(R.string.Integral_tips_0));//文字提示
		ui(new ShowFailRunnable(this, rs));
	}

	/**
	 * 点击请求联网查询
	 */
	private void requestExchange() {
		toggleProgress(true, getString(R.string.Integral_tips_0));//文字提示
		// Redeeming reuses the same dialog and message as the detail load. onExchangeResult and
		// onExchangeFailed dismiss it.
		executeRequest(new ExchangeIntegralTask(this, "TASK_GET_INTEGRAL_EXCHANGE", 0, ""));
	}

	/**
	 * 点击请求，文字显示
	 *
	 * @param rs
	 */
	private void onExchangeResult(Result rs) {
		toggleProgress(false, getString(R.string.Integral_tips_0));//文字提示
		ui(new ExchangeSuccessRunnable(this, rs));
	}

	/**
	 * 弹出提示
	 *
	 * @param rs
	 */
	private void onExchangeFailed(Result rs) {
		toggleProgress(false, getString(R.string.Integral_tips_0));//文字提示
		ui(new ExchangeFailRunnable(this, rs));
	}

	@Override
	public void onClick(View v) {
		// Two view ids are handled here, and clicks on any other view are ignored.
		switch (v.getId()) {
			case R.id.iv_meiqia_new_img:
				// The unread flag is cleared before the badge is redrawn, so hasMessage receives
				// false and hides the count.
				WalletApplication.getApplication(this).setHasMessage(false);
				hasMessage(WalletApplication.getApplication(this).isHasMessage());
				openMeiqiaChat();//打开美洽客服界面
				break;
			case R.id.tv_btn_duihuan: //点击兑换
				requestExchange();
				break;
		}
	}

	/**
	 *
	 * @param hasMsg 是否有新消息
     */
	public void hasMessage(boolean hasMsg) {
		// query is null until contentView runs, so this check covers a call that comes earlier.
		// With hasMsg true, iv_new_dangban is GONE and the count is VISIBLE. With false, the
		// opposite.
		if (query != null) {
			query.id(R.id.iv_new_dangban).visibility(hasMsg ? View.GONE : View.VISIBLE)
					.id(R.id.tv_matan_message_number).visibility(hasMsg ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * 用户手机号为空时直接打开美洽会话界面，否则先联网查询
	 */
	private void openMeiqiaChat() {
		String phoneNum = SharedPreferencesUtil.getUserMobile(this);
		// TextUtils.isEmpty is true for both null and "", so a missing mobile number also opens
		// the chat screen with no request.
		if (TextUtils.isEmpty(phoneNum)) { //手机号码为空，跳美洽界面
			Intent intent = new Intent(this, MQConversationActivity.class);
			startActivity(intent);
		} else {
			requestMeiqia();//联网查询
		}
	}

	/**
	 * 联网查询
	 */
	private void requestMeiqia() {
		// This uses the server-connection message, unlike the detail and exchange requests. The
		// same dialog instance just gets new text.
		toggleProgress(true, getString(R.string.background_connect_server));//文字提示
		executeRequest(new MeiqiaTask2(this, "TASKID_MEIQIA_P", 0, ""));
	}

	/**
	 * 开启美洽
	 * 开启失败也调用美洽
	 *
	 * @param meiqiaEntity
	 */
	private void showMeiqia(MeiqiaEntity meiqiaEntity) {
		ui(new OpenMeiqiaRunnable2(this));
	}

	private void onMeiqiaFailed(Result rs) {
		// On failure a different runnable, OpenMeiqiaConversationRunnable2, is posted, so the user
		// still reaches a chat.
		ui(new OpenMeiqiaConversationRunnable2(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		hasMessage(WalletApplication.getApplication(this).isHasMessage());
		// The receiver is registered here and unregistered in onPause, so broadcasts are handled
		// only while the activity is in the foreground. The action string must match the one the
		// sender uses.
		LocalBroadcastManager.getInstance(this).registerReceiver(msgReceiver, new IntentFilter("new_msg_received_action"));
	}

	/**
	 * 新消息通知
	 */
	private BroadcastReceiver msgReceiver = new DetailMessageReceiver(this);

	@Override
	protected void onPause() {
		super.onPause();
		LocalBroadcastManager.getInstance(this).unregisterReceiver(msgReceiver);
	}

	private void toggleProgress(boolean show, String text) {
		// The dialog is created on first use and then reused. The message is set on every call, so
		// calling with show true while the dialog is already showing only changes its text. show
		// and dismiss each run only when the state actually changes.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setCanceledOnTouchOutside(false);
		}
		progressDialog.setMessage(text);
		if (show && !progressDialog.isShowing()) {
			progressDialog.show();
		} else if (!show && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	protected void onDestroy() {
		// Dismissing before super.onDestroy keeps a visible dialog from outliving the activity's
		// window.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		super.onDestroy();
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}
}
