/*
 * Binds each Assign entry of the completed-assignments list to its row. Besides the fields shared
 * with the other assignment lists, it fills in the completion date, makes the time block visible
 * and labels it with a localized finish string taken from the fragment.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.Assign;
import com.tormenex.licai.ui.account.assign.AssignedFragment;
import com.tormenex.licai.utils.FormatUtil;

public class AssignedAdapter extends QuickAdapter {
    final AssignedFragment fragment;

    public AssignedAdapter(AssignedFragment fragment, Context context, int layoutResId) {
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

        // The completion date is formatted the same way as the creation date above.
        helper.setText(R.id.assign_make_apply_time, FormatUtil.getHBDateFormat(assign.getAssignCompleteDate()));
        // Set on each bind, so every row of this list shows its time block.
        helper.getView(R.id.time_info_layout).setVisibility(View.VISIBLE);
        // The label text comes from the fragment's resources, so it follows the app's language.
        helper.setText(R.id.time_label, fragment.getString(R.string.assign_questioninfo_finish));
    }
}
