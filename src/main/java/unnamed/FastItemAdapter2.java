/*
 * Binds each quick-access entry to a row, setting its name and default icon URL and a click that
 * passes the entry to the static click handler of HomeFragment.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.FastItemEntity;
import com.tormenex.licai.ui.HomeFragment;

public class FastItemAdapter2 extends QuickAdapter<FastItemEntity> {
    public FastItemAdapter2(HomeFragment fragment, Context context, int layoutResId) {
        super(context, layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final FastItemEntity item) {
        helper.setText(R.id.fast_item_name, item.getIco_func_name());
        helper.setImageUrl(R.id.fast_item_icon, item.getImage_url_def());
        // A new listener is set on each bind, so a recycled row always reports the entry it shows
        // now.
        helper.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeFragment.onFastItemClicked(fragment, item);
            }
        });
    }

    final HomeFragment fragment;
}
