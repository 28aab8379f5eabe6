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
        // hasFocus is not checked, so this fires both when focus is gained and when it is lost.
        dialog.selectDate();
    }
}
