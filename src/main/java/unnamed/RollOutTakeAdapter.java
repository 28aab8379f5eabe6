/*
 * List adapter for roll-out records. Each item is cast to RollOutTakeEntity and shown as an
 * optional header plus amount, date and fee.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.RollOutTakeEntity;
import com.tormenex.licai.ui.account.rollout.RollOutTakeNotesFragment;
import com.tormenex.licai.utils.FormatUtil;

public class RollOutTakeAdapter extends QuickAdapter {
    final RollOutTakeNotesFragment fragment;
    
    public RollOutTakeAdapter(RollOutTakeNotesFragment fragment, Context context, int layoutResId){
        super(context, layoutResId);
        this.fragment = fragment;
    }
    
    @Override
    protected void convert(BaseAdapterHelper helper, Object item) {
        RollOutTakeEntity entity = (RollOutTakeEntity) item;

        fillItemView(helper, entity);

    }

    protected void fillItemView(BaseAdapterHelper helper, RollOutTakeEntity entity){
        // head
        if (entity.getIsShowHead()) {
            helper.getView(R.id.head_item_tv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.head_item_tv).setVisibility(View.GONE);
        }
        // The header text is always set but is visible only when the show-head flag is on. A
        // transDate in "yyyy-MM-dd" form is cut to "yyyy-MM", so each header names a month.
        helper.setText(R.id.head_item_tv,
                FormatUtil.parseDate(entity.getTransDate(), "yyyy-MM-dd", "yyyy-MM"));
        
        // data
        helper.setText(R.id.rollout_amount_tv,entity.getOutAmt() + "元");
        // The date is shown as received. The amount and fee are joined to the currency unit as raw
        // values, without getFormateMoney.
        helper.setText(R.id.rollout_date_tv,entity.getTransDate());
        helper.setText(R.id.rollout_poundage_tv,"手续费" + entity.getPoundage() + "元");
    }
}
