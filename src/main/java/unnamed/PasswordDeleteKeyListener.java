/*
 * Handles the delete key for the grid password view. It walks the password slots from last to
 * first and clears the last filled slot and its text view, then updates the password and stops.
 * Empty slots passed on the way only have their text cleared.
 */
package unnamed;

import com.tormenex.licai.amberwhitesky.imbeg.ImeDelBugFixedEditText;
import com.tormenex.licai.amberwhitesky.pwd.GridPasswordView;

public class PasswordDeleteKeyListener implements
        ImeDelBugFixedEditText.OnDelKeyEventListener {

    final GridPasswordView passwordView;

    public PasswordDeleteKeyListener(GridPasswordView passwordView){
        this.passwordView = passwordView;
    }

    @Override
    public void onDeleteClick() {
        int i = GridPasswordView
                .getPasswordArray(passwordView).length - 1;
        // Example: with six slots and the first three filled, slots 5, 4 and 3 are empty and only
        // their text is cleared. Slot 2 is then cleared and the password updated. When every slot
        // is empty, the loop just clears all text and changes nothing else.
        for (; i >= 0; i--) {
            if (GridPasswordView
                    .getPasswordArray(passwordView)[i] != null) {
                GridPasswordView.getPasswordArray(passwordView)[i] = null;
                GridPasswordView.getTextViews(passwordView)[i].setText(null);
                GridPasswordView.updatePassword(passwordView);
                break;
            }
            GridPasswordView.getTextViews(passwordView)[i].setText(null);
        }
    }
}
