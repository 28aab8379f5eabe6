/*
 * Runs the invite-friends screen: it loads invite information on start, offers share, my-invites
 * and rules buttons, and supplies the share manager with content. Each request task reports back
 * through the static notify methods, which hide the progress dialog and pass a runnable to ui. The
 * static setters let those callbacks store the WeChat title, description and share manager, which
 * the ShareInterface methods and shareSNS then read. The WeChat API object is created and
 * registered in onCreate and handed to the share manager through getApi.
 */
package com.tormenex.licai.ui.account;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.entity.InviteFriendInfo;
import com.tormenex.licai.entity.ShareEntity;
import com.tormenex.licai.share.ShareManager;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import unnamed.InviteErrorRunnable;
import unnamed.InviteFailRunnable;
import unnamed.InviteInfoRunnable;
import unnamed.InviteInfoTask;
import unnamed.InviteShareContentTask;
import unnamed.InviteShareRunnable;

/**
 * @desc：邀请好友
 */
public class InviteFriendsActivity extends BaseActivity implements View.OnClickListener, ShareManager.ShareInterface {

	private String tag = "InviteFriendsActivity";
	private AQuery aquery;
	private IWXAPI wxApi; // 微信OpenApi
	private ProgressDialog progressDialog;
	private ShareManager shareManager;
	/**
	 * Fixed id, so initContext can cancel an earlier share-content request before starting a new
	 * one.
	 */
	private String taskId = "TASK_ID_GETSHARE"; // 获取分享内容任务
	private String wechatTitle; // 获取微信分享标题
	private String wechatDesc; // 获取微信分享内容

	// 供请求任务与回调访问
	public static ShareManager getShareManager(InviteFriendsActivity activity) {
		return activity.shareManager;
	}

	public static ShareManager setShareManager(InviteFriendsActivity activity, ShareManager shareManager) {
		activity.shareManager = shareManager;
		return shareManager;
	}

	public static String setWechatTitle(InviteFriendsActivity activity, String wechatTitle) {
		activity.wechatTitle = wechatTitle;
		return wechatTitle;
	}

	public static void notifyFailure(InviteFriendsActivity activity, Result result) {
		activity.onFailure(result);
	}

	public static void notifyFriendInfo(InviteFriendsActivity activity, InviteFriendInfo info) {
		activity.onFriendInfo(info);
	}

	public static void notifyShareEntity(InviteFriendsActivity activity, ShareEntity entity) {
		activity.onShareEntity(entity);
	}

	public static AQuery getAQuery(InviteFriendsActivity activity) {
		return activity.aquery;
	}

	public static String setWechatDesc(InviteFriendsActivity activity, String wechatDesc) {
		activity.wechatDesc = wechatDesc;
		return wechatDesc;
	}

	public static void notifyShareFailure(InviteFriendsActivity activity, Result result) {
		activity.onShareFailure(result);
	}

