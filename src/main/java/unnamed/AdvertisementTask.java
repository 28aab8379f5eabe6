/*
 * Background task that asks the Wallet API for the advertisement and hands the entity, or the
 * Result carried by a WalletException, back to the welcome activity.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.ui.FirstWelcomeActivity;
import com.tormenex.licai.utils.BackgroundExecutor;

public class AdvertisementTask extends BackgroundExecutor.Task {

    public AdvertisementTask(
            FirstWelcomeActivity activity, String id, int delay, String serial) {

        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            FirstWelcomeActivity.showAdvertisement(activity, Wallet.getInstance(activity).getAdviertisement());
        } catch (WalletException e) {
            // Failure goes to showResult instead of showAdvertisement, so only one of the two
            // calls happens per run.
            FirstWelcomeActivity.showResult(activity, e.getResult());
        }
    }

    final FirstWelcomeActivity activity;
}
