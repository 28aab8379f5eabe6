package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.ui.account.KCodeActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;

/**
 * Background Task that fetches the device IP and passes it to KCodeActivity.handleIpEntity.
 */
public class KCodeIpTask  extends Task{

    final KCodeActivity activity;

    public KCodeIpTask(KCodeActivity activity,String id, int delay, String serial){
        super(id, delay, serial);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // On a WalletException the task calls checkCode instead of reporting an error, so the
            // code check goes ahead without the IP result.
            KCodeActivity.handleIpEntity(activity, Wallet.getInstance(activity).getIP());
        } catch (WalletException ex) {
            KCodeActivity.checkCode(activity);
        }
    }

}
