/*
 * Click listener for a BaseSlideFragment's tip view. A click on the tip's OK view is forwarded to
 * the fragment's load click listener; clicks from any other view id are ignored.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.base.BaseSlideFragment;

public class BaseSlideFragmentClickListener implements View.OnClickListener {
    final BaseSlideFragment fragment;

    public BaseSlideFragmentClickListener(BaseSlideFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_plvt_tip_ok:
                // The load click listener may be null. In that case the click is dropped and
                // nothing else happens.
                if (BaseSlideFragment.getLoadClickListener(fragment) != null) {
                    BaseSlideFragment.getLoadClickListener(fragment).onClick(v);
                }
                break;

            default:
                break;
        }
    }
}
