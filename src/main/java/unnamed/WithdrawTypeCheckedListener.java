package unnamed;

import android.view.View;

import com.tormenex.licai.ui.applycash.ApplyCashActivity;
import com.tormenex.licai.views.HBTabView.OnCheckedListener;

/**
 * The withdraw type tabs: the checked index becomes the withdraw type.
 */
public class WithdrawTypeCheckedListener implements OnCheckedListener {
    final ApplyCashActivity activity;

    public WithdrawTypeCheckedListener(ApplyCashActivity applyCashActivity) {
        activity = applyCashActivity;
    }

    @Override
    public void checked(View view, int index) {
        ApplyCashActivity.setWithdrawType(activity, index);
    }
}
