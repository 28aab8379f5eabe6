/*
 * Handles the result of submitting the collect-info form. Success goes to the activity's success
 * handler. Failure clears the submitting flag and shows a message chosen by error code.
 */
package unnamed;

import android.widget.Toast;

import com.tormenex.licai.R;
import com.tormenex.licai.meiqia.activity.MQCollectInfoActivity;
import com.meiqia.core.callback.SimpleCallback;

public class CollectInfoSubmitCallback implements SimpleCallback {
    final MQCollectInfoActivity activity;

    public CollectInfoSubmitCallback(MQCollectInfoActivity activity) {
        this.activity = activity;
    }

    public void onSuccess() {
        MQCollectInfoActivity.handleSubmitSuccess(this.activity);
    }

    public void onFailure(int code, String message) {
        // The flag is cleared first, so the form can be submitted again whatever the error was.
        MQCollectInfoActivity.setSubmitting(this.activity, false);
        if (code == 400) {
            // For code 400 the captcha is refreshed, which also empties its input, before the
            // wrong-code message shows.
            MQCollectInfoActivity.getCaptchaField(this.activity).refreshCaptcha();
            Toast.makeText(this.activity, R.string.mq_error_auth_code_wrong, 0).show();
        } else if (code == 19999) {
            Toast.makeText(this.activity, R.string.mq_title_net_not_work, 0).show();
        } else {
            Toast.makeText(this.activity, R.string.mq_error_submit_form, 0).show();
        }
    }
}
