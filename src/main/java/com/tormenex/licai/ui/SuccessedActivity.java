package com.tormenex.licai.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.tormenex.licai.R;
import com.tormenex.licai.base.BaseActivity;

import unnamed.SuccessedClickListener;

/**
 * 成功页面
 */
public class SuccessedActivity extends BaseActivity {
	public static final String EXTRA_SUCCESSED_TYPE = "com.tormenex.licai.ui.SuccessedActivity.EXTRA_SUCCESSED_TYPE";
	public static final String EXTRA_SUCCESSED_TITILE = "com.tormenex.licai.ui.SuccessedActivity.EXTRA_SUCCESSED_TITILE";
	public static final String EXTRA_SUCCESSED_DESCRIPTION = "com.tormenex.licai.ui.SuccessedActivity.EXTRA_SUCCESSED_DESCRIPTION";
	public static final String EXTRA_SUCCESSED_SHOW_PURCHASE = "com.tormenex.licai.ui.SuccessedActivity.EXTRA_SUCCESSED_SHOW_PURCHASE";

	private AQuery query;
	private View.OnClickListener clickListener = new SuccessedClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setHeadIcon(3);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.activity_successed_plain);
		query = new AQuery(this);
		setTitle(getIntent().getStringExtra(EXTRA_SUCCESSED_TITILE));
		// showSuccessed writes through query, so it must run after query is created.
		showSuccessed(getIntent().getStringExtra(EXTRA_SUCCESSED_DESCRIPTION));
		query.id(R.id.finished).clicked(clickListener);
		query.id(R.id.to_purchase).clicked(clickListener);
		// The purchase button is hidden unless the extra is explicitly true; a missing extra means
		// false.
		if (getIntent().getBooleanExtra(EXTRA_SUCCESSED_SHOW_PURCHASE, false))
			query.id(R.id.to_purchase).visibility(View.VISIBLE);
		else query.id(R.id.to_purchase).visibility(View.GONE);
	}

	public void showSuccessed(String description) {
		query.id(R.id.operator_type).text(getIntent().getStringExtra(EXTRA_SUCCESSED_TYPE));
		// A null or empty description shows as empty text.
		query.id(R.id.description).text(TextUtils.isEmpty(description) ? "" : description);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The start and end calls share the class name and title label, so the event covers the
		// visible time.
		StatService.onEventStart(this, SuccessedActivity.class.getSimpleName(), getIntent().getStringExtra(EXTRA_SUCCESSED_TITILE));
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onEventEnd(this, SuccessedActivity.class.getSimpleName(), getIntent().getStringExtra(EXTRA_SUCCESSED_TITILE));
	}

}
