/*
 * Binds home page plans into list rows: each HomePlanEntity gives its product name and its annual
 * rate with a percent sign appended, so a rate of 8.5 shows as 8.5%.
 */
package unnamed;

import android.content.Context;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.HomePlanEntity;
import com.tormenex.licai.ui.HomeFragment;

public class PlanAdapter2 extends QuickAdapter<HomePlanEntity> {
    /**
     * layoutResId is the row layout given to QuickAdapter; it must contain plan_name_text and
     * annual_rate for convert.
     */
    public PlanAdapter2(HomeFragment fragment, Context context, int layoutResId) {
        super(context, layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, HomePlanEntity item) {
        helper.setText(R.id.plan_name_text, item.getProductName());
        helper.setText(R.id.annual_rate, item.getAnnualRate() + "%");
    }

    final HomeFragment fragment;
}
