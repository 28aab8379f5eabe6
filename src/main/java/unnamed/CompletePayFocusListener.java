package unnamed;

import android.view.View;

import com.zenbevio.secure.widget.dialog.CompletePayInfoDialog;

public class CompletePayFocusListener implements View.OnFocusChangeListener {
    final CompletePayInfoDialog dialog;

    public CompletePayFocusListener(CompletePayInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only fires when focus is gained, not when it is lost.
        if (hasFocus) {
            dialog.selectDate();
        }
    }
}
