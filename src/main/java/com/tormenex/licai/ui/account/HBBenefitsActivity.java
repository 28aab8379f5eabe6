/*
 * Screen with an about-page link and a share entry that also checks for app updates when created.
 * onCreate prepares AQuery, the ShareManager, the WeChat API registration, a progress dialog and
 * the update dialog before getAppVersion runs UpdateCheckTask. The task reports through
 * deliverUpdate or deliverResult. handleUpdate writes the version text and, depending on the
 * update type, posts an optional or a mandatory update dialog. As a ShareInterface the activity
 * supplies share text and the WeChat API, and back presses close open layers before leaving.
 */
package com.tormenex.licai.ui.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.entity.UpdateEntity;
import com.tormenex.licai.share.ShareManager;
import com.tormenex.licai.share.ShareManager.ShareInterface;
import com.tormenex.licai.ui.HBUpdateDialog;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import unnamed.UpdateCheckTask;
import unnamed.UpdateFailRunnable;
import unnamed.ShowUpdateDialogRunnable2;
import unnamed.ShowMustUpdateDialogRunnable2;
import unnamed.UpdateProgressCallback;

public class HBBenefitsActivity extends BaseActivity implements View.OnClickListener, ShareInterface {
	/** Log标签 */
	public static final String TAG = "HBBenefitsActivity";

	/** 检查更新中的标志 */
	private boolean isUpdating = false;

	/** 用户可以选择更新 */
	public static final String UPDATE_CAN_CHOOSE = "2";

	/** 用户必须更新: 3, 检查更新 */
	public static final String UPDATE_RIGHT_NOW = "3";

	/** 关于我们页面地址 */
	public static final String URL_ABOUT_INDEX = "http://www.finance-app.example/webabout/aboutUs?hasHeadFoot=index";

	/** AQuery */
	private AQuery query;

	/** 微信API */
	private IWXAPI wxApi;

	/** 分享接口 */
	private ShareManager shareManager;

	/** 弹出菜单 */
	private PopupWindow popupWindow;

	/** 进度对话框 */
	private HBProgressDialog progressDialog;

	/** 更新对话框 */
	private HBUpdateDialog updateDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		query = new AQuery(this);

		// 初始化页面
		setHeadIcon(1);
		setTitle(R.string.more_function);

		// 分享服务
		shareManager = new ShareManager(this);

		// 注册到微信
		wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", false);
		// The same app id goes to createWXAPI and registerApp; getApi hands out this instance.
		wxApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");

		// Registered under TAG; onDestroy removes the entry with the same key.
		WalletApplication.getApplication(this).addActivity(TAG, this);

		// 初始化对话框
		progressDialog = new HBProgressDialog( this, 1,
											   R.string.loading );
		// The update dialog must exist before getAppVersion, since handleUpdate writes into it.
		initUpdateDialog();

