/*
 * Runs one payment on a worker thread. It waits until PayServiceConnection has bound the pay
 * service, registers the payer's callback and calls pay with the order data. It then unregisters,
 * unbinds and sends the result string to the handler. On an exception it clears the paying flag,
 * undoes the callback and the binding as far as it can, and sends the exception text instead.
 * Either way the handler receives one message with messageWhat.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.tormenex.licai.lianlianpay.BaseHelper;
import com.tormenex.licai.lianlianpay.MobileSecurePayer;

public class PayRequestTask implements Runnable {
    final String data;
    final Handler handler;
    final MobileSecurePayer payer;
    final int messageWhat;

    public PayRequestTask(MobileSecurePayer payer, String data, int messageWhat, Handler handler) {
        this.payer = payer;
        this.data = data;
        this.messageWhat = messageWhat;
        this.handler = handler;
    }

    public void run() {
        try {
            // wait until the pay service is bound
            synchronized (this.payer.lock) {
                // The wait is ended by PayServiceConnection's notify on the same lock; if the
                // service is already bound, the thread carries on without waiting.
                if (this.payer.payService == null) {
                    this.payer.lock.wait();
                }
            }
            this.payer.payService.registerCallback(MobileSecurePayer.getPayCallback(this.payer));
            String result = this.payer.payService.pay(this.data);
            BaseHelper.log("MobileSecurePayer", "服务端支付结果：" + result);
            // paying is cleared as soon as pay returns, before the callback and binding are
            // released.
            this.payer.paying = false;
            this.payer.payService.unregisterCallback(MobileSecurePayer.getPayCallback(this.payer));
            this.payer.context.getApplicationContext().unbindService(MobileSecurePayer.getServiceConnection(this.payer));
            Message tMsg = new Message();
            tMsg.what = this.messageWhat;
            tMsg.obj = result;
            this.handler.sendMessage(tMsg);
        } catch (Exception e) {
            e.printStackTrace();
            this.payer.paying = false;
            // Each cleanup step has its own try, so a failure to unregister, for example with a
            // null service, still lets unbinding run.
            try {
                this.payer.payService.unregisterCallback(MobileSecurePayer.getPayCallback(this.payer));
            } catch (Exception ignored) {
            }
            try {
                this.payer.context.getApplicationContext().unbindService(MobileSecurePayer.getServiceConnection(this.payer));
            } catch (Exception ignored) {
            }
            Message tMsg2 = new Message();
            tMsg2.what = this.messageWhat;
            tMsg2.obj = e.toString();
            this.handler.sendMessage(tMsg2);
        }
    }
}
