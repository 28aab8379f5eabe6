/*
 * Form field for a captcha, made of an image and a text input. Refreshing clears both, blocks
 * further taps and starts an AuthCodeFetcher thread, which later fills captchaImageUrl and
 * captchaToken. getValue returns the typed text, and getCaptchaToken returns the token from the
 * latest successful fetch.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.meiqia.activity.MQCollectInfoActivity;

public class CaptchaFormField extends FormField {
    ImageView captchaImage;
    String captchaImageUrl;
    String captchaToken;
    private EditText input;
    final MQCollectInfoActivity activity2;

    public Object getValue() {
        return getInputText();
    }

    public CaptchaFormField(MQCollectInfoActivity activity) {
        super(activity);
        this.activity2 = activity;
        // captchaImage is already set here because the superclass constructor runs init, which
        // calls createView; the field has no initializer, so it is not reset after super returns.
        this.captchaImage.setOnClickListener(new CaptchaRefreshClickListener(this, activity));
    }

    void createView() {
        this.view = this.activity.getLayoutInflater().inflate(R.layout.mq_item_form_type_auth_code, null);
        this.titleView = (TextView) this.view.findViewById(2131363353);
        this.input = (EditText) this.view.findViewById(2131363424);
        this.captchaImage = (ImageView) this.view.findViewById(2131363425);
    }

    /**
     * Only an empty input is rejected; length and content are not checked.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(this.input.getText().toString());
    }

    public String getInputText() {
        return this.input.getText().toString();
    }

    public String getCaptchaToken() {
        return this.captchaToken;
    }

    public View getVisibleView() {
        return this.view;
    }

    public void refreshCaptcha() {
        // Disabling clicks stops a second fetch from starting until AuthCodeFetcher re-enables the
        // image in its finally block.
        this.captchaImage.setClickable(false);
        this.captchaImage.setImageBitmap(null);
        this.input.setText("");
        new Thread(new AuthCodeFetcher(this)).start();
    }
}
