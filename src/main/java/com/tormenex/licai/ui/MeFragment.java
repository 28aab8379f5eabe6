package com.tormenex.licai.ui;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.base.BaseFragment;
import com.tormenex.licai.base.HBBaseDialog;
import com.tormenex.licai.entity.AccountDetailResult;
import com.tormenex.licai.entity.MeiqiaEntity;
import com.tormenex.licai.entity.NewsNumResult;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.meiqia.activity.MQConversationActivity;
import com.tormenex.licai.ui.account.LoginActivity;
import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.HBCircleImageView;

import unnamed.MeFragmentRefreshListener;
import unnamed.ReturnBankTask4;
import unnamed.ReturnBankSuccessRunnable;
import unnamed.ReturnBankFailRunnable3;
import unnamed.NewMessageReceiver9;
import unnamed.NewsNumTask;
import unnamed.NewsNumSuccessRunnable;
import unnamed.NewsNumFailRunnable;
import unnamed.MeFragmentClickListener;
import unnamed.AccountDetailTask;
import unnamed.AccountDetailUpdater;
import unnamed.MeFailureNotifier;
import unnamed.MeBalanceCountdown;
import unnamed.MeMeiqiaFetchTask;
import unnamed.MeiqiaChatLauncher;
import unnamed.ChatActivityStarter;

public class MeFragment extends BaseFragment {

	// 展示账户信息
	private Runnable refreshRunnable = new MeBalanceCountdown(this);
	private double stepValue;
	private double amount;
	private double accumulatedSum;
	private int pageIndex = 1;
	private int pageSize = 10;
	private int maxRows = 50;
	private Handler handler = new Handler();
	private final String taskIdMe = "TASK_ID_TASK_ME";

	// 获取未读新消息数
	private final String taskIdNewsNum = "TASK_ID_TASK_NEWS_NUM";
	private NewsNumResult newsNumResult;

	// UI组件
	private AQuery query;
	private View rootView;
	private HBBaseDialog dialog;
	private Animation animation;
	private PullToRefreshScrollView scrollView;

	private String selectedId;
	private String pendingMessage;
	private ProgressDialog progressDialog;
	private Intent pendingIntent;
	private String pendingText;

	private View.OnClickListener clickListener = new MeFragmentClickListener(this);

	public static AQuery getQuery(MeFragment fragment) {
		return fragment.query;
	}

	public static HBBaseDialog getDialog(MeFragment fragment) {
		return fragment.dialog;
	}

	public static PullToRefreshScrollView getScrollView(MeFragment fragment) {
		return fragment.scrollView;
	}

	public static boolean checkLoggedIn(MeFragment fragment) {
		return fragment.isLoggedIn();
	}

	public static boolean isIdCardValidated(MeFragment fragment) {
		return fragment.isIdCardValidated();
	}

	public static double getAmount(MeFragment fragment) {
		return fragment.amount;
	}

	public static void setAmount(MeFragment fragment, Double amount) {
		fragment.amount = amount;
	}

	public static double getAccumulatedSum(MeFragment fragment) {
		return fragment.accumulatedSum;
	}

	public static void addToAccumulated(MeFragment fragment, double value) {
		fragment.accumulatedSum += value;
	}

	public static double getStepValue(MeFragment fragment) {
		return fragment.stepValue;
	}

	public static int getPageIndex(MeFragment fragment) {
		return fragment.pageIndex;
	}

	public static void nextPageIndex(MeFragment fragment) {
		fragment.pageIndex++;
	}

	public static int getPageSize(MeFragment fragment) {
		return fragment.pageSize;
	}

	public static int getMaxRows(MeFragment fragment) {
		return fragment.maxRows;
	}

	public static Handler getHandler(MeFragment fragment) {
		return fragment.handler;
	}

	public static Runnable getRefreshRunnable(MeFragment fragment) {
		return fragment.refreshRunnable;
	}

	public static String getSelectedId(MeFragment fragment) {
		return fragment.selectedId;
	}

	public static void setSelectedId(MeFragment fragment, String selectedId) {
		fragment.selectedId = selectedId;
	}

	public static NewsNumResult getNewsNumResult(MeFragment fragment) {
		return fragment.newsNumResult;
	}

	public static void setNewsNumResult(MeFragment fragment, NewsNumResult result) {
		fragment.newsNumResult = result;
	}

	public static Intent getPendingIntent(MeFragment fragment) {
		return fragment.pendingIntent;
	}

