/*
 * Click handler that retries loading the generalize list by calling the fragment's fetchData.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.GeneralizeFragment;

public class GeneralizeRetryClickListener implements View.OnClickListener
{
    final GeneralizeFragment fragment;

    public GeneralizeRetryClickListener(GeneralizeFragment fragment)
    {
        this.fragment = fragment;
    }

    public void onClick(View view)
    {
        this.fragment.fetchData();
    }
}
