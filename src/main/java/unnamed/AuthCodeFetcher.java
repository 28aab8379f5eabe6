/*
 * Fetches a new captcha on a worker thread, stores its image URL and token on the owning
 * CaptchaFormField, then posts UI work to load the image and to make it tappable again.
 */
package unnamed;

import com.tormenex.licai.meiqia.util.HttpUtils;

import org.json.JSONObject;

class AuthCodeFetcher implements Runnable {
    final CaptchaFormField field;

    AuthCodeFetcher(CaptchaFormField field) {
        this.field = field;
    }

    public void run() {
        try {
            JSONObject jsonObject = HttpUtils.getInstance().getAuthCode();
            this.field.captchaImageUrl = jsonObject.optString("captcha_image_url");
            this.field.captchaToken = jsonObject.optString("captcha_token");
            // Image loading is posted to the UI thread because this runs off it;
            // CaptchaImageDisplayTask reads the URL set just above.
            this.field.activity2.runOnUiThread(new CaptchaImageDisplayTask(this));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on failure, so a failed fetch still leaves the image clickable
            // for another try.
            this.field.activity2.runOnUiThread(new Runnable() {
                public void run() {
                    AuthCodeFetcher.this.field.captchaImage.setClickable(true);
                }
            });
        }
    }
}
