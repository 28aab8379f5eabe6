/*
 * Binds shortcut entities into a drag grid cell. Icon and name are always set, then the activity's
 * editing flag picks one of two looks: the edit background with a visible delete label, or the
 * plain background with the label hidden.
 */
package unnamed;

import android.content.Context;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.DragGridViewAdapter;
import com.tormenex.licai.entity.FastItemEntity;
import com.tormenex.licai.ui.account.SetFastItemActivity;

// While editing, items get the highlighted background and a delete label.
public class EditFastItemAdapter extends DragGridViewAdapter {

    final SetFastItemActivity activity;

    public EditFastItemAdapter(SetFastItemActivity activity, Context context, int layoutId) {
        super(context, layoutId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Object item) {
        // Items must be FastItemEntity; any other type throws ClassCastException here.
        bindItem(helper, (FastItemEntity) item);
    }

    protected void bindItem(BaseAdapterHelper helper, FastItemEntity item) {
        helper.setImageUrl(R.id.iv_item_icon, item.getImage_url_choose());
        helper.setText(R.id.tv_item_name, item.getIco_func_name());

        // Both branches set the background and the label visibility, so a reused cell view never
        // keeps the other mode's look.
        if (SetFastItemActivity.isEditing(activity)) {
            helper.getView().setBackgroundResource(R.drawable.layout_bg_for_fastitem);
            helper.setText(R.id.tv_function, activity.getString(R.string.delete));
            helper.setVisible(R.id.tv_function, true);
        } else {
            helper.getView().setBackgroundResource(R.drawable.news_layout_bg);
            helper.setVisible(R.id.tv_function, false);
        }
    }
}
;
