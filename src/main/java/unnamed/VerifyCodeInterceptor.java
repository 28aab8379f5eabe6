/*
 * Connects the verification code receiver to an SMS input field: the field extracts the code from
 * a message and then takes the code in.
 */
package unnamed;

import android.text.TextUtils;

import com.zenbevio.secure.widget.InputSmsEditText;
import com.zenbevio.secure.widget.VerifyCodeReceiver;

public class VerifyCodeInterceptor implements VerifyCodeReceiver.VerifyCodeInterceptListener {
    final InputSmsEditText text;

    public VerifyCodeInterceptor(InputSmsEditText text) {
        this.text = text;
    }

    @Override
    public String doIntercept(String code) {
        return InputSmsEditText.extractVerifyCode(text, code);
    }

    @Override
    public void onVerifyCodeIntercept(String code) {
        // The code is written only when the field is empty or holds only whitespace, so text
        // already typed is kept.
        if (TextUtils.isEmpty(text.getText().toString().trim())) {
            text.setText(code);
        }
    }
}
