package unnamed;

import android.view.View;

/**
 * Delegates onClick calls to the View.OnClickListener provided on construction
 */
public final class DelegatingClickListener implements View.OnClickListener {
    final View.OnClickListener listener;

    /**
     * @param listener the listener that receives the clicks
     */
    public DelegatingClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The listener is not null-checked, so a null one throws on the first click.
        listener.onClick(v);
    }
}
