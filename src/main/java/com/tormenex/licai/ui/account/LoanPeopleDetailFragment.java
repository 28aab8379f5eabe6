/*
 * Loads the same per-loan names as the detail activity, but inside a host activity's layout.
 * getLoanPeopleDetail checks which of the two host types it is attached to and runs the request
 * through that host's executeRequest. It passes the result to showDetail or showResult, and both
 * close the progress dialog built in onCreate. No lifecycle method of the fragment starts the
 * load, so names appear only after getLoanPeopleDetail is called.
 */
package com.tormenex.licai.ui.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.tormenex.licai.R;
import com.tormenex.licai.api.BaseRequest;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.api.order.OrderSet;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.base.BaseFragment;
import com.tormenex.licai.dialog.HBProgressDialog;
import com.tormenex.licai.entity.LoanPeopleDetail;
import com.tormenex.licai.ui.finance.RegularPlanDetail2;

/**
 * Fragment form of the loan people detail screen. It works only inside LoanDetailActivity or
 * RegularPlanDetail2: it takes its order's sloanId, the request runner and the UI runner from the host. Under
 * any other host progressDialog stays null.
 */
public class LoanPeopleDetailFragment extends BaseFragment {
	private HBProgressDialog progressDialog;
	private AQuery query;

	/**
	 * query is assigned only in showDetail, so this returns null until a successful load has been
	 * displayed.
	 */
	public static AQuery getQuery(LoanPeopleDetailFragment fragment) {
		return fragment.query;
	}

	public static void handleResult(LoanPeopleDetailFragment fragment, Result result) {
		fragment.showResult(result);
	}

	public static void handleDetail(LoanPeopleDetailFragment fragment, LoanPeopleDetail detail) {
		fragment.showDetail(detail);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflating with a null parent gives the root no layout parameters from container; the
		// returned view is still attached to the container by the fragment system.
		View root = inflater.inflate(R.layout.loan_people_detail_fragment,
				null);
		return root;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The dialog needs the host activity, so it is built here only once getActivity() returns
		// one of the two host types.
		if (this.getActivity() instanceof LoanDetailActivity) {
			progressDialog = new HBProgressDialog(
					(LoanDetailActivity) this.getActivity(),
					1, R.string.net_loading);
		} else if (this.getActivity() instanceof RegularPlanDetail2) {
			progressDialog = new HBProgressDialog(
					(RegularPlanDetail2) this.getActivity(),
					1, R.string.net_loading);
		}

	}

	@Override
	public void onActivityCreated(Bundle savedinstancestate) {
		super.onActivityCreated(savedinstancestate);
	}

	public void getLoanPeopleDetail() {
		// show() runs before the host check, so it needs the dialog that onCreate built.
		progressDialog.show();
		if (this.getActivity() instanceof LoanDetailActivity) {
			((LoanDetailActivity) this.getActivity())
					.executeRequest(new BaseRequest.Builder<LoanPeopleDetail>(
							this, "", 0, "") {
						@Override
						public Result<LoanPeopleDetail> onResultSync() {

							// The host's order's sloanId is read when the request body runs, so the
							// fragment must still be attached at that point.
							OrderSet.GetLoanPepleDetailParam param = new OrderSet.GetLoanPepleDetailParam(
									((LoanDetailActivity) LoanPeopleDetailFragment.this
											.getActivity()).getmOrderDetail().getSloanId());
							return OrderSet.getInstance()
									.getLoanPeopleDetail(param);
						}

						@Override
						public void onResultStat(
								Result<LoanPeopleDetail> result,
								AjaxStatus status) {
							// Only a successful result with data reaches showDetail; a failed
							// result goes to showResult, and a null result is ignored.
							if (result != null) {
								if (result.isSuccess()) {
									final LoanPeopleDetail detail = result
											.getData();
									if (detail != null) {
										showDetail(detail);
									}
								} else {
									showResult(result);
								}
							}
						}
					});
		} else if (this.getActivity() instanceof RegularPlanDetail2) {
			((RegularPlanDetail2) this.getActivity())
					.executeRequest(new BaseRequest.Builder<LoanPeopleDetail>(
							this, "", 0, "") {
						@Override
						public Result<LoanPeopleDetail> onResultSync() {

							// Uses the same timing as the LoanDetailActivity branch, but the
							// sloanId comes from RegularPlanDetail2's order detail, read when the
							// request body runs.
							OrderSet.GetLoanPepleDetailParam param = new OrderSet.GetLoanPepleDetailParam(
									((RegularPlanDetail2) LoanPeopleDetailFragment.this
											.getActivity()).getmOrderDetail().getSloanId());
							return OrderSet.getInstance()
									.getLoanPeopleDetail(param);
						}

						@Override
						public void onResultStat(
								Result<LoanPeopleDetail> result,
								AjaxStatus status) {
							if (result != null) {
								if (result.isSuccess()) {
									final LoanPeopleDetail detail = result
											.getData();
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

	}

	private void showDetail(LoanPeopleDetail detail) {
		progressDialog.dismiss();
		// A fresh AQuery is built over the fragment's root on every display, so getView() must be
		// non-null, which holds only while the fragment's view exists.
		query = new AQuery(getView());
		final LoanPeopleDetail finalDetail = detail;
		// Posting through the root view queues the text updates on the UI thread.
		getView().post(new Runnable() {

			@Override
			public void run() {
				// The first three users always fill their slots; slots four to eight also need
				// ismiddle. With 8 users and ismiddle false, only people_first to people_three
				// change.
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
		final Result finalResult = result;
		progressDialog.dismiss();
		// The failure message reaches the UI thread through the host's ui(). Under any other host,
		// the dialog is dismissed but no message appears.
		if (this.getActivity() instanceof LoanDetailActivity) {
			((LoanDetailActivity) this.getActivity()).ui(new Runnable() {

				@Override
				public void run() {
					// getMsg gets the host activity as its context, read when the runnable runs
					// rather than when it was created.
					fail(finalResult.getMsg(LoanPeopleDetailFragment.this.getActivity()));
				}
			});
		} else if (this.getActivity() instanceof RegularPlanDetail2) {
			((RegularPlanDetail2) this.getActivity()).ui(new Runnable() {

				@Override
				public void run() {
					fail(finalResult.getMsg(LoanPeopleDetailFragment.this.getActivity()));
				}
			});
		}

	}
}