	public static void setPendingIntent(MeFragment fragment, Intent intent) {
		fragment.pendingIntent = intent;
	}

	public static String getPendingMessage(MeFragment fragment) {
		return fragment.pendingMessage;
	}

	public static void setPendingMessage(MeFragment fragment, String message) {
		fragment.pendingMessage = message;
	}

	public static String getPendingText(MeFragment fragment) {
		return fragment.pendingText;
	}

	public static void setPendingText(MeFragment fragment, String text) {
		fragment.pendingText = text;
	}

	public static void openSupport(MeFragment fragment) {
		fragment.openSupport();
	}

	public static void openLogin(MeFragment fragment) {
		fragment.openLogin();
	}

	/** The avatar picker (camera or gallery); its results go to MainActivity. */
	public static void showAssetDetail(MeFragment fragment) {
		fragment.openDaiList();
	}

	public static void requestAccountDetail(MeFragment fragment) {
		fragment.requestAccountDetail();
	}

	public static void toggleBalanceVisibility(MeFragment fragment) {
		fragment.toggleBalanceVisibility();
	}

	public static void startProgressAnimation(MeFragment fragment) {
		fragment.startProgressAnimation();
	}

	public static void setLevelStyle(MeFragment fragment, int level) {
		fragment.setLevelStyle(level);
	}

	public static void requestTaskMe(MeFragment fragment) {
		fragment.requestTaskMe();
	}

	public static void requestNewsNum(MeFragment fragment) {
		fragment.requestNewsNum();
	}

	public static void showAccountDetail(MeFragment fragment, AccountDetailResult result) {
		fragment.showAccountDetail(result);
	}

	public static void showResult(MeFragment fragment, Result result) {
		fragment.showResult(result);
	}

	public static void showMeiqia(MeFragment fragment, MeiqiaEntity entity) {
		fragment.showMeiqia(entity);
	}

	public static void handleResult(MeFragment fragment, Result result) {
		fragment.handleResult(result);
	}

	public static void toggleProgress(MeFragment fragment, boolean flag) {
		fragment.toggleProgress(flag);
	}

	public static void showReturnBank(MeFragment fragment, ReturnBank bank) {
		fragment.showReturnBank(bank);
	}

	public static void showError(MeFragment fragment, Result result) {
		fragment.showError(result);
	}

	/**
	 * 初始化弹出框
	 */
	private void initDialog() {

		dialog = new HBBaseDialog(getActivity());
		dialog.hasTitle(false);
		dialog.setContent(getString(R.string.tips_idcard));
		dialog.setButtonText(getString(R.string.cancel), getString(R.string.ok));
		dialog.setCanceledOnTouchOutside(true);
		dialog.setClickListener(clickListener);
	}

	/**
	 * 开始进度条动画
	 */
	private void startProgressAnimation() {

		stepValue = amount / 10.0;
		accumulatedSum = 0;
		pageIndex = 0;

		handler.post(refreshRunnable);
	}

	/**
	 * 显示/隐藏金额
	 */
	private void toggleBalanceVisibility() {
		SharedPreferencesUtil.setSaveIsvisiable(SharedPreferencesUtil.getUserId(getActivity()), getActivity());
		updateBalanceViews();
	}