	public static String buildShareUrl(InviteFriendsActivity activity, String url) {
		return activity.appendUserMobile(url);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WalletApplication.getApplication(this).addActivity(tag, this);
		// The same app id string is used both to create the API object and to register it.
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false); // 获取分享实例
		wxApi.registerApp("YOUR_WECHAT_APP_ID"); // 应用注册
		// 加载邀请信息
		requestInviteInfo();

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.tormenex.licai.base.BaseActivity#contentView()
	 */
	@Override
	public void contentView() {
		setContentView(R.layout.activity_invite_friends);
		aquery = new AQuery(this);
		// Each id() call moves the AQuery target, so every following text or clicked call applies
		// to the view just selected.
		aquery.id(R.id.btn_contact_right).text(R.string.contact_custom_service).id(R.id.tv_head_right)
				.clicked(this).id(R.id.tv_invite_friends_share).clicked(this).id(R.id.tv_invite_myinvite)
				.clicked(this).id(R.id.tv_invite_activities).clicked(this);
		aquery.id(R.id.tv_head_right).visibility(View.VISIBLE).text(R.string.invest_target_right_label);
		aquery.id(R.id.tv_head_right).getTextView().setTextColor(getResources().getColor(R.color.hbc_app_white));

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_invite_friends_share: // 点击分享
			// 初始化分享内容
			initContext();
			break;

		case R.id.tv_invite_myinvite: // 我的邀请
			startActivity(new Intent(InviteFriendsActivity.this, MyInviteActivity.class));
			break;
		case R.id.tv_invite_activities: //邀请规则
			showWebPage(getString(R.string.invite_rule_title), "http://www.wallet.example/wxactivity/goSeedetails");
			break;
		case R.id.tv_head_right:
			// Appends the stored mobile to the page address as its mobile query value; an empty
			// stored value gives an empty parameter.
			showWebPage(getString(R.string.invest_target_right_label), "http://www.wallet.example/wxtrade/goMyQuickMark?mobile=" + SharedPreferencesUtil.getUserMobile(InviteFriendsActivity.this) );
			break;

		default:
			break;
		}
	}

	public void shareSNS() {
		// shareManager is set only by setShareManager, so this needs the share content to have
		// been loaded first.
		shareManager.showSharePanel();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.tormenex.licai.share.ShareManager.ShareInterface#qq()
	 */
	@Override
	public void qq() {
		success("分享QQ成功");
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.tormenex.licai.share.ShareManager.ShareInterface#wechat()
	 */
	@Override
	public String[] wechat() {
		// Both entries stay null until setWechatTitle and setWechatDesc have been called.
		return new String[] { wechatTitle, wechatDesc };
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.tormenex.licai.share.ShareManager.ShareInterface#weibo()
	 */
	@Override
	public String[] weibo() {
		// The second entry is always an empty string.
		String[] urls = new String[] { getString(R.string.invite_weibo_content), "" };
		return urls;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.tormenex.licai.share.ShareManager.ShareInterface#getActivity()
	 */
	@Override
	public Activity getActivity() {
		return this;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.tormenex.licai.share.ShareManager.ShareInterface#buildTransaction(java
	 * .lang.String)
	 */
	@Override
	public String buildTransaction(final String type) {
		// A null type yields only the current millisecond count. Otherwise the type is put in
		// front, so "img" gives "img" followed by the count, and transactions made in different
		// milliseconds differ.
		return (type == null) ? String.valueOf(System.currentTimeMillis()) : String.valueOf(type
				+ System.currentTimeMillis());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.tormenex.licai.share.ShareManager.ShareInterface#getApi()
	 */
	@Override
	public IWXAPI getApi() {
		return wxApi;
	}

	/**
	 * 初始化分享内容
	 */
	private void initContext() {
		// Cancelling first keeps repeated taps from leaving two share-content requests running
		// under the same id.
		cancelTask(taskId);
		toggleProgress(true); // 显示进度对话框
		InviteShareContentTask task = new InviteShareContentTask(this, taskId, 0, "");
		executeRequest(task);
	}

	/**
	 * 分享内容返回结果
	 * 
	 * @param result
	 *            结果
	 */
	private void onShareEntity(ShareEntity result) {
		toggleProgress(false); // 隐藏进度对话框
		ui(new InviteShareRunnable(this, result));

	}

	/**
	 * 返回结果失败
	 * 
	 * @param result
	 *            结果
	 */
	private void onFailure(Result result) {
		toggleProgress(false); // 隐藏进度对话框
		ui(new InviteFailRunnable(this, result));
	}

	/**
	 * Toggles progressDialog
	 * 
	 * @param toggle
	 *            进度指示
	 */
	private void toggleProgress(final boolean toggle) {
		// The dialog is built on first use and reused afterwards.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(getString(R.string.refresh_message));
		}
		// Shows only when asked to and not already showing, and dismisses only when asked to hide
		// while it is showing, so repeated calls with the same value do nothing.
		if (toggle & !progressDialog.isShowing()) {
			progressDialog.show();
		} else if (!toggle & progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/**
	 * 加载邀请信息,显示进度指示
	 */
	private void requestInviteInfo() {
		toggleProgress(true);
		// This request uses an empty task id, unlike the share-content task, so the cancel in
		// initContext does not touch it.
		InviteInfoTask task = new InviteInfoTask(this, "", 0, "");
		executeRequest(task);
	}



	/**
	 * 邀请返回结果
	 * 
	 * @param result 邀请返回的结果实体
	 */
	private void onFriendInfo(InviteFriendInfo result) {
		toggleProgress(false); // 隐藏进度对话框
		ui(new InviteInfoRunnable(this, result));
	}

	/**
	 * 结果 回传失败
	 * 
	 * @param result 邀请返回的结果实体
	 */
	private void onShareFailure(Result result) {
		toggleProgress(false); // 隐藏进度对话框
		ui(new InviteErrorRunnable(this, result));
	}

	/**
	 * 在分享url后拼接用户手机号与渠道参数
	 * 
	 * @param url 分享url
	 */
	private String appendUserMobile(final String url) {
		// Builds, for example, base + "?mobile=<stored mobile>&channel=LBAndroid&from=LBAndroid".
		// The "?" is always added, so the given url is expected to carry no query string.
		return url + "?" + "mobile=" + SharedPreferencesUtil.getUserMobile(this) + "&channel=LBAndroid&from=LBAndroid";
	}

}
