/*
 * An adapter that binds cash-asset entries from MyAssetsActivity's cash list to rows. Each row
 * shows a background picked by the entry's position, the entry's name and its used money formatted
 * with the yuan unit. Rows are display-only.
 */
package unnamed;

import android.content.Context;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.FinanceEntity;
import com.tormenex.licai.ui.account.MyAssetsActivity;
import com.tormenex.licai.utils.FormatUtil;

import java.util.List;

public class MyAssetsDetailAdapter extends QuickAdapter {

    final MyAssetsActivity activity;

    public MyAssetsDetailAdapter(MyAssetsActivity activity, Context context, int layoutResId, List data) {
        super(context, layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Object data) {
        bindFinanceItem(helper, (FinanceEntity) data);
    }

    protected void bindFinanceItem(BaseAdapterHelper helper, FinanceEntity item) {
        // The background index is the item's position in the cash list, with no wrap-around. For
        // example, the second cash item uses entry 1. The item must be in that list, at an index
        // below the array's length. Equal items share the first index.
        helper.setBackgroundResources(R.id.background_image, MyAssetsActivity.getCashBackgrounds()[MyAssetsActivity.getCashList(activity).indexOf(item)]);
        helper.setText(R.id.finance_name, item.getFinanceName());
        helper.setText(R.id.finance_money, FormatUtil.getFormateMoney(item.getFinanceUsedMoney()) + activity.getString(R.string.yuan));
    }

    /**
     * Returning false for every position makes the rows display-only, so they do not respond to
     * item clicks.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }
}
