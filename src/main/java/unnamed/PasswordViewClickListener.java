/*
 * Click listener that shows the keyboard for the grid password view, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.amberwhitesky.pwd.GridPasswordView;

public class PasswordViewClickListener implements
        View.OnClickListener {
    final GridPasswordView passwordView;

    public PasswordViewClickListener(GridPasswordView passwordView){
        this.passwordView = passwordView;
    }

    @Override
    public void onClick(View v) {
        GridPasswordView.showKeyboard(passwordView);
    }
}
