/*
 * Shows a failure message for the generalize fragment through its parent activity's fail method,
 * with the message resolved using the fragment's context.
 */
package unnamed;

import com.tormenex.licai.api.Result;
import com.tormenex.licai.ui.account.GeneralizeFragment;

public class GeneralizeFailure implements Runnable
{
    final GeneralizeFragment fragment;
    final Result result;

    public GeneralizeFailure(GeneralizeFragment fragment, Result result)
    {
        this.fragment = fragment;
        this.result = result;
    }

    public void run()
    {
        this.fragment.getParentActivity().fail(this.result.getMsg(this.fragment.mContext));
    }
}