	/**
	 * 根据保存的设置更新金额相关控件的可见性
	 */
	private void updateBalanceViews() {

		if (!SharedPreferencesUtil.isVisiable(SharedPreferencesUtil.getUserId(getActivity()), getActivity())) {
			query.id(R.id.fragment_atall_account_balance_eye).image(R.drawable.icon_visible);
			query.id(2131363194).visibility(View.GONE);
			query.id(2131363196).visibility(View.GONE);
			query.id(2131363198).visibility(View.GONE);
			query.id(2131363201).visibility(View.GONE);
			query.id(2131363226).visibility(View.GONE);
			query.id(2131363218).visibility(View.GONE);
			query.id(2131363221).visibility(View.GONE);
			query.id(2131363228).visibility(View.GONE);
			query.id(2131363233).visibility(View.GONE);
			query.id(2131363236).visibility(View.GONE);

			query.id(R.id.fragment_me_pendding_pay).visibility(View.VISIBLE);
			query.id(R.id.tv_avail_cash_amount_value).visibility(View.VISIBLE);
			query.id(R.id.fragment_atall_account_balance).visibility(View.VISIBLE);
			query.id(R.id.fragment_me_waiting_receive_amount).visibility(View.VISIBLE);
			query.id(R.id.fragment_me_repay_to_regulate).visibility(View.VISIBLE);
			query.id(R.id.fragment_atall_my_epend).visibility(View.VISIBLE);
			query.id(R.id.fragment_me_waiting_repayment_amount).visibility(View.VISIBLE);
			query.id(R.id.fragment_me_pendding_receiptmoney).visibility(View.VISIBLE);
			query.id(R.id.fragment_me_invited).visibility(View.VISIBLE);
			query.id(R.id.fragment_me_online_cash_credit).visibility(View.VISIBLE);
		} else {
			query.id(R.id.fragment_atall_account_balance_eye).image(R.drawable.icon_invisible);
			query.id(2131363194).visibility(View.VISIBLE);
			query.id(2131363196).visibility(View.VISIBLE);
			query.id(2131363198).visibility(View.VISIBLE);
			query.id(2131363201).visibility(View.VISIBLE);
			query.id(2131363226).visibility(View.VISIBLE);
			query.id(2131363218).visibility(View.VISIBLE);
			query.id(2131363221).visibility(View.VISIBLE);
			query.id(2131363228).visibility(View.VISIBLE);
			query.id(2131363233).visibility(View.VISIBLE);
			query.id(2131363236).visibility(View.VISIBLE);

			query.id(R.id.fragment_me_pendding_pay).visibility(View.GONE);
			query.id(R.id.tv_avail_cash_amount_value).visibility(View.GONE);
			query.id(R.id.fragment_atall_account_balance).visibility(View.GONE);
			query.id(R.id.fragment_me_waiting_receive_amount).visibility(View.GONE);
			query.id(R.id.fragment_me_repay_to_regulate).visibility(View.GONE);
			query.id(R.id.fragment_atall_my_epend).visibility(View.GONE);
			query.id(R.id.fragment_me_waiting_repayment_amount).visibility(View.GONE);
			query.id(R.id.fragment_me_pendding_receiptmoney).visibility(View.GONE);
			query.id(R.id.fragment_me_invited).visibility(View.GONE);
			query.id(R.id.fragment_me_online_cash_credit).visibility(View.GONE);
		}
	}

	/**
	 * 打开联系客服界面
	 */
	private void openSupport() {
		if (TextUtils.isEmpty(SharedPreferencesUtil.getUserMobile(getActivity()))) {
			startActivity(new Intent(getActivity(), MQConversationActivity.class));
		} else {
			requestSupportInfo();
		}

	}

	/**
	 * 请求联系客服的信息
	 */
	private void requestSupportInfo() {

		toggleProgress(true);
		((MainActivity) getActivity()).executeRequest(new MeMeiqiaFetchTask(this, "", 0, ""));
	}

	/**
	 * 申请剩余金额
	 */

	private void requestAccountDetail() {

		toggleProgress(true);
		((MainActivity) getActivity()).executeRequest(new ReturnBankTask4(this, "", 0, ""));
	}

	/**
	 * 设置头像
	 */
	public void setAvatar() {
		query.id(R.id.fragment_me_user_name_lay).visibility(View.VISIBLE);
		query.id(R.id.fragment_me_head_pic).visibility(View.GONE);
		if (!TextUtils.isEmpty(SharedPreferencesUtil.getAvatarDisposeUrl(mContext))) {
			query.id(R.id.fragment_me_user_name_lay).visibility(View.GONE);
			query.id(R.id.fragment_me_head_pic).visibility(View.VISIBLE);
			HBCircleImageView circleImageView = (HBCircleImageView) query.id(R.id.fragment_me_head_pic).getView();
			circleImageView.setUrl(SharedPreferencesUtil.getAvatarDisposeUrl(mContext));
		}
	}

	/**
	 * 根据登录状态展示账户信息
	 */
	public void showViewOnAccountAreaByLoggedState() {

		updateBalanceViews();
		if (isLoggedIn()) {// 已经登录

			query.id(R.id.fragment_me_not_login_img).visibility(View.GONE);
			query.id(R.id.fragment_me_user_name).text(
					FormatUtil.formatterPhone(SharedPreferencesUtil.getUserMobile(getActivity())));

			if (SharedPreferencesUtil.getShouldSetGestrue(getActivity())
					&& TextUtils.isEmpty(SharedPreferencesUtil.getGesturePassWord(getActivity()))) {
				query.id(R.id.fragment_me_no_set_open_img).visibility(View.VISIBLE);
			} else {
				query.id(R.id.fragment_me_no_set_open_img).visibility(View.GONE);
			}

			requestTaskMe();
		} else {
			query.id(R.id.fragment_me_user_name).text(R.string.fragment_me_user);

			showLoggedOutState();
		}
	}

