/*
 * Click handler for a credit row's agreement link. Through the adapter's activity, it calls
 * CurrentCreditorListActivity.submitRequest with "creditoTranAgreement", the credit's order id and
 * its sloan id.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.entity.CurrentCredit;
import com.tormenex.licai.ui.account.CurrentCreditorListActivity;

class CreditAgreementClickListener implements View.OnClickListener {
    final CurrentCreditAdapter adapter;
    final CurrentCredit credit;

    CreditAgreementClickListener(CurrentCreditAdapter adapter, CurrentCredit credit) {
        this.adapter = adapter;
        this.credit = credit;
    }

    @Override
    public void onClick(View v) {
        CurrentCreditorListActivity.submitRequest(adapter.activity, "creditoTranAgreement",
                credit.getOrderId(), credit.getSloanId());
    }
}
