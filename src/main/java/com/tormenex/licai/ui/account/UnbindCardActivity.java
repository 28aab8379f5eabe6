/*
 * Shows the user's bound bank card and sends a request to unbind it. contentView inflates the
 * layout, wires the back and unbind buttons, and starts loading the card straight away. Request
 * outcomes come back through the static dispatch methods, which forward to private handlers that
 * pass work to ui(). One progress dialog, created on first use in showDialog, is shown before both
 * the card request and the unbind request. fillBankCard stores the card and fills in the bank
 * name, the last four digits and the card image.
 */
package com.tormenex.licai.ui.account;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.api.Result;
import com.tormenex.licai.base.BaseActivity;
import com.tormenex.licai.entity.ReturnBank;

import unnamed.UnbindCardTask;
import unnamed.UnbindCardSuccess;
import unnamed.UnbindCardFailure;
import unnamed.ReturnBankLoadTask;
import unnamed.ReturnBankLoaded;
import unnamed.ReturnBankFailure;

public class UnbindCardActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Created in contentView, so getQuery returns null for an activity whose content view has not
	 * been set yet.
	 */
	private AQuery query;
	/**
	 * 当前用户银行卡
	 */
	private ReturnBank bankCard;

	/**
	 * Created lazily by the first showDialog call and reused after that.
	 */
	private ProgressDialog progressDialog;

	// 供回调类访问
	public static AQuery getQuery(UnbindCardActivity activity) {
		return activity.query;
	}

	public static void dispatchUnbindSuccess(UnbindCardActivity activity, Result result) {
		activity.onUnbindSuccess(result);
	}

	public static void dispatchBankCardLoaded(UnbindCardActivity activity, ReturnBank bank) {
		activity.onBankCardLoaded(bank);
	}

	public static void dispatchUnbindFailed(UnbindCardActivity activity, Result result) {
		activity.onUnbindFailed(result);
	}

	public static void dispatchFillBankCard(UnbindCardActivity activity, ReturnBank bank) {
		activity.fillBankCard(bank);
	}

	public static void dispatchBankCardFailed(UnbindCardActivity activity, Result result) {
		activity.onBankCardFailed(result);
	}

	@Override
	public void contentView() {
		setContentView(R.layout.activity_unbind_card);
		query = new AQuery(this);
		query.id(R.id.back_button).clicked(this);
		query.id(R.id.title).text(R.string.unbind_card_title)
				.id(R.id.unbind_button).clicked(this);
		// Runs last, after the layout and query exist, because the load's outcome fills views
		// through query.
		requestReturnBank();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_button:
			finish();
			break;
		case R.id.unbind_button:
			// An empty card number field shows the validation message and sends no request.
			if (TextUtils.isEmpty(query.id(R.id.edit_card)
					.getText())) {
				fail(R.string.validate_verification_unbind_card);
				break;
			}
			initContext();
			break;
		default:
			break;
		}
	}

	private void initContext() {
		// The progress dialog is raised before the unbind task runs.
		showDialog(true);
		executeRequest(new UnbindCardTask(this, "", 0, ""));
	}

	/**
	 * 解绑成功
	 */
	private void onUnbindSuccess(Result result) {
		ui(new UnbindCardSuccess(this));
	}

	/**
	 * 解绑失败
	 */
	private void onUnbindFailed(Result result) {
		ui(new UnbindCardFailure(this, result));
	}

	private void requestReturnBank() {
		// Cancelling any running task with this id first means a repeated call leaves only one
		// card load in flight.
		cancelTask("TASKID_GETBANK");
		showDialog(true);
		executeRequest(new ReturnBankLoadTask(this, "TASKID_GETBANK",
				0, ""));
	}

	/**
	 * 获取银行卡成功
	 * 
	 * @param result
	 */
	private void onBankCardLoaded(ReturnBank result) {
		ui(new ReturnBankLoaded(this, result));
	}

	/**
	 * 失败
	 * 
	 * @param result
	 */
	private void onBankCardFailed(Result result) {
		ui(new ReturnBankFailure(this, result));
	}

	/**
	 * With show true, the dialog is shown only if hidden; with false, it is dismissed only if
	 * showing. The other two branches do nothing, so repeating a call with the same flag changes
	 * nothing.
	 */
	public void showDialog(boolean show) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(getString(R.string.progress_dialog));
		}

		if (show && !progressDialog.isShowing()) {
			progressDialog.show();
		} else if (show && progressDialog.isShowing()) {

		} else if (!show && progressDialog.isShowing()) {
			progressDialog.dismiss();
		} else if (!show && !progressDialog.isShowing()) {

		}
	}

	/**
	 * 填充银行卡数据
	 */
	private void fillBankCard(ReturnBank result) {
		bankCard = result;
		// The field is overwritten even when result is null or has a blank bank name; in those
		// cases the views keep their old content.
		if (bankCard != null
				&& !TextUtils.isEmpty(bankCard.getBank_name())) {
			query.id(R.id.bank_name)
					.text(bankCard.getBank_name())
					.id(R.id.card_last_four)
					.text(lastFourDigits(bankCard.getCard_number()))
					.id(R.id.photo);
			// The chain above leaves query targeting R.id.photo, so the image built from the fixed
			// prefix plus the picture path loads into that view.
			query.image("http://www.wallet.example"
					+ bankCard.getPicturePath());
		}
	}

	/**
	 * Takes the last four characters, e.g. "6222020200012345678" gives "5678"; null or a string
	 * shorter than four characters gives "".
	 */
	private String lastFourDigits(String cardNo) {
		if (cardNo != null && cardNo.length() >= 4) {
			return cardNo.substring(cardNo.length() - 4, cardNo.length());
		}
		return "";
	}

}
