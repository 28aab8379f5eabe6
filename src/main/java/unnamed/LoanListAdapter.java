/*
 * List adapter for the order detail screen's loan list. Each Loan row shows its id, its interest
 * with a percent sign, its period count followed by 期, and its state.
 */
package unnamed;

import android.content.Context;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.Loan;
import com.tormenex.licai.ui.account.order.OrderDetailActivity;

import java.util.List;

public class LoanListAdapter extends QuickAdapter {

    final OrderDetailActivity activity;

    public LoanListAdapter(OrderDetailActivity that, Context context, int layoutResId,
            List data) {
        super(context, layoutResId, data);
        this.activity = that;
    }

    @Override
    protected void convert(BaseAdapterHelper baseAdapterHelper, Object item) {

        // Items must be Loan objects, since anything else fails this cast.
        bindView(baseAdapterHelper, (Loan) item);
    }

    protected void bindView(BaseAdapterHelper helper, Loan item) {
        helper.setText(R.id.tv_item_app, item.getLoanId());
        helper.setText(R.id.tv_item_annualized_income, (item.getInterest() + "%"));
        helper.setText(R.id.tv_item_length, (item.getLoanPeriods() + "期"));
        helper.setText(R.id.tv_item_state, (item.getLoanState()));
    }

    @Override
    public boolean isEnabled(int position) {
        // Returns false for every position, so no row can be selected or clicked and the list is
        // display only.
        return false;
    }
}
