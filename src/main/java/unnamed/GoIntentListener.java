/*
 * Routes home shortcuts by tag; recharge and withdraw do not start their screen here but store it
 * as the fragment's pending intent and then load the user summary.
 */
package unnamed;

import android.content.Intent;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.HomeFragment;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.account.HBRechargeActivity;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;
import com.tormenex.licai.ui.interfacee.GoIntentInterface;

/**
 * Recharge (1) and withdraw (5) need a validated ID card and a bound card; 22 opens the mall tab.
 */
public class GoIntentListener implements GoIntentInterface {
    public GoIntentListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void goRechargeOrApplyCash(int tag) {
        switch (tag) {
            case 1:
            case 5:
                // Without a validated ID card, the dialog explains why and no intent is stored.
                if (!HomeFragment.isIdCardValidated(fragment)) {
                    HomeFragment.getDialog(fragment).setContent(fragment.getString(R.string.target_not_idcard_verified));
                    HomeFragment.getDialog(fragment).show();
                    break;
                }
                // Tag 1 picks HBRechargeActivity and tag 5 picks ApplyCashActivity.
                HomeFragment.setPendingIntent(fragment, new Intent(fragment.getActivity(), tag == 1 ? HBRechargeActivity.class : ApplyCashActivity.class));
                HomeFragment.loadUserSummary(fragment);
                break;
            // The host activity is cast to MainActivity, so this tag only works inside that
            // activity.
            case 22:
                ((MainActivity) fragment.getActivity()).getPager().setCurrentItem(2);
                break;
            // Any other tag is ignored.
            default:
                break;
        }
    }

    final HomeFragment fragment;
}
