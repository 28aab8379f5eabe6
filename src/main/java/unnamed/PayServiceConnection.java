package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.tormenex.licai.lianlianpay.MobileSecurePayer;
import com.zenbevio.android.app.IPayService;

/**
 * Links the pay service binding to PayRequestTask. On connect it stores the IPayService proxy and
 * wakes the waiting thread under the payer's lock. On disconnect it clears the reference.
 */
public class PayServiceConnection implements ServiceConnection {
    final MobileSecurePayer payer;

    public PayServiceConnection(MobileSecurePayer payer) {
        this.payer = payer;
    }

    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            synchronized (this.payer.lock) {
                // Assigning inside the lock pairs with the null check in PayRequestTask, so a
                // thread cannot miss this assignment and then wait for a notify that has already
                // happened.
                this.payer.payService = IPayService.Stub.asInterface(service);
                // wake the pay thread waiting for the binding
                this.payer.lock.notify();
            }
        } catch (Exception e) {
            Log.d("MobileSecurePayer", e.getLocalizedMessage());
        }
    }

    public void onServiceDisconnected(ComponentName name) {
        this.payer.payService = null;
    }
}
