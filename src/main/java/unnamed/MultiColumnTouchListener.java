/*
 * Returns false for every touch, so the event is never consumed here and the view's own handling,
 * such as scrolling, goes on.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.tormenex.licai.ui.mall.fragment.MallHomeFragment;

/**
 * More than two recommended goods: the row scrolls.
 */
public class MultiColumnTouchListener implements View.OnTouchListener {
    final MallHomeFragment fragment;

    public MultiColumnTouchListener(MallHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
