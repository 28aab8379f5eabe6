package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.base.BaseFragmentActivity;

public class BaseFragmentActivityLogoutClickListener implements
        View.OnClickListener {
    final BaseFragmentActivity activity;

    public BaseFragmentActivityLogoutClickListener(BaseFragmentActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the dialog's left button (the one shown) reacts: the dialog is dismissed, the
            // session is reset, and login starts, in that order.
            case R.id.apply_cash_cancel:
                BaseFragmentActivity.getBaseDialog(activity).dismiss();
                BaseFragmentActivity.resetSessionFrom(activity);
                activity.login();
                break;

            default:
                break;
        }

    }
}
