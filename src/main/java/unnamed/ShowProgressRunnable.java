/*
 * Runnable that calls Common.showProgress with three values: the stored view object, a value read
 * from the callback through AbstractAjaxCallback.a, and the stored flag. Holding these values lets
 * the progress update be posted and run later.
 */
package unnamed;

import com.androidquery.callback.AbstractAjaxCallback;
import com.androidquery.util.Common;

public class ShowProgressRunnable
        implements Runnable
{
    final AbstractAjaxCallback callback;
    private final boolean showFlag;
    private final Object view;

    public ShowProgressRunnable(AbstractAjaxCallback paramAbstractAjaxCallback, Object paramObject, boolean paramBoolean)
    {
        this.callback = paramAbstractAjaxCallback;
        this.view = paramObject;
        this.showFlag = paramBoolean;
    }

    public void run()
    {
        Common.showProgress(this.view, AbstractAjaxCallback.a(this.callback), this.showFlag);
    }
}
