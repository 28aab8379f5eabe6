/*
 * Text watcher on the hidden edit text behind the grid password view. It keeps the hidden field at
 * no more than one character: a single character becomes slot 0. A second character is moved into
 * the first empty slot, and the field is reset to slot 0's value. The before and after callbacks
 * do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.tormenex.licai.amberwhitesky.pwd.GridPasswordView;

public class PasswordTextWatcher implements TextWatcher {
    final GridPasswordView passwordView;

    public PasswordTextWatcher(GridPasswordView passwordView){
        this.passwordView = passwordView;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        if (!TextUtils.isEmpty(s)) {
            String str = s.toString();
            // A length of 1 only stores slot 0 and updates the password. Lengths other than 1 or
            // 2, and empty text, change nothing.
            if (str.length() == 1) {
                GridPasswordView
                        .getPasswordArray(passwordView)[0] = str;
                GridPasswordView.updatePassword(passwordView);
            } else if (str.length() == 2) {
                // Example: the field holds "3" and the user types 7, making "37". newNum is "7",
                // which fills the first null slot, that slot's text view shows 7, and the password
                // updates.
                String newNum = str.substring(1);
                for (int i = 0; i < GridPasswordView
                        .getPasswordArray(passwordView).length; i++) {
                    if (GridPasswordView
                            .getPasswordArray(passwordView)[i] == null) {
                        GridPasswordView.getPasswordArray(passwordView)[i] = newNum;
                        GridPasswordView.getTextViews(passwordView)[i]
                                .setText(newNum);
                        GridPasswordView.updatePassword(passwordView);
                        break;
                    }
                }
                // The watcher is removed while the text is reset, so setText doesn't trigger this
                // method again. It is added back afterwards.
                GridPasswordView.getHiddenEditText(passwordView)
                        .removeTextChangedListener(this);
                // When slot 0 is null, the field keeps its two characters; otherwise it is reset
                // to slot 0, with the cursor after that single character.
                if(GridPasswordView.getPasswordArray(passwordView)[0] != null){
                    GridPasswordView.getHiddenEditText(passwordView)
                            .setText(GridPasswordView.getPasswordArray(passwordView)[0]);
                    GridPasswordView.getHiddenEditText(passwordView)
                            .setSelection(1);
                }
                GridPasswordView.getHiddenEditText(passwordView)
                        .addTextChangedListener(this);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


}
