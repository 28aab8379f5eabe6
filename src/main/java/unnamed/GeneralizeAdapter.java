/*
 * List adapter for the fragment's Generalize.list items. Each row takes its text and image from
 * the item. A status view's background, text color and label depend on the item's end-time flag.
 * The fragment is held only to read string resources.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.Generalize;
import com.tormenex.licai.ui.account.GeneralizeFragment;

public class GeneralizeAdapter extends QuickAdapter<Generalize.list>
{
    final GeneralizeFragment fragment;

    public GeneralizeAdapter(GeneralizeFragment fragment, Context context, int layoutResId)
    {
        super(context, layoutResId);
        this.fragment = fragment;
    }

    protected void convert(BaseAdapterHelper helper, Generalize.list item)
    {
        fillItem(helper, item);
    }

    protected void fillItem(BaseAdapterHelper helper, Generalize.list item)
    {
        helper.setText(2131363017, item.getAc_list_ps());
        helper.setImageUrl(2131363016, item.getAc_list_img());
        // Only the exact string "0" selects the disabled look with the selled text. Any other flag
        // value, null included, gets the normal look and the hot-going-on text.
        if (TextUtils.equals("0", item.getEndtimeflag()))
        {
            helper.setBackgroundResources(2131363018, R.drawable.bg_btn_background_retangle_disable);
            helper.setTextColor(2131363018, R.color.hint_text_color);
            helper.setText(2131363018, this.fragment.getString(R.string.selled));
            // Returning here keeps the normal styling below from overwriting the disabled styling.
            return;
        }
        helper.setBackgroundResources(2131363018, R.drawable.bg_btn_background_retangle_normal);
        helper.setTextColor(2131363018, R.color.background_white);
        helper.setText(2131363018, this.fragment.getString(R.string.hot_going_on));
    }
}
