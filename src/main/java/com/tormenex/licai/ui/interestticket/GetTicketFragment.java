/*
 * Shows the interest-ticket earning page: a pull-to-refresh scroll view with share, lottery-draw
 * and sign-in entries, filled with fixed HTML text when the view is created. Data loads through
 * reload, which cancels background tasks tagged "4" and queues a GetTicketTask under that tag on
 * the host activity. The static showEntity and showResult pass-throughs hand success or failure
 * runnables to the host's ui method. Every request and result path casts getActivity() to
 * IntestTicketFragmentActivity, so only that activity can host this fragment.
 */
package com.tormenex.licai.ui.interestticket;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseFragment;
import com.tormenex.licai.entity.GetTicketEntity;
import com.tormenex.licai.ui.account.SignActivity;
import com.tormenex.licai.ui.web.HBWebViewActivity;
import com.tormenex.licai.utils.BackgroundExecutor;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import unnamed.GetTicketFailRunnable;
import unnamed.GetTicketRefreshListener;
import unnamed.GetTicketSuccessRunnable;
import unnamed.GetTicketTask;

/**
 * 获取加息券页面
 *
 */
public class GetTicketFragment extends BaseFragment implements View.OnClickListener {
	private AQuery aq;
	private PullToRefreshScrollView pullRefreshScrollView;
	private TextView drawCount;// 抽奖次数
	private TextView tvShareRedPacket;// 分享
	private TextView tvSign;// 签到

	/**
	 * Static pass-throughs like this let code that holds only a fragment reference reach its
	 * private views and methods.
	 */
	public static PullToRefreshScrollView getScrollView(GetTicketFragment fragment) {
		return fragment.pullRefreshScrollView;
	}

	public static TextView getDrawCountView(GetTicketFragment fragment) {
		return fragment.drawCount;
	}

	public static void loadData(GetTicketFragment fragment) {
		fragment.reload();
	}

	public static void showEntity(GetTicketFragment fragment, GetTicketEntity entity) {
		fragment.showEntity(entity);
	}

	public static void showResult(GetTicketFragment fragment, Result result) {
		fragment.showResult(result);
	}


	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_get_ticket, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		pullRefreshScrollView = (PullToRefreshScrollView) getView().findViewById(R.id.sc_pull_refresh_scrollview);
		aq = new AQuery(getView());
		pullRefreshScrollView.setMode(Mode.PULL_FROM_START);
		drawCount = (TextView) getView().findViewById(R.id.tv_lottery_draw);
		tvShareRedPacket = (TextView) getView().findViewById(R.id.tv_share_rprket);
		tvSign = (TextView) getView().findViewById(R.id.tv_sign);

		tvShareRedPacket.setText(Html
				.fromHtml("与朋友共享加息收益，每日可收获最高<font color=\"#ff5a5a\">1%</font>的加息收益"));
		// The %s slot is filled with "0" here, so zero draws show before any data has arrived.
		drawCount.setText(Html
				.fromHtml(String.format("收益满额送抽奖机会<br/>可抽奖次数<font color=\"#ff5a5a\">%s</font>次", "0")));
		tvSign.setText(Html
				.fromHtml("每日签到，最多可收获<font color=\"#ff5a5a\">0.5%</font>的加息收益"));

		pullRefreshScrollView.setOnRefreshListener(new GetTicketRefreshListener(this));

		// All three views route to onClick; the last is registered by a numeric id literal that
		// onClick matches with the same literal, so the two must stay equal.
		aq.id(R.id.rl_share_ticket).clicked(this).id(R.id.tv_lottery_now).clicked(this).id(2131362897)
				.clicked(this);

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The first load waits for the host activity to exist, since requestData casts
		// getActivity() and calls into it.
		reload();
	}

	private void reload() {
		cancelRequests();
		requestData();
	}

	private void cancelRequests() {
		BackgroundExecutor.cancelAll("4", true);
	}

	private void requestData() {
		// The "4" here is the tag cancelRequests uses, so both literals must match for reload to
		// cancel earlier tasks.
		GetTicketTask requestTask = new GetTicketTask(this, "4", 0, "");
		((IntestTicketFragmentActivity) getActivity()).executeRequest(requestTask);
	}

	/**
	 * 显示成功数据
	 * 
	 * @param entity
	 */
	private void showEntity(GetTicketEntity entity) {
		((IntestTicketFragmentActivity) getActivity())
				.ui(new GetTicketSuccessRunnable(this, entity));
	}

	/**
	 * 显示失败数据
	 * 
	 * @param result
	 */
	private void showResult(Result result) {
		((IntestTicketFragmentActivity) getActivity()).ui(new GetTicketFailRunnable(
				this, result));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Opens the share page in the host's web view, with the stored mobile number appended as
		// the sharePhone query value.
		case R.id.rl_share_ticket: //分享
			((IntestTicketFragmentActivity) getActivity())
					.showWebPage(
							"分享加息券",
							"http://www.wallet-app.example/wxactivity/activity_20151202Share?sharePhone="
									+ SharedPreferencesUtil.getUserMobile(getActivity()) +"&mobileWXFlag=tormenex");
			break;
		case R.id.tv_lottery_now: //摇一摇
			// Started through the activity rather than the fragment, so the result reaches
			// IntestTicketFragmentActivity.onActivityResult, which on RESULT_OK for
			// REQUEST_CODE_SHAKE refreshes the ticket list fragment.
			Intent intent = new Intent(getActivity(), HBWebViewActivity.class);
			intent.putExtra("extra_title", "摇一摇");
			intent.putExtra(
					"extra_url",
					"http://www.wallet-app.example/wxactivity/activity_20151212?userId="
							+ SharedPreferencesUtil.getUserId(getActivity()) + "&from=LBAndroid");
			getActivity().startActivityForResult(intent, IntestTicketFragmentActivity.REQUEST_CODE_SHAKE);
			break;
		case 2131362897://签到
			getActivity().startActivity(new Intent(getActivity(),SignActivity.class));
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, including right after the reload in onActivityCreated on first
		// display; unlike reload it does not cancel pending tasks first.
		requestData();
	}

}
