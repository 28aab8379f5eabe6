/*
 * Opens the page for a fetched AgreeMentResult by passing the result's agreement name and URL to
 * the fragment's showWebPageForResult.
 */
package unnamed;

import com.tormenex.licai.entity.AgreeMentResult;
import com.tormenex.licai.ui.account.ObligatoryRightFragment;

public class AgreementShowRunnable implements Runnable {
    final AgreeMentResult result;
    final ObligatoryRightFragment fragment;
    
    public AgreementShowRunnable(final ObligatoryRightFragment fragment, final AgreeMentResult result) {
        this.fragment = fragment;
        this.result = result;
    }
    
    @Override
    public void run() {
        // A null result is ignored, so no page opens.
        if (this.result != null) {
            this.fragment.showWebPageForResult(this.result.getSerAgreementName(), this.result.getSerAgreementUrl());
        }
    }
}
