/*
 * Receives GPS fixes for the payment service and copies latitude and longitude into the device
 * info. After the first non-null fix, it removes the listener stored on the service from the
 * location manager.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.zenbevio.secure.service.PayService;

public class PayLocationListener implements LocationListener {
    final PayService service;

    public PayLocationListener(PayService service) {
        this.service = service;
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            if (location != null) {
                PayService.getPayContext(service).getDeviceInfo().latitude = location.getLatitude();
                PayService.getPayContext(service).getDeviceInfo().longitude = location.getLongitude();
                // Both checks guard removeUpdates, since either may be unset when a fix arrives.
                if ((PayService.getLocationManager(service) != null)
                        && (PayService.getLocationListener(service) != null)) {
                    PayService.getLocationManager(service).removeUpdates(PayService.getLocationListener(service));
                }
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so it does not escape the location callback.
            e.printStackTrace();
        }
    }

    /**
     * The provider and status callbacks are left empty; only position changes are handled.
     */
    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }
}
