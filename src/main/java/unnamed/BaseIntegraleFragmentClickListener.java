/*
 * Click listener for a BaseIntegraleFragment's tip view. A click on the tip's OK view is forwarded
 * to the fragment's load click listener; clicks from any other view id are ignored.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.base.BaseIntegraleFragment;

public class BaseIntegraleFragmentClickListener implements View.OnClickListener {
    final BaseIntegraleFragment fragment;

    public BaseIntegraleFragmentClickListener(BaseIntegraleFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_plvt_tip_ok:
                // The load click listener is optional, so the fragment returns it freshly for each
                // check and call. When it is null, the click is dropped silently.
                if (BaseIntegraleFragment.getLoadClickListener(fragment) != null) {
                    BaseIntegraleFragment.getLoadClickListener(fragment).onClick(v);
                }
                break;

            default:
                break;
        }
    }
}
