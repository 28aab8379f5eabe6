/*
 * Handles connectivity broadcasts. When com.meiqia.core.b.l.f is true for the context, it logs
 * "socket net reconnect" and calls MeiQiaService.h on its service.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.meiqia.core.MeiQiaService;

public class NetworkReconnectReceiver extends BroadcastReceiver {

	// The first connectivity change received does not trigger a reconnect.
	private boolean firstChangePending = true;
	final MeiQiaService service;

	private NetworkReconnectReceiver(final MeiQiaService service) {
		super();
		this.service = service;
	}

	// The second parameter only selects this constructor.
	public NetworkReconnectReceiver(final MeiQiaService service, final ReceiverAccessTag tag) {
		this(service);
	}

	@Override
	public void onReceive(final Context context, final Intent intent) {
		final String action = intent.getAction();
		if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
			if (com.meiqia.core.b.l.f(context) && !this.firstChangePending) {
				com.meiqia.core.b.g.b("socket net reconnect");
				MeiQiaService.h(this.service);
			}
			// The flag clears on the first connectivity broadcast whether or not the check passed.
			// Broadcasts with other actions leave it set.
			this.firstChangePending = false;
		}
	}

}
