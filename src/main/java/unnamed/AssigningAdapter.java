/*
 * Binds each Assign entry of the in-progress assignments list to its row: the shared fields plus
 * the application date, with the time block made visible. Unlike the completed list, it does not
 * set the time label text.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.Assign;
import com.tormenex.licai.ui.account.assign.AssigningFragment;
import com.tormenex.licai.utils.FormatUtil;

public class AssigningAdapter extends QuickAdapter {
    final AssigningFragment fragment;

    public AssigningAdapter(AssigningFragment fragment, Context context, int layoutResId) {
        super(context, layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Object item) {
        // A non-Assign item throws a ClassCastException here.
        fillItem(helper, (Assign) item);
    }

    protected void fillItem(BaseAdapterHelper helper, Assign assign) {
        helper.setText(R.id.detail_assign_info, assign.getFinanceName());
        helper.setText(R.id.order_number, assign.getOrderId());
        helper.setText(R.id.assign_price, FormatUtil.getFormateMoney(assign.getOrderValue()));
        helper.setText(R.id.assign_income, FormatUtil.getFormateMoney(assign.getEarnInterest()));
        helper.setText(R.id.assign_cycle, FormatUtil.getFormateMoney(assign.getInvestAmount()));
        helper.setText(R.id.assign_existed, assign.getTotalNum());
        helper.setText(R.id.assign_date, FormatUtil.getHBDateFormat(assign.getCreateDate()));

        // Uses the application date, where the completed list uses the completion date.
        helper.setText(R.id.assign_make_apply_time, FormatUtil.getHBDateFormat(assign.getAssignApplyDate()));
        // Set on each bind, so every row of this list shows its time block.
        helper.getView(R.id.time_info_layout).setVisibility(View.VISIBLE);
    }
}
