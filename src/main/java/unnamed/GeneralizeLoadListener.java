/*
 * Load-more hook for the generalize fragment; the base fragment's load callback simply forwards to
 * the fragment's fetchData.
 */
package unnamed;

import com.tormenex.licai.base.BaseSlideFragment;
import com.tormenex.licai.ui.account.GeneralizeFragment;

public class GeneralizeLoadListener implements BaseSlideFragment.OnLoadListener
{
    final GeneralizeFragment fragment;

    public GeneralizeLoadListener(GeneralizeFragment fragment)
    {
        this.fragment = fragment;
    }

    public void setOnLoadListener()
    {
        this.fragment.fetchData();
    }
}
