package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.tormenex.licai.ui.mall.fragment.MallHomeFragment;

/**
 * Up to two recommended goods fill the width, so the row does not scroll.
 */
public class SingleColumnTouchListener implements View.OnTouchListener {
    final MallHomeFragment fragment;

    public SingleColumnTouchListener(MallHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }
}