	/**
	 * 判断用户是否已经登录。
	 * 
	 * @return 已经登录返回true，否则返回false
	 */
	private boolean isLoggedIn() {
		return !TextUtils.isEmpty(SharedPreferencesUtil.getUserId(mContext));
	}

	/**
	 * 显示退出状态时的账户信息界面
	 */
	private void showLoggedOutState() {

		updateBalanceViews();
		query.id(R.id.tv_avail_cash_amount_value).text(FormatUtil.getFormateMoney(String.valueOf(0)));
		query.id(R.id.fragment_me_regulate).text(getString(R.string.fragment_me_regulate));
		query.id(R.id.fragment_me_waiting_receive_amount).text(FormatUtil.getFormateMoney(String.valueOf(0)));
		query.id(R.id.fragment_atall_account_balance).text(FormatUtil.getFormateMoney(String.valueOf(0)));
		query.id(R.id.fragment_me_repay_to_regulate).text(FormatUtil.getFormateMoney(String.valueOf(0)));
		query.id(R.id.fragment_atall_my_epend).text(FormatUtil.getFormateMoney(String.valueOf(0)));
		query.id(R.id.fragment_me_pendding_pay).text(FormatUtil.getFormateMoney(String.valueOf(0)));
		query.id(R.id.fragment_me_waiting_repayment_amount).text(FormatUtil.getFormateMoney(String.valueOf(0)));
		query.id(R.id.fragment_me_pendding_receiptmoney).text(FormatUtil.getFormateMoney(String.valueOf(0)));
		query.id(R.id.fragment_me_online_cash_credit).text(FormatUtil.getFormateMoney(String.valueOf(0)));
		query.id(R.id.fragment_me_invited).text(FormatUtil.getFormateMoney(String.valueOf(0)));

		String cash = String.format("<font color=\"#ff5a5a\">%s</font>" + "张可用", String.valueOf(0));
		CharSequence chunk = Html.fromHtml(cash);
		query.id(R.id.fragment_me_coupons_surplus).text(chunk);
		query.id(R.id.fragment_me_red_bag_surplus).text(chunk);
		query.id(R.id.fragment_me_points_surplus).text(chunk);

		String jifenkeyong = String.format("<font color=\"#ff5a5a\">%s</font>" + "积分可用", String.valueOf(0));
		CharSequence chunk1 = Html.fromHtml(jifenkeyong);
		query.id(R.id.tv_total_score).text(chunk1);

		String couponsurplus = String.format("<font color=\"#ff5a5a\">%s</font>" + "张可用", String.valueOf(0));
		CharSequence chunkdaijuanquan = Html.fromHtml(couponsurplus);
		query.id(R.id.tv_coupon_count).text(chunkdaijuanquan);

		query.id(R.id.fragment_me_user_name_lay).visibility(View.VISIBLE);
		query.id(R.id.fragment_me_head_pic).visibility(View.GONE);
		query.id(R.id.fragment_me_not_login_img).visibility(View.VISIBLE);
		query.id(R.id.fragment_me_no_set_open_img).visibility(View.GONE);

		setLevelStyle(1);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_me, null);
		scrollView = (PullToRefreshScrollView) rootView.findViewById(R.id.pull_refresh_scrollview);
		scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		scrollView.setOnRefreshListener(new MeFragmentRefreshListener(this));
		rootView.setBackgroundColor(getResources().getColor(R.color.gray_darker));
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		animation = AnimationUtils.loadAnimation(getActivity(), R.anim.me_hb_btn_up);
		query = new AQuery(rootView);
		updateBalanceViews();

