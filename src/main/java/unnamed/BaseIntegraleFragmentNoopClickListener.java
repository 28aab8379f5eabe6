/*
 * Click listener tied to a BaseIntegraleFragment whose onClick does nothing, so clicks on the view
 * it is set on have no effect.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.base.BaseIntegraleFragment;

public class BaseIntegraleFragmentNoopClickListener implements View.OnClickListener {
    final BaseIntegraleFragment fragment;

    public BaseIntegraleFragmentNoopClickListener(BaseIntegraleFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //空实现
    }
}
