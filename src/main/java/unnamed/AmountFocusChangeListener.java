/*
 * Mirrors a view's focus onto the view with id line5 in the ApplyCashActivity layout, marking it
 * selected while the watched view has focus and unselected once focus leaves.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;

public class AmountFocusChangeListener implements View.OnFocusChangeListener {
    final ApplyCashActivity activity;

    public AmountFocusChangeListener(ApplyCashActivity applyCashActivity) {
        activity = applyCashActivity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        ApplyCashActivity.getAQuery(activity).id(R.id.line5).getView().setSelected(hasFocus);
    }
}
