/*
 * Runnable that ends the loading state on the regular order detail screen, then passes the
 * contract entity's agreement name and URL to showWebPage.
 */
package unnamed;

import com.tormenex.licai.entity.ContractEntity;
import com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity;

public class ContractDisplayer implements Runnable {

    final RegulerOrderDetailActivity activity;

    final ContractEntity entity;

    public ContractDisplayer(RegulerOrderDetailActivity that, ContractEntity entity) {

        this.activity = that;
        this.entity = entity;
    }

    @Override
    public void run() {

        RegulerOrderDetailActivity.handleLoading(activity,false);
        activity.showWebPage(entity.getSerAgreementName(), entity.getSerAgreementUrl());
    }
}
