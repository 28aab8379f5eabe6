/*
 * View holder that looks up one TextView by id ae.i.ag from rootView and keeps a reference to
 * owner.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zenbevio.secure.c.ae;

public class SingleTextHolder {

	final com.zenbevio.secure.a.a owner;

	public TextView textView;

	public SingleTextHolder(com.zenbevio.secure.a.a owner, View rootView) {
		this.owner = owner;
		textView = (TextView) rootView.findViewById(ae.i.ag);
	}

}
