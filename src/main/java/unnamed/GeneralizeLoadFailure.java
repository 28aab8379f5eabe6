/*
 * Handles a failed list load in the generalize fragment. It shows the error through the parent
 * activity, swaps in the clickable footer, and clears the fragment's refresh flag.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.GeneralizeFragment;

public class GeneralizeLoadFailure implements Runnable
{
    final GeneralizeFragment fragment;
    final Result result;

    public GeneralizeLoadFailure(GeneralizeFragment fragment, Result result)
    {
        this.fragment = fragment;
        this.result = result;
    }

    public void run()
    {
        this.fragment.getParentActivity().fail(this.result.getMsg(this.fragment.mContext));
        this.fragment.showClickableFootView();
        this.fragment.setIsRefresh(false);
    }
}
