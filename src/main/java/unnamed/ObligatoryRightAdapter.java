/*
 * QuickAdapter that binds ObligatoryEntity rows for ObligatoryRightFragment. convert casts each
 * item, and fillItem writes the interest rate, cash value and end date into the row and wires the
 * info area to an ObligatoryItemClickHandler.
 */
package unnamed;

import android.content.Context;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.ObligatoryEntity;
import com.tormenex.licai.ui.account.ObligatoryRightFragment;

public class ObligatoryRightAdapter extends QuickAdapter {
    final ObligatoryRightFragment fragment;
    
    public ObligatoryRightAdapter(final ObligatoryRightFragment fragment, final Context context, final int layoutResId) {
        super(context, layoutResId);
        this.fragment = fragment;
    }
    
    @Override
    protected void convert(final BaseAdapterHelper baseAdapterHelper, final Object o) {
        // An item of any other type fails the cast with a ClassCastException.
        this.fillItem(baseAdapterHelper, (ObligatoryEntity)o);
    }
    
    protected void fillItem(final BaseAdapterHelper baseAdapterHelper, final ObligatoryEntity obligatoryEntity) {
        baseAdapterHelper.setText(R.id.obligatory_rate, obligatoryEntity.getInterestRate());
        baseAdapterHelper.setText(R.id.obligatory_count, obligatoryEntity.getCashValue());
        baseAdapterHelper.setText(R.id.obligatory_end_time, obligatoryEntity.getEndDate());
        // A new handler is attached on each bind with the helper's current position, so a recycled
        // row opens the entry it now shows.
        baseAdapterHelper.getView(R.id.obligatory_r_item_info).setOnClickListener(new ObligatoryItemClickHandler(this.fragment, baseAdapterHelper.getPosition()));
    }
}
