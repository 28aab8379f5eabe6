package unnamed;

import android.content.Context;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.FinanceEntity;
import com.tormenex.licai.ui.account.MyAssetsActivity;
import com.tormenex.licai.utils.FormatUtil;

import java.util.List;

/**
 * Display-only rows for investment assets.
 */
public class MyAssetsAdapter extends QuickAdapter {

    final MyAssetsActivity activity;

    public MyAssetsAdapter(MyAssetsActivity activity, Context context, int layoutResId, List data) {
        super(context, layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Object data) {
        bindAssetItem(helper, (FinanceEntity) data);
    }

    protected void bindAssetItem(BaseAdapterHelper helper, FinanceEntity item) {
        // The background is picked by the item's position in the investment list, so the third
        // item uses entry 2; past the end of the array the colours repeat. The item must be in that
        // list. Equal items share the first index.
        helper.setBackgroundResources(R.id.background_image, MyAssetsActivity.initContext()[MyAssetsActivity.getInvestmentList(activity).indexOf(item) % MyAssetsActivity.initContext().length]);
        helper.setText(R.id.finance_name, item.getFinanceName());
        helper.setText(R.id.finance_money, FormatUtil.getFormateMoney(item.getFinanceUsedMoney()) + activity.getString(R.string.yuan));
    }

    /**
     * Returning false makes every row unclickable.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }

}
