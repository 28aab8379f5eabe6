/*
 * Dismisses the fragment's progress dialog, then opens the returned contract's agreement name and
 * URL as a web page on the hosting activity.
 */
package unnamed;

import com.tormenex.licai.entity.ContractEntity;
import com.tormenex.licai.ui.account.LoanDetailActivity;
import com.tormenex.licai.ui.account.LoanDetailFragment;

public class LoanDetailContractResultTask implements Runnable {
	final LoanDetailFragment fragment;
	final ContractEntity contractEntity;

	public LoanDetailContractResultTask(LoanDetailFragment fragment, ContractEntity contractEntity) {
		this.fragment = fragment;
		this.contractEntity = contractEntity;
	}

	@Override
	public void run() {
		// The cast below needs the fragment to be hosted by a LoanDetailActivity.
		LoanDetailFragment.getProgressDialog(fragment).dismiss();
		((LoanDetailActivity) fragment.getActivity()).showWebPage(contractEntity.getSerAgreementName(), contractEntity.getSerAgreementUrl());
	}
}
