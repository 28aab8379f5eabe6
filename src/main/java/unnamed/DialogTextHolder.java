/*
 * View holder that looks up three TextViews once from rootView by ids ae.i.ad, ae.i.ae and
 * ae.i.af, and keeps a reference to owner.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zenbevio.secure.c.ae;

public class DialogTextHolder {

	final com.zenbevio.secure.a.a owner;

	public TextView firstText;
	public TextView secondText;
	public TextView thirdText;

	public DialogTextHolder(com.zenbevio.secure.a.a owner, View rootView) {
		this.owner = owner;
		firstText = (TextView) rootView.findViewById(ae.i.ad);
		secondText = (TextView) rootView.findViewById(ae.i.ae);
		thirdText = (TextView) rootView.findViewById(ae.i.af);
	}

}
