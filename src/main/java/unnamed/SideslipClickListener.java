/*
 * Closes the side-slip view on click, but only while it is showing.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.views.SideslipView;

public class SideslipClickListener implements View.OnClickListener {

	final SideslipView view;

	public SideslipClickListener(SideslipView instance) {
		this.view = instance;
	}

	@Override
	public void onClick(View view) {
		if (this.view.isShow())
			this.view.dismiss();
	}
}
