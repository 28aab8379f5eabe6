package unnamed;

import android.location.Location;
import android.location.LocationListener;

import com.tormenex.licai.ui.account.KCodeActivity;

/**
 * Keeps the K-code screen's coordinates at the latest network fix.
 */
public class KCodeLocationListener implements LocationListener {
	final KCodeActivity activity;

	public KCodeLocationListener(KCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLocationChanged(Location location) {
		KCodeActivity.setLocation(activity, location);
	}
}
