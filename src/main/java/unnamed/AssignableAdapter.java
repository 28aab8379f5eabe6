/*
 * Binds each Assign entry of the assignable-orders list to its row views. convert casts the list
 * item to Assign, and fillItem writes the name, the order id, three money amounts formatted by
 * FormatUtil, a count and the creation date.
 */
package unnamed;

import android.content.Context;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.Assign;
import com.tormenex.licai.ui.account.assign.AssignableFragment;
import com.tormenex.licai.utils.FormatUtil;

public class AssignableAdapter extends QuickAdapter {
    final AssignableFragment fragment;


    public AssignableAdapter(AssignableFragment fragment, Context context, int layoutResId) {
        super(context, layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Object item) {
        // Items must be Assign instances; anything else fails here with a ClassCastException.
        fillItem(helper, (Assign) item);
    }

    protected void fillItem(BaseAdapterHelper helper, Assign assign) {
        helper.setText(R.id.detail_assign_info, assign.getFinanceName());
        helper.setText(R.id.order_number, assign.getOrderId());
        helper.setText(R.id.assign_price, FormatUtil.getFormateMoney(assign.getOrderValue()));
        helper.setText(R.id.assign_income, FormatUtil.getFormateMoney(assign.getEarnInterest()));
        // Receives the invested amount, formatted as money like the two lines above.
        helper.setText(R.id.assign_cycle, FormatUtil.getFormateMoney(assign.getInvestAmount()));
        // The count is set as getTotalNum returns it, with no formatting.
        helper.setText(R.id.assign_existed, assign.getTotalNum());
        helper.setText(R.id.assign_date, FormatUtil.getHBDateFormat(assign.getCreateDate()));
    }
}
