/*
 * Location listener and timer task bound to one AndroidQuery LocationAjaxCallback. It forwards
 * location changes, provider enabling and the timer tick to that callback's static helpers, and
 * otherwise only logs.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.androidquery.callback.LocationAjaxCallback;
import com.androidquery.util.AQUtility;

import java.util.TimerTask;

public class LocationCallbackListener extends TimerTask implements LocationListener {
    final LocationAjaxCallback callback;

    private LocationCallbackListener(LocationAjaxCallback callback) {
        this.callback = callback;
    }

    /**
     * The second argument is ignored; this constructor only delegates to the private one.
     */
    public LocationCallbackListener(LocationAjaxCallback callback, LocationCallbackListener ignored) {
        this(callback);
    }

    public void onLocationChanged(Location location) {

        AQUtility.debug("changed", location);
        LocationAjaxCallback.a(callback, location);        

    }

    /**
     * Status changes, like disabled providers, are only logged and never reach the callback.
     */
    public void onStatusChanged(String provider, int status, Bundle extras) {
        AQUtility.debug("onStatusChanged");
    }

    public void onProviderEnabled(String provider) {

        AQUtility.debug("onProviderEnabled");
        LocationAjaxCallback.a(callback, LocationAjaxCallback.a(callback));
        // After forwarding, removeUpdates(this) detaches this listener, so no further updates
        // arrive through it from there.
        LocationAjaxCallback.b(callback).removeUpdates(this);
    }

    public void onProviderDisabled(String provider) {

        AQUtility.debug("onProviderDisabled");

    }

    public void run() {
        LocationAjaxCallback.c(callback);
    }
}
