/*
 * Click listener on the captcha image that asks the owning CaptchaFormField to clear its input and
 * fetch a new captcha.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.meiqia.activity.MQCollectInfoActivity;

class CaptchaRefreshClickListener implements View.OnClickListener {
    final MQCollectInfoActivity activity;
    final CaptchaFormField formField;

    CaptchaRefreshClickListener(CaptchaFormField formField, MQCollectInfoActivity activity) {
        this.formField = formField;
        this.activity = activity;
    }

    public void onClick(View v) {
        this.formField.refreshCaptcha();
    }
}
