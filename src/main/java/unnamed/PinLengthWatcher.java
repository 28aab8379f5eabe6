/*
 * Text watcher that enables the ab.a(proxy) view only when the input, with spaces removed, has
 * exactly six characters and h.a returns false for it.
 */
package unnamed;

import android.text.Editable;

import com.zenbevio.secure.d.h;

public class PinLengthWatcher extends com.zenbevio.secure.d.f {

	final com.zenbevio.secure.activityproxy.ab proxy;

	public PinLengthWatcher(com.zenbevio.secure.activityproxy.ab proxy) {
		super();
		this.proxy = proxy;
	}

	@Override
	public void afterTextChanged(Editable editable) {
		super.afterTextChanged(editable);
		String pinText = editable.toString();
		// For example, "123 456" strips to six characters and enables the view if h.a returns
		// false, while "12345" always disables it.
		if (!h.a(pinText) && pinText.replaceAll(" ", "").length() == 6) {
			com.zenbevio.secure.activityproxy.ab.a(proxy).setEnabled(true);
		} else {
			com.zenbevio.secure.activityproxy.ab.a(proxy).setEnabled(false);
		}
	}

}
