/*
 * Location callback for the manage-address screen. Each new location's latitude and longitude are
 * passed to setLocation on the activity, and status and provider changes do nothing.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.tormenex.licai.ui.mall.activity.MallManageReceiptAddressActivity;

/**
 * Keeps the screen's coordinates at the latest network fix.
 */
public class AddressLocationListener implements LocationListener {
	final MallManageReceiptAddressActivity activity;

	public AddressLocationListener(MallManageReceiptAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLocationChanged(Location location) {
		// Latitude first, then longitude, replacing whatever was stored before.
		MallManageReceiptAddressActivity.setLocation(activity, location.getLatitude(), location.getLongitude());
	}

	/**
	 * Empty, so a provider change neither clears nor alters the stored coordinates.
	 */
	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}
}
