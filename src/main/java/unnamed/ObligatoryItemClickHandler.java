/*
 * Click handler for one row of the obligatory list. It starts an agreement request for the entry
 * at its position.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.entity.ObligatoryEntity;
import com.tormenex.licai.ui.account.ObligatoryRightFragment;

public class ObligatoryItemClickHandler implements View.OnClickListener {
    private int position;
    final ObligatoryRightFragment fragment;
    
    public ObligatoryItemClickHandler(final ObligatoryRightFragment f, final int position) {
        this.fragment = f;
        this.position = position;
    }
    
    @Override
    public void onClick(final View view) {
        // The position is fixed when the row is bound. If the entry at that index is null the
        // click does nothing; otherwise the entry's getCreditAcctCid value is passed to
        // startAgreementRequest.
        if (ObligatoryRightFragment.getData(this.fragment).get(this.position) != null) {
            ObligatoryRightFragment.startAgreementRequest(this.fragment, ((ObligatoryEntity)ObligatoryRightFragment.getData(this.fragment).get(this.position)).getCreditAcctCid());
        }
    }
}
