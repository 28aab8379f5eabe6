/*
 * Runs on the UI thread to load the fetched captcha URL into the image view, sized to the view's
 * current width and height, using one placeholder for both loading and error.
 */
package unnamed;

import com.tormenex.licai.R;
import com.tormenex.licai.meiqia.imageloader.MQImage;

class CaptchaImageDisplayTask implements Runnable {
    final AuthCodeFetcher task;

    CaptchaImageDisplayTask(AuthCodeFetcher task) {
        this.task = task;
    }

    public void run() {
        MQImage.displayImage(this.task.field.activity2, this.task.field.captchaImage, this.task.field.captchaImageUrl, R.drawable.mq_ic_holder_avatar, R.drawable.mq_ic_holder_avatar, this.task.field.captchaImage.getWidth(), this.task.field.captchaImage.getHeight(), null);
    }
}
