/*
 * Shows the names of the people behind one loan on a dialog-styled screen. onCreate takes the loan
 * id from the launching intent, wires the back button and starts getLoanPeopleDetail. Its request
 * body calls OrderSet.getLoanPeopleDetail, and its callback sends a successful result with data to
 * showDetail and a failed result to showResult. Both display paths dismiss the progress dialog
 * built in registerDialogs and hand their view changes to the UI thread.
 */
package com.tormenex.licai.ui.account;

import android.os.Bundle;
import android.view.View;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.tormenex.licai.R;
import com.tormenex.licai.api.BaseRequest;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.order.OrderSet;
import com.tormenex.licai.base.BaseDialogActivity;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.entity.LoanPeopleDetail;

public class LoanPeopleDetailActivity extends BaseDialogActivity implements
		View.OnClickListener {
	/**
	 * Intent extra key for the loan id; if the extra is absent, sloanId stays null and is sent
	 * as-is in the request parameter.
	 */
	public static final String EXTRA_SLOAN_ID = "com.tormenex.licai.ui.account.LoanPeopleDetailActivity.EXTRA_SLOAN_ID";

	private HBProgressDialog progressDialog;
	private AQuery query;

	private String sloanId;

	/**
	 * Static hooks let code holding an activity reference reach its private fields and display
	 * methods.
	 */
	public static String getSloanId(LoanPeopleDetailActivity activity) {
		return activity.sloanId;
	}

	public static void handleResult(LoanPeopleDetailActivity activity, Result result) {
		activity.showResult(result);
	}

	public static void handleDetail(LoanPeopleDetailActivity activity, LoanPeopleDetail detail) {
		activity.showDetail(detail);
	}

	public static AQuery getQuery(LoanPeopleDetailActivity activity) {
		return activity.query;
	}

	@Override
	protected void registerDialogs() {
		// progressDialog is assigned only here, so getLoanPeopleDetail depends on registerDialogs
		// having run before it.
		progressDialog = new HBProgressDialog(this,
				1, R.string.net_loading);
		registerDialog(progressDialog);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.loan_people_detail_activity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.sloanId = getIntent().getStringExtra(EXTRA_SLOAN_ID);

		query = new AQuery(this);

		query.id(R.id.left_title).text(R.string.npbb);
		query.id(R.id.left_back).clicked(this);
		// Loading starts during creation, so sloanId and query must already be set here: the
		// request body and the display code both read them.
		getLoanPeopleDetail();
	}

	public void getLoanPeopleDetail() {
		progressDialog.show();
		executeRequest(new BaseRequest.Builder<LoanPeopleDetail>(this, "", 0, "") {
			@Override
			public Result<LoanPeopleDetail> onResultSync() {

				OrderSet.GetLoanPepleDetailParam param = new OrderSet.GetLoanPepleDetailParam(
						sloanId);
				return OrderSet.getInstance().getLoanPeopleDetail(param);
			}

			@Override
			public void onResultStat(Result<LoanPeopleDetail> result,
					AjaxStatus status) {
				// Only a successful result with non-null data reaches showDetail; a null result or
				// a success without data changes nothing on screen.
				if (result != null) {
					if (result.isSuccess()) {
						final LoanPeopleDetail detail = result.getData();
						if (detail != null) {
							showDetail(detail);
						}
					} else {
						showResult(result);
					}
				}
			}
		});
	}

	private void showDetail(LoanPeopleDetail detail) {
		progressDialog.dismiss();
		final LoanPeopleDetail finalDetail = detail;
		// Posting through base_layout's view queues the text updates on the UI thread.
		query.id(R.id.base_layout).getView().post(new Runnable() {

			@Override
			public void run() {
				 // The first three slots fill whenever enough users exist, and slots four to eight
				 // fill only when ismiddle is true. With 5 users and ismiddle false, only
				 // people_first to people_three change; with ismiddle true, people_four and
				 // people_five fill as well. A slot past the end of the list keeps its layout
				 // text.
				 if (finalDetail.users.size() > 0) {
				 query.id(R.id.people_first).text(
				 finalDetail.users.get(0).realName);
				 }
				 if (finalDetail.users.size() > 1) {
				 query.id(R.id.people_second).text(
				 finalDetail.users.get(1).realName);
				 }
				 if (finalDetail.users.size() > 2) {
				 query.id(R.id.people_three).text(
				 finalDetail.users.get(2).realName);
				 }
				 if (finalDetail.ismiddle) {
					 if (finalDetail.users.size() > 3) {
						 query.id(R.id.people_four).text(
								 finalDetail.users.get(3).realName);
					 }
					 if (finalDetail.users.size() > 4) {
						 query.id(R.id.people_five).text(
								 finalDetail.users.get(4).realName);
					 }
					 if (finalDetail.users.size() > 5) {
						 query.id(R.id.people_six).text(
								 finalDetail.users.get(5).realName);
					 }
					 if (finalDetail.users.size() > 6) {
						 query.id(R.id.people_seven).text(
								 finalDetail.users.get(6).realName);
					 }
					 if (finalDetail.users.size() > 7) {
						 query.id(R.id.people_eight).text(
								 finalDetail.users.get(7).realName);
					 }
				 }


			}
		});
	}

	private void showResult(Result result) {
		progressDialog.dismiss();
		final Result finalResult = result;
		// fail runs through ui() so the message is shown on the UI thread after the dialog has
		// closed.
		ui(new Runnable() {

			@Override
			public void run() {
				fail(finalResult.getMsg(LoanPeopleDetailActivity.this));
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_back:
			onBackPressed();
			break;
		}
	}

}
