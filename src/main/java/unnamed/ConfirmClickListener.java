package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.account.ActivityModifyPurchasePassword;

/**
 * Positive button of the forgotten-password notice: calls the service line, as the trade-password
 * screen does for a forgotten password.
 */
public class ConfirmClickListener implements DialogInterface.OnClickListener {
    final ActivityModifyPurchasePassword activity;

    public ConfirmClickListener(ActivityModifyPurchasePassword activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + activity.getString(R.string.customer_number))));
    }
}
