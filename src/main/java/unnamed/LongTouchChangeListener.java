/*
 * Switches the shortcut screen into edit mode on a long press. It sets the editing flag, relabels
 * the complete button, and makes both grids rebind.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.SetFastItemActivity;
import com.tormenex.licai.views.DragGridView;

public class LongTouchChangeListener implements DragGridView.longTochListener {

    final SetFastItemActivity activity;

    public LongTouchChangeListener(SetFastItemActivity activity){
        this.activity = activity;
    }

    @Override
    public void changeState() {
        SetFastItemActivity.setEditing(activity, true);
        SetFastItemActivity.getQuery(activity).id(R.id.tv_complete).text(R.string.complete);
        // Both adapters are notified after setEditing, because their cells read the flag only when
        // they are bound.
        SetFastItemActivity.getSelectedAdapter(activity).notifyDataSetChanged();
        SetFastItemActivity.getUnselectedAdapter(activity).notifyDataSetChanged();
    }
}
