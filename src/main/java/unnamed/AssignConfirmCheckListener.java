/*
 * Ties a checkbox to the confirm button of the assignment confirm screen: the button is enabled
 * exactly while the box is checked, so it can only be pressed after ticking.
 */
package unnamed;

import android.widget.CompoundButton;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.assign.AssignConfirmActivity;

public class AssignConfirmCheckListener implements CompoundButton.OnCheckedChangeListener {
    final AssignConfirmActivity activity;

    public AssignConfirmCheckListener(AssignConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.getView(R.id.assign_add_confirm).setEnabled(isChecked);
    }
}
