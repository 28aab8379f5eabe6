/*
 * Loads the user's bank cards through the inherited list task and hands the loaded list to the SMS
 * payment dialog so it can refresh its card choices.
 */
package unnamed;

import android.content.Context;

import com.zenbevio.secure.model.PaySession;
import com.zenbevio.secure.task.BankCardListTask;
import com.zenbevio.secure.widget.dialog.PaySelectSmsDialog;

import java.util.List;

public class BankcardListCallback extends BankCardListTask {
    final PaySelectSmsDialog dialog;

    public BankcardListCallback(PaySelectSmsDialog dialog, Context context, String userId, PaySession agreementPay,
                                String payAmount, boolean enableCard) {
        super(context, userId, agreementPay, payAmount, enableCard);
        this.dialog = dialog;
    }

    /**
     * Runs when the task has loaded the cards, and passes the list to the dialog unchanged.
     */
    @Override
    public void onCardsLoaded(List bankCards) {
        PaySelectSmsDialog.updateCardList(dialog, bankCards);
    }
}
