/*
 * Text watcher that opens the date picker through dialog.selectDate() when d.h.a(input) is false,
 * the text is exactly three characters long and the view from g(dialog) is visible.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import com.zenbevio.secure.widget.dialog.CompletePayInfoDialog;

public class CompletePayTextWatcher extends com.zenbevio.secure.d.f {
    final CompletePayInfoDialog dialog;

    public CompletePayTextWatcher(CompletePayInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String inputString = s.toString();
        // Testing for length == 3 fires on any change that leaves exactly three characters, such
        // as typing the third one or deleting a fourth.
        if (!com.zenbevio.secure.d.h.a(inputString) && inputString.length() == 3 && CompletePayInfoDialog.g(dialog).getVisibility() == View.VISIBLE)
            dialog.selectDate();
    }
}