		query.id(R.id.fragment_me_head_pic).clicked(clickListener).id(2131363274).clicked(clickListener)
				.id(2131363206).clicked(clickListener)
				.id(2131363203).clicked(clickListener)
				.id(2131361902).clicked(clickListener)
				.id(2131363190).clicked(clickListener)
				.id(R.id.fragment_me_user_name_lay).clicked(clickListener)
				.id(2131361942).clicked(clickListener)
				.id(2131363222).clicked(clickListener)
				.id(2131363243).clicked(clickListener)
				.id(R.id.fragment_atall_account_balance_eye).clicked(clickListener)
				.id(2131362949).clicked(clickListener)
				.id(2131363269).clicked(clickListener)
				.id(2131363279).clicked(clickListener)
				.id(R.id.fragment_me_user_name_lay).visibility(View.VISIBLE)
				.id(R.id.fragment_me_head_pic).visibility(View.GONE)
				.id(2131363209).clicked(clickListener)
				.id(2131363248).clicked(clickListener)
				.id(2131363253).clicked(clickListener)
				.id(2131363229).clicked(clickListener)
				.id(2131363212).clicked(clickListener)
				.id(2131363180).clicked(clickListener)
				.id(2131363237).clicked(clickListener)
				.id(2131363264).clicked(clickListener)
				.id(2131363284).clicked(clickListener)
				.id(2131363285).clicked(clickListener)
				.id(2131362952).clicked(clickListener)
				.id(2131362951).clicked(clickListener)
				.id(2131363258).clicked(clickListener);
		Wallet.getInstance(getActivity());
		initDialog();

		final Typeface mFace = Typeface.createFromAsset(getActivity().getAssets(), "HelveticaNeueLTW1G-Th.ttf");
		query.id(R.id.fragment_me_pendding_pay).getTextView().getPaint().setTypeface(mFace);
		query.id(R.id.tv_avail_cash_amount_value).getTextView().getPaint().setTypeface(mFace);
		query.id(R.id.fragment_atall_account_balance).getTextView().getPaint().setTypeface(mFace);
		query.id(R.id.fragment_me_waiting_receive_amount).getTextView().getPaint().setTypeface(mFace);

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * 请求账户信息。
	 */
	private void requestTaskMe() {
		((MainActivity) getActivity()).executeRequest(new AccountDetailTask(this, taskIdMe,
				0, ""));
	}

	/**
	 * 显示剩余金额界面
	 * 
	 * @param tasResult
	 */
	private void showAccountDetail(AccountDetailResult tasResult) {
		((MainActivity) getActivity()).ui(new AccountDetailUpdater(this, tasResult));
	}

	/**
	 * 显示失败的消息。
	 * 
	 * @param result
	 *            请求返回的失败消息。
	 */
	private void showResult(Result result) {
		((MainActivity) getActivity()).ui(new MeFailureNotifier(this, result));
	}

	/**
	 * 显示等级样式
	 * 
	 * @param level
	 */
	private void setLevelStyle(int level) {

		switch (level) {
		case 1:
			query.id(R.id.fragment_me_level_background).background(R.drawable.background_my_account_four);
			query.id(R.id.fragment_me_level_bird).image(R.drawable.honme_recharge_four);
			query.id(R.id.fragment_me_level_founction_name).image(R.drawable.icon_withdraw_four);
			query.id(R.id.fragment_me_level_founction_icon).image(R.drawable.icon_signin_black_four);
			query.id(R.id.fragment_me_level_left_icon).image(R.drawable.icon_personal_center_shopping_four);
			query.id(R.id.fragment_me_level_right_icon).image(R.drawable.vip_four);
			query.id(R.id.fragment_me_level_right_text).text(getString(R.string.vip_grade_one));
			break;

		case 2:
			query.id(R.id.fragment_me_level_background).background(R.drawable.background_my_account_two);
			query.id(R.id.fragment_me_level_bird).image(R.drawable.honme_recharge_two);
			query.id(R.id.fragment_me_level_founction_name).image(R.drawable.icon_withdraw_two);
			query.id(R.id.fragment_me_level_founction_icon).image(R.drawable.icon_signin_black_two);
			query.id(R.id.fragment_me_level_left_icon).image(R.drawable.icon_personal_center_shopping_two);
			query.id(R.id.fragment_me_level_right_icon).image(R.drawable.vip_two);
			query.id(R.id.fragment_me_level_right_text).text(getString(R.string.vip_grade_two));
			break;

		case 3:
			query.id(R.id.fragment_me_level_background).background(R.drawable.background_my_account);
			query.id(R.id.fragment_me_level_bird).image(R.drawable.honme_recharge);
			query.id(R.id.fragment_me_level_founction_name).image(R.drawable.icon_withdraw);
			query.id(R.id.fragment_me_level_founction_icon).image(R.drawable.icon_signin_black);
			query.id(R.id.fragment_me_level_left_icon).image(R.drawable.icon_personal_center_shopping);
			query.id(R.id.fragment_me_level_right_icon).image(R.drawable.vip_one);
			query.id(R.id.fragment_me_level_right_text).text(getString(R.string.vip_grade_three));
			break;

		case 4:
			query.id(R.id.fragment_me_level_background).background(R.drawable.background_my_account_three);
			query.id(R.id.fragment_me_level_bird).image(R.drawable.honme_recharge_three);
			query.id(R.id.fragment_me_level_founction_name).image(R.drawable.icon_withdraw_three);
			query.id(R.id.fragment_me_level_founction_icon).image(R.drawable.icon_signin_black_three);
			query.id(R.id.fragment_me_level_left_icon).image(R.drawable.icon_personal_center_shopping_three);
			query.id(R.id.fragment_me_level_right_icon).image(R.drawable.vip_three);
			query.id(R.id.fragment_me_level_right_text).text(getString(R.string.vip_grade_four));
			break;

		case 5:
			query.id(R.id.fragment_me_level_background).background(R.drawable.background_my_account_five);
			query.id(R.id.fragment_me_level_bird).image(R.drawable.honme_recharge_five);
			query.id(R.id.fragment_me_level_founction_name).image(R.drawable.icon_withdraw_five);
			query.id(R.id.fragment_me_level_founction_icon).image(R.drawable.icon_signin_black_five);
			query.id(R.id.fragment_me_level_left_icon).image(R.drawable.icon_personal_center_shopping_five);
			query.id(R.id.fragment_me_level_right_icon).image(R.drawable.vip_five);
			query.id(R.id.fragment_me_level_right_text).text(getString(R.string.vip_grade_five));
			break;

		default:
			break;
		}
	}

