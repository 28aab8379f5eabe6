/*
 * Runnable that ends the loading state on the regular order detail screen. It then fills the
 * project details, security measures and guarantor introduction views from a LoanPeopleDetail.
 */
package unnamed;

import android.text.Html;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.LoanPeopleDetail;
import com.tormenex.licai.ui.account.order.RegulerOrderDetailActivity;

public class LoanPeopleDetailUpdater implements Runnable {


    final RegulerOrderDetailActivity activity;

    final LoanPeopleDetail detail;

    public LoanPeopleDetailUpdater(RegulerOrderDetailActivity that, LoanPeopleDetail detail) {

        this.activity = that;
        this.detail = detail;
    }

    @Override
    public void run() {

        RegulerOrderDetailActivity.handleLoading(activity, false);
        // Each field goes through Html.fromHtml, so markup in the text is rendered rather than
        // shown as tags.
        RegulerOrderDetailActivity.getQuery(activity).id(R.id.tv_project_details).text(Html.fromHtml(detail.getProjectDetails()));  //项目详情
        RegulerOrderDetailActivity.getQuery(activity).id(R.id.guarantee).text(Html.fromHtml(detail.getFundSecurityNew()));// 保障措施
        RegulerOrderDetailActivity.getQuery(activity).id(R.id.tv_guarantor_introduction).text(Html.fromHtml(detail.getGuarantorIntroduction())); //保证人简介
    }
}
