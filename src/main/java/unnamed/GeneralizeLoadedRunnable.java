/*
 * Applies a fetched page of generalize items to the fragment. A null page shows the clickable
 * footer. An empty page shows the null view if nothing is loaded yet, otherwise removes the
 * footer, and in both cases disables refreshing. A non-empty page is appended to both the item
 * list and the adapter, and the page parameter advances.
 */
package unnamed;

import com.tormenex.licai.entity.Generalize;
import com.tormenex.licai.ui.account.GeneralizeFragment;

public class GeneralizeLoadedRunnable implements Runnable
{
    final GeneralizeFragment fragment;
    final Generalize generalize;

    public GeneralizeLoadedRunnable(GeneralizeFragment fragment, Generalize generalize)
    {
        this.fragment = fragment;
        this.generalize = generalize;
    }

    public void run()
    {
        if (this.generalize != null)
        {
            if (this.generalize.getList().size() <= 0)
            {
                if (GeneralizeFragment.getItems(this.fragment).size() == 0)
                    this.fragment.showNullView();
                else
                    this.fragment.removeFootView();
                this.fragment.setRefreshable(false);
                return;
            }
            GeneralizeFragment.getItems(this.fragment).addAll(this.generalize.getList());
            GeneralizeFragment.getAdapter2(this.fragment).addAll(this.generalize.getList());
            GeneralizeFragment.getListParams(this.fragment).setCurrentAddSelf();
            // The news count is cleared after every non-empty page, not only after the first.
            this.fragment.clearNewsNum();
            // The total arrives as a string and is parsed here. Example: with a total of "12" and
            // 12 items now loaded, the footer is removed and refreshing is disabled.
            if (GeneralizeFragment.getItems(this.fragment).size() >= Integer.parseInt(this.generalize.getTotalNum()))
            {
                this.fragment.removeFootView();
                this.fragment.setRefreshable(false);
                return;
            }
        }
        else
        {
            this.fragment.showClickableFootView();
        }
        // Reached only after a null page or a page with more to come.
        this.fragment.setIsRefresh(false);
    }
}
