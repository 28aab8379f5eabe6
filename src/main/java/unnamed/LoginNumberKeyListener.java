/*
 * Restricts a text field to the digits 0 to 9 while requesting a phone-class keyboard.
 */
package unnamed;

import android.text.InputType;
import android.text.method.NumberKeyListener;

import com.tormenex.licai.ui.account.LoginActivity;

/**
 * Key listener for the mobile fields: digits only, phone keyboard.
 */
public class LoginNumberKeyListener extends NumberKeyListener {

    final LoginActivity activity;

    public LoginNumberKeyListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    protected char[] getAcceptedChars() {
        // Any other character, such as a plus sign or a space, is rejected by NumberKeyListener.
        return "0123456789".toCharArray();
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_PHONE;
    }
}
