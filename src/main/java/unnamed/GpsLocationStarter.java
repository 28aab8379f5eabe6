/*
 * Starts GPS updates for the payment service on its own thread and stores the last known fix in
 * the device info. It then keeps a message loop running so that the service's location listener
 * can receive updates.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.zenbevio.secure.service.PayService;

public class GpsLocationStarter implements Runnable {
    public GpsLocationStarter(PayService payService) {
        this.payService = payService;
    }

    final PayService payService;

    @Override
    public void run() {
        // The thread needs a Looper because requestLocationUpdates without an explicit looper
        // delivers callbacks on the calling thread's looper.
        Looper.prepare();
        try {
            PayService.setLocationManager(payService,
                    (LocationManager) payService.getSystemService(Context.LOCATION_SERVICE));
            if (PayService.getLocationManager(payService) == null || !PayService.getLocationManager(payService)
                    .isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // With no location manager, or with GPS turned off, the thread ends here without
                // entering the loop.
                return;
            }
            // Updates are asked for at most every 1000 ms and for moves of at least 1 metre.
            PayService.getLocationManager(payService).requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1,
                    PayService.getLocationListener(payService));
            Location location = PayService.getLocationManager(payService)
                    .getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location != null) {
                PayService.getPayContext(payService).getDeviceInfo().latitude = location.getLatitude();
                PayService.getPayContext(payService).getDeviceInfo().longitude = location.getLongitude();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Looper.loop();
    }
}
