/*
 * Callback interface that takes the old and the new PagerAdapter.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;

public interface OnAdapterChangeListener {
	void onAdapterChanged(PagerAdapter oldAdapter, PagerAdapter newAdapter);
}
