/*
 * View holder that keeps rootView and caches two TextViews and an ImageView, found once by ids
 * ae.i.h, ae.i.i and ae.i.ah, in public fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenbevio.secure.c.ae;

public class ImageViewHolder {
	public View rootView;

	public TextView titleView;
	public TextView subtitleView;
	public ImageView iconView;

	final com.zenbevio.secure.a.b owner;

	public ImageViewHolder(com.zenbevio.secure.a.b owner, View rootView) {
		this.owner = owner;
		this.rootView = rootView;
		titleView = (TextView) rootView.findViewById(ae.i.h);
		subtitleView = (TextView) rootView.findViewById(ae.i.i);
		iconView = (ImageView) rootView.findViewById(ae.i.ah);
	}
}
