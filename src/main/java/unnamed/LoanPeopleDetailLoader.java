/*
 * Runnable that renders the loaded order detail on the regular order detail screen, then asks the
 * activity for the loan people detail in that order.
 */
package unnamed;

import com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity;

public class LoanPeopleDetailLoader implements Runnable {

    final RegulerOrderDetailActivity activity;

    public LoanPeopleDetailLoader(RegulerOrderDetailActivity that) {
        this.activity = that;
    }

    @Override
    public void run() {

        RegulerOrderDetailActivity
        .handleOrderDetail(activity,RegulerOrderDetailActivity.getOrderDetail(activity));
        activity.getLoanPeopleDetail();

    }

}
