/*
 * View holder over the same ids as ImageViewHolder. It hides the second TextView and the ImageView
 * as soon as it is built, and only firstText is public.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenbevio.secure.c.ae;

public class ItemViewHolder {
	View rootView;

	public TextView firstText;
	TextView secondText;
	ImageView iconView;

	final com.zenbevio.secure.a.c owner;

	public ItemViewHolder(com.zenbevio.secure.a.c owner, View rootView) {
		this.owner = owner;
		this.rootView = rootView;
		firstText = (TextView) rootView.findViewById(ae.i.h);
		secondText = (TextView) rootView.findViewById(ae.i.i);
		iconView = (ImageView) rootView.findViewById(ae.i.ah);
		secondText.setVisibility(View.GONE);
		iconView.setVisibility(View.GONE);
	}
}
