/*
 * Completion listener created by PaySelectPayCallback for the pay-info completion dialog.
 * onComplete starts the countdown from getTimeCount(3), builds a PaySmsDialog, stores it on the
 * owner's PaySelectDialog, shows h(...) and records "1" through PaySelectDialog.a; onCancel
 * records "0" instead.
 */
package unnamed;

import com.zenbevio.secure.widget.SendSmsTimeCount;
import com.zenbevio.secure.widget.dialog.CompletePayInfoDialog$CompleteSuccessListener;
import com.zenbevio.secure.widget.dialog.PaySelectDialog;
import com.zenbevio.secure.widget.dialog.PaySmsDialog;

class CompleteResultListener implements CompletePayInfoDialog$CompleteSuccessListener {
    /**
     * 支付信息补全完成
     */
    @Override
    public void onComplete() {
        SendSmsTimeCount.getTimeCount(3).start();
        PaySelectDialog.a(owner.dialog, new PaySmsDialog(owner.g, owner.f, PaySelectDialog.f(owner.dialog), owner.f.b().t, PaySelectDialog.g(owner.dialog)));
        PaySelectDialog.h(owner.dialog).show();
        PaySelectDialog.a(owner.dialog, "1");

    }

    /**
     * 取消支付
     */
    @Override
    public void onCancel() {
        PaySelectDialog.a(owner.dialog, "0");
    }

    /**
     * The owner's dialog, g and f are read through this reference at each call.
     */
    final PaySelectPayCallback owner;

    CompleteResultListener(PaySelectPayCallback paySelectPayCallback) {
        owner = paySelectPayCallback;
    }
}