	private void openLogin() {
		if (getActivity() instanceof MainActivity) {
			((MainActivity) getActivity()).intent(LoginActivity.class);
			((MainActivity) getActivity()).animToUp();
		}
	}

	private void openDaiList() {
		final HBDaiListDialog daiListDialog = new HBDaiListDialog(getActivity());

		daiListDialog.show();
	}

	private boolean isIdCardValidated() {
		return "Y".equals(SharedPreferencesUtil.getIdCardValidate(mContext));
	}

	/**
	 * 显示未读新消息数量
	 * 
	 * @param result
	 */
	public void successedGetNewsNum(NewsNumResult result) {
		((MainActivity) getActivity()).ui(new NewsNumSuccessRunnable(this, result));
	}

	/**
	 * 显示失败的消息。
	 * 
	 * @param result
	 *            请求返回的失败消息。
	 */
	public void failedGetNewsNum(Result result) {
		((MainActivity) getActivity()).ui(new NewsNumFailRunnable(this, result));
	}

	private void requestNewsNum() {
		((MainActivity) getActivity()).executeRequest(new NewsNumTask(this, taskIdNewsNum, 0,
				""));
	}

	private void showMeiqia(MeiqiaEntity result) {
		toggleProgress(false);
		((MainActivity) getActivity()).ui(new MeiqiaChatLauncher(this, result));
	}

	private void handleResult(Result result) {
		toggleProgress(false);
		((MainActivity) getActivity()).ui(new ChatActivityStarter(this));
	}

	private void toggleProgress(boolean flag) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(getActivity());
			progressDialog.setMessage(getString(R.string.loading));
		}

		if (flag && !progressDialog.isShowing()) {
			progressDialog.show();
		} else if (flag && progressDialog.isShowing()) {
			// nothing
		} else if (!flag && progressDialog.isShowing()) {
			progressDialog.dismiss();
		} else if (!flag && !progressDialog.isShowing()) {
			// nothing
		}
	}

	public void hasMessage(boolean hasMsg) {

		if (query != null) {
			query.id(R.id.meiqia_message_unreadcount_icon).visibility(hasMsg ? View.GONE : View.VISIBLE);
			query.id(R.id.meiqia_message_unreadcount_icon_red).visibility(hasMsg ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("new_msg_received_action"));
		if (!TextUtils.isEmpty(SharedPreferencesUtil.getUserId(getActivity()))) {
			requestNewsNum();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
	}

	private void showReturnBank(ReturnBank tasResult) {
		((MainActivity) getActivity()).ui(new ReturnBankSuccessRunnable(this, tasResult));
	}

	private void showError(Result result) {
		((MainActivity) getActivity()).ui(new ReturnBankFailRunnable3(this, result));
	}

	public static final int REQUESTCOD_SETTING_EXIT = 10;
	public static final int REQUESTCOD_TASK_EVERYDAY_EXIT = 20;

	private BroadcastReceiver receiver = new NewMessageReceiver9(this);
}
