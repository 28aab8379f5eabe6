/*
 * Takes the ReturnBank found for the plan-detail screen. It hides the loading view and stores the
 * bank on the screen. It then compares the balance with the amount to invest, and fills and shows
 * the screen's shared auth dialog with text and button labels for that case.
 */
package unnamed;

import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.ReturnBank;
import com.tormenex.licai.ui.finance.UEnjoyPlanDetail;

public class EnjoyPlanBankCheckRunnable implements Runnable {
		final UEnjoyPlanDetail planDetail;
		final ReturnBank bank;

		public EnjoyPlanBankCheckRunnable(UEnjoyPlanDetail planDetail, ReturnBank bank) {
				this.planDetail = planDetail;
				this.bank = bank;
		}

		@Override
		public void run() {
				UEnjoyPlanDetail.setLoadingVisible(planDetail, false);
				// The bank is stored first because the check below reads it back through getBank
				// rather than using the field.
				UEnjoyPlanDetail.setBank(planDetail, bank);
				// balance lower than the amount to invest
				if (Double.valueOf(UEnjoyPlanDetail.getBalance(planDetail)) < Double.valueOf(UEnjoyPlanDetail.getInvestAmount(planDetail))) {
						UEnjoyPlanDetail.setLoadingVisible(planDetail, false);
						UEnjoyPlanDetail.setNeedAuth(planDetail, false);
						// A bank with a non-empty id gets the SMS-auth text and an unbind button;
						// a null bank, or one with an empty id, gets the unsupported text and a
						// change-bank button.
						if (UEnjoyPlanDetail.getBank(planDetail) != null && !TextUtils.isEmpty(UEnjoyPlanDetail.getBank(planDetail).getBank_id())) {
								UEnjoyPlanDetail.getAuthDialog(planDetail).setContent(planDetail.getString(R.string.need_sms_auth));
								UEnjoyPlanDetail.getAuthDialog(planDetail).setButtonText(planDetail.getString(R.string.cancel), planDetail.getString(R.string.unbind_bank));
								UEnjoyPlanDetail.getAuthDialog(planDetail).show();
						} else {
								UEnjoyPlanDetail.getAuthDialog(planDetail).setContent(planDetail.getString(R.string.bank_unsupport));
								UEnjoyPlanDetail.getAuthDialog(planDetail).setButtonText(planDetail.getString(R.string.cancel), planDetail.getString(R.string.change_bank));
								UEnjoyPlanDetail.getAuthDialog(planDetail).show();
						}
				} else {
						// A balance at or above the amount reaches this branch, since the test is
						// strictly less-than. For example, product name A with amount 100 gives
						// the text 投资A 100元.
						UEnjoyPlanDetail.getAuthDialog(planDetail).setContent(String.format("投资%s %s元",
										UEnjoyPlanDetail.getPlanEntity(planDetail).getProductName(),
										UEnjoyPlanDetail.getInvestAmount(planDetail)
						));
						UEnjoyPlanDetail.getAuthDialog(planDetail).setButtonText(planDetail.getString(R.string.cancel), planDetail.getString(R.string.confirm));
						UEnjoyPlanDetail.getAuthDialog(planDetail).show();
				}
		}
}
