package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.ui.account.KCodeActivity;
import com.tormenex.licai.utils.BackgroundExecutor.Task;

/**
 * Background task that fetches the client IP before the code check.
 */
public class KCodeIpTask  extends Task{

    final KCodeActivity activity;

    public KCodeIpTask(KCodeActivity activity,String thread, int type, String url){
        super(thread, type, url);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            KCodeActivity.handleIpEntity(activity, Wallet.getInstance(activity).getIP());
        } catch (WalletException ex) {
            // On failure no error is shown here. checkCode runs instead of handleIpEntity.
            KCodeActivity.checkCode(activity);
        }
    }

}
