/*
 * Click handler that calls the announcement fragment's fetchData, so any view it is attached to
 * starts a load request.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.news.AnnouncementFragment;

public class AnnouncementClickListener implements View.OnClickListener {
	final AnnouncementFragment fragment;

	public AnnouncementClickListener(AnnouncementFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.fetchData();
	}
}
