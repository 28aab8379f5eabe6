/*
 * Click listener for a BaseSlideFragment whose onClick does nothing, so clicks on its view have no
 * effect.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.base.BaseSlideFragment;

public class BaseSlideFragmentNoopClickListener implements View.OnClickListener {
    final BaseSlideFragment fragment;

    public BaseSlideFragmentNoopClickListener(BaseSlideFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //空实现
    }
}
