/*
 * Background task that asks Wallet.GetAgreeMent for the agreement with the stored id and hands the
 * outcome back to the fragment that queued it. A returned value goes to successedGetAgreeMent, and
 * the Result carried by a WalletException goes to failedGetAgreeMent.
 */
package unnamed;

import com.tormenex.licai.api.Wallet;
import com.tormenex.licai.api.WalletException;
import com.tormenex.licai.api.user.UserParamSet;
import com.tormenex.licai.ui.account.ObligatoryRightFragment;
import com.tormenex.licai.utils.BackgroundExecutor;

public class AgreementFetchTask extends BackgroundExecutor.Task {
    final String agreementId;
    final ObligatoryRightFragment fragment;
    
    /**
     * id, delay and serial go unchanged to the BackgroundExecutor.Task constructor, and s3 is kept
     * as the agreement id for the request.
     */
    public AgreementFetchTask(final ObligatoryRightFragment fragment, final String id, final int delay, final String serial, final String s3) {
        super(id, delay, serial);
        this.fragment = fragment;
        this.agreementId = s3;
    }
    
    @Override
    public void execute() {
        try {
            this.fragment.successedGetAgreeMent(Wallet.getInstance(this.fragment.getActivity()).GetAgreeMent(new UserParamSet.AgreeMent(this.agreementId, "enjoy")));
        }
        catch (WalletException ex) {
            this.fragment.failedGetAgreeMent(ex.getResult());
        }
    }
}