		// 检查版本
		getAppVersion();
	}

	@Override
	public void onBackPressed() {
		// Each back press closes one layer: the popup first, then the share panel, and only with
		// neither showing does the screen close.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();

		} else if ( shareManager.isShowing() ) {
			shareManager.dismissSharePanel();

		} else {
			super.onBackPressed();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ll_about_me:
				showWebPage( getString(R.string.more_function), URL_ABOUT_INDEX );
				break;

			case R.id.ll_generalize:
				setOutFromApp(true);
				showSharePanel();
				break;
		}
	}

	@Override
	public void qq() {
		success("分享QQ成功");
	}

	@Override
	public String[] wechat() {
		// Returns the title then the body; the body is the invite text followed by the share link,
		// which carries the stored user mobile as a query parameter.
		String shareUrl = "http://www.finance-app.example/wxuser/goInviteFriendForApp?mobile="
						+ SharedPreferencesUtil.getUserMobile(this);
		String[] content = new String[] { getString(R.string.text_mine_friend),
										  getString(R.string.text_invite_wechat) + shareUrl };

		return content;
	}

	@Override
	public String[] weibo() {
		// The second entry is empty, so this channel gets only a title.
		String[] content = new String[] { getString(R.string.text_share_wechat), "" };
		return content;
	}

	@Override
	public BaseActivity getActivity() {
		return HBBenefitsActivity.this;
	}

	@Override
	public String buildTransaction(String type) {
		// A null type yields just the current millis; otherwise the type is prefixed, e.g. "text"
		// with 12345 gives "text12345".
		return (type == null) ? String.valueOf(System.currentTimeMillis())
							  : type + System.currentTimeMillis();
	}
	
	@Override
	public IWXAPI getApi() {
		return wxApi;
	}

	@Override
	public void contentView() {
		setContentView(R.layout.activity_hb_benefits);

		// Each helper binds one LinearLayout's clicks to this activity; the casts expect getView
		// to return LinearLayout for these ids.
		initContext();
		handleForegroundChange();
		bindAboutClick();
	}

	private void initContext() {
		// 分享入口点击
		((LinearLayout) getView(R.id.ll_generalize)).setOnClickListener(this);
	}

	private void handleForegroundChange() {
		// 设置点击监听
		((LinearLayout) getView(2131361997)).setOnClickListener(this);
	}

	private void bindAboutClick() {
		// 关于我们入口点击
		((LinearLayout) getView(R.id.ll_about_me)).setOnClickListener(this);
	}
	
	/**
	 * 显示分享面板
	 */
	private void showSharePanel() {
		shareManager.showSharePanel();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Paired with onEventEnd in onPause under the same key and label so the statistics service
		// can time each visit; this key is not TAG.
		StatService.onEventStart(this, "BenefitsActivity", "我的福利页面");
	}

	@Override
	protected void onPause() {
		super.onPause();

		StatService.onEventEnd(this, "BenefitsActivity", "我的福利页面");
	}

	/**
	 * 检查版本
	 */
	public void getAppVersion() {
		BaseActivity activity = (BaseActivity) this;
		// Runs with an empty task id and zero; the task reports through deliverUpdate or
		// deliverResult.
		activity.executeRequest(new UpdateCheckTask(this, "", 0, ""));
	}

	/**
	 * 处理结果
	 * 
	 * @param result
	 */
	public static void deliverResult(HBBenefitsActivity activity, Result result) {
		// Static entry point to the private handler, taking the activity as an argument.
		activity.handleResult(result);
	}

	/**
	 * 检查更新的结果
	 * 
	 * @param entity
	 */
	public static void deliverUpdate(HBBenefitsActivity activity, UpdateEntity entity) {
		activity.handleUpdate(entity);
	}
	
	/**
	 * 检查更新中的标志
	 * 
	 * @return the isUpdating
	 */
	public static boolean isUpdateChecking(HBBenefitsActivity activity) {
		return activity.isUpdating;
	}
	
	/**
	 * 进度对话框
	 * 
	 * @return the progressDialog
	 */
	public static HBProgressDialog getProgressDialog(HBBenefitsActivity activity) {
		return activity.progressDialog;
	}
	
	/**
	 * 更新对话框
	 * 
	 * @return the updateDialog
	 */
	public static HBUpdateDialog getUpdateDialog(HBBenefitsActivity activity) {
		return activity.updateDialog;
	}

	/**
	 * 处理结果
	 * 
	 * @param result
	 */
	private void handleResult(final Result result) {
		// Failures go to UpdateFailRunnable on the UI thread together with the Result.
		ui(new UpdateFailRunnable(this, result));
	}

	/**
	 * 检查更新的结果
	 * 
	 * @param entity
	 */
	private void handleUpdate(final UpdateEntity entity) {
		// The progress dialog is dismissed only when isUpdating is true.
		if (isUpdating) {
			progressDialog.dismiss();
		}
		// URL and description are set for every type, so the dialog already holds them when a
		// runnable below shows it.
		updateDialog.setNewVersionUrl(entity.getDownloadUrl());
		updateDialog.setContent(entity.getUpdateDesc());

		// Type "1" shows the local version_name string; every other type shows
		// entity.getAppVersion().
		if ( TextUtils.equals("1", entity.getUpdateType()) ) {
			// 当前版本是最新的
			query.id(R.id.tv_version).text( String.format(
											getString(R.string.text_latest_version),
											getString(R.string.version_name) ));

		} else {
			// 确认软件更新
			query.id(R.id.tv_version).text( String.format(
											getString(R.string.text_current_version),
											entity.getAppVersion() ));

			// "2" posts the optional dialog and "3" the mandatory one; any other non-"1" type only
			// changes the version text.
			if (TextUtils.equals(UPDATE_CAN_CHOOSE, entity.getUpdateType())) {
				ui(new ShowUpdateDialogRunnable2(this));

			} else if (TextUtils.equals(UPDATE_RIGHT_NOW, entity.getUpdateType())) {
				ui(new ShowMustUpdateDialogRunnable2(this));
			}
		}
	}

	/**
	 * 初始化更新对话框
	 */
	private void initUpdateDialog() {
		// 初始化更新对话框
		updateDialog = new HBUpdateDialog(this);
		// setMainActivity links this activity and an UpdateProgressCallback built with it to the
		// dialog.
		updateDialog.setMainActivity( this, new UpdateProgressCallback(this) );
	}
}
