package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.base.BaseActivity;

public class BaseActivityLogoutClickListener implements
        View.OnClickListener {
    final BaseActivity activity;

    public BaseActivityLogoutClickListener(BaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the dialog's left button (the one shown) reacts: the dialog is dismissed, the
            // user is logged out, then login starts again.
            case R.id.apply_cash_cancel:
                BaseActivity.getConfirmDialog(activity).dismiss();
                activity.logout();
                activity.login();
                break;

            default:
                break;
        }
    }
}
