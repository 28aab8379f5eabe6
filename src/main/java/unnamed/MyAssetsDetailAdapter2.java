/*
 * Read-only list adapter that binds each finance entry's name and formatted used amount into a
 * row, and hides the divider under the last row.
 */
package unnamed;

import android.content.Context;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.FinanceEntity;
import com.tormenex.licai.ui.account.HBMyAssestsActivity;
import com.tormenex.licai.utils.FormatUtil;

import java.util.List;

public class MyAssetsDetailAdapter2 extends QuickAdapter<FinanceEntity> {
    final HBMyAssestsActivity activity;
    
    public MyAssetsDetailAdapter2(HBMyAssestsActivity activity, Context context, int layoutResId, List<FinanceEntity> data) {
        super(context, layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, FinanceEntity item) {
        bindAssetItem(helper, item);
    }

    protected void bindAssetItem(BaseAdapterHelper helper, FinanceEntity item) {
        // The last-row test uses the size of the activity's cash items list, not this adapter's
        // own data. With 3 cash items, only position 2 hides the underline, and positions 0 and 1
        // show it.
        if (helper.getPosition() == HBMyAssestsActivity.getCashItems(activity).size() - 1) {
            helper.setVisible(R.id.underline, false);
        } else {
            helper.setVisible(R.id.underline, true);
        }
        helper.setText(R.id.tv_account, item.getFinanceName());
        helper.setText(R.id.tv_account_amount, FormatUtil.getFormateMoney(item
                .getFinanceUsedMoney()));
    }

    @Override
    public boolean isEnabled(int position) {
        // Returning false for every position makes the rows unclickable.
        return false;
    }
}
