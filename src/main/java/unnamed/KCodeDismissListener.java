/*
 * Closes the activity's voucher dialog when the attached view is clicked.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.KCodeActivity;

public class KCodeDismissListener implements View.OnClickListener{

    final KCodeActivity activity;

    public KCodeDismissListener(KCodeActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        KCodeActivity.getVoucherDialog(activity).dismiss();
    }
}
