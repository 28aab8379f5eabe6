package unnamed;

import android.view.View;

/**
 * Delegates onClick calls to the View.OnClickListener provided on construction
 */
public final class ForwardingClickListener implements View.OnClickListener {
    final View.OnClickListener listener;

    public ForwardingClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A null listener is accepted here but throws on the first click.
        listener.onClick(v);
    }
}
