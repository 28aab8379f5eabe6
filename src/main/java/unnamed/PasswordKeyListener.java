/*
 * Key listener that turns a hardware delete key press into the grid password view's delete
 * handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.tormenex.licai.amberwhitesky.pwd.GridPasswordView;

public class PasswordKeyListener implements View.OnKeyListener {
    final GridPasswordView passwordView;

    public PasswordKeyListener(GridPasswordView passwordView){
        this.passwordView = passwordView;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of DEL is consumed and forwarded to the delete-aware edit text. Key-up
        // and every other key return false and go to default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            GridPasswordView.getDelEditText(passwordView).onDeleteClick();
            return true;
        }
        return false;
    }
}
