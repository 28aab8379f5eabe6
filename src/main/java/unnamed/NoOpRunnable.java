/*
 * Runnable that holds the fragment but does nothing when run, for places that require some
 * callback.
 */
package unnamed;

import com.tormenex.licai.ui.account.GeneralizeFragment;

public class NoOpRunnable implements Runnable
{
    final GeneralizeFragment fragment;

    public NoOpRunnable(GeneralizeFragment fragment)
    {
        this.fragment = fragment;
    }

    public void run()
    {
    }
}
