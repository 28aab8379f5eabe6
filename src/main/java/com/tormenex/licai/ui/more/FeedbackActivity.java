/*
 * Feedback screen whose submit button is enabled only while the text field holds text, and which
 * shows a loading dialog before handing a submit task to the request executor. contentView creates
 * the query object and wires the title, submit button and text watcher; onCreate then uses that
 * query after super.onCreate, so contentView must already have run by then. The static bridges let
 * the helper classes reach the query, the dialog and the input check. The activity registers
 * itself with the application under TAG on create and removes that entry on destroy.
 */
package com.tormenex.licai.ui.more;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.tormenex.licai.R;
import com.tormenex.licai.base.BaseDialogActivity;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.ui.WalletApplication;

import unnamed.FeedbackBackRunnable;
import unnamed.FeedbackTextWatcher;
import unnamed.SubmitFeedbackTask;

/**
 * 意见反馈
 * 
 */
public class FeedbackActivity extends BaseDialogActivity implements
		View.OnClickListener {
	public static final String TAG = "FeedbackActivity";

	private AQuery query;

	/** UI handler */
	private Handler handler = new Handler();

	/** EditText监听器 */
	private TextWatcher textWatcher = new FeedbackTextWatcher(this);

	/** 网络加载框 */
	private HBProgressDialog progressDialog;

	// static bridges for the helper classes
	public static AQuery getQuery(FeedbackActivity a) {
		return a.query;
	}

	public static HBProgressDialog getProgressDialog(FeedbackActivity a) {
		return a.progressDialog;
	}

	public static void onInputChanged(FeedbackActivity a) {
		a.initContext();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadIcon(3);
		WalletApplication.getApplication(this).addActivity(TAG, this);
		query.id(R.id.back_btn).clicked(this);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.feedback_index);
		query = new AQuery(this);
		query.id(R.id.title).text(R.string.feedback);
		// Submit starts disabled until the text watcher triggers initContext.
		query.id(R.id.submit).clicked(this).enabled(false);
		query.id(R.id.text).getEditText().addTextChangedListener(textWatcher);
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		switch (viewId) {
		case R.id.submit:
			submitFeedback();
			break;
		case R.id.back_btn:
			hideSoftInput(v.getWindowToken());
			// The keyboard hide is requested first and the back action is posted 100 ms later
			// instead of running at once.
			handler.postDelayed(new FeedbackBackRunnable(this), 100);
			break;
		default:
			break;
		}
	}

	@Override
	protected void registerDialogs() {
		progressDialog = new HBProgressDialog(this, 1,
				R.string.loading);
		registerDialog(progressDialog);
	}

	/**
	 * Null or empty text disables submit; any other text enables it, so a single space is enough
	 * to enable it.
	 */
	private void initContext() {
		CharSequence text = query.id(R.id.text).getText();
		if (!TextUtils.isEmpty(text)) {
			query.id(R.id.submit).enabled(true);
		} else {
			query.id(R.id.submit).enabled(false);
		}
	}

	private void submitFeedback() {
		// progressDialog exists only after registerDialogs has run.
		progressDialog.show();
		executeRequest(new SubmitFeedbackTask(this, "", 0, ""));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Start and end use the same TAG and label, so the event spans the time between resume and
		// pause.
		StatService.onEventStart(this, TAG, "意见反馈页面");
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onEventEnd(this, TAG, "意见反馈页面");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		WalletApplication.getApplication(FeedbackActivity.this).DeleteAcitivity(TAG);
	}
}
