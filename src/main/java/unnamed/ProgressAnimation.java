/*
 * Animation subclass that only stores the progress image view it is given and overrides nothing.
 */
package unnamed;

import android.view.animation.Animation;

import com.zenbevio.secure.widget.ProgressImageView;

/**
 * 自定义progress图的动画
 */
public class ProgressAnimation extends Animation {
    public ProgressAnimation(ProgressImageView progressView) {
        this.progressView = progressView;
    }

    final ProgressImageView progressView;
}
