/*
 * Item-click listener bound to the announcement fragment; onItemClick ignores all its arguments
 * and does nothing, so tapping a row has no effect through it.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.ui.account.news.AnnouncementFragment;

public class AnnouncementItemClickListener implements AdapterView.OnItemClickListener {
	final AnnouncementFragment fragment;

	public AnnouncementItemClickListener(AnnouncementFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
	}
}
