/*
 * Handles clicks for the me fragment's views. It dispatches on the clicked view's id to open
 * account, order, coupon, plan and other screens, manage the fragment's shared dialog and gesture
 * prompt, open support, or place a call. A click passes the gate only when the user is logged in
 * or the view is the one exempted id. Every case inside the switch returns, including default, so
 * MeFragment.openLogin runs only when the gate fails.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.MeFragment;
import com.tormenex.licai.ui.WalletApplication;
import com.tormenex.licai.ui.account.AcountActivity;
import com.tormenex.licai.ui.account.AuthAndBankActivity;
import com.tormenex.licai.ui.account.HBRechargeActivity;
import com.tormenex.licai.ui.account.InviteFriendsActivity;
import com.tormenex.licai.ui.account.SecuritySettingActivity;
import com.tormenex.licai.ui.account.SellRecordActivity;
import com.tormenex.licai.ui.account.TaskEverydayActivity;
import com.tormenex.licai.ui.account.coupon.CashCouponActivity;
import com.tormenex.licai.ui.account.coupon.PoundageVoucherActivity;
import com.tormenex.licai.ui.account.exchange.ExchangeTickeActivity;
import com.tormenex.licai.ui.account.integral.IntegralActivity;
import com.tormenex.licai.ui.account.order.OrderFragmentActivity;
import com.tormenex.licai.ui.applycash.ApplyCashActivity;
import com.tormenex.licai.ui.deal.DealFragmentActivity;
import com.tormenex.licai.ui.finance.CurrentPlanHomeActivity;
import com.tormenex.licai.ui.finance.UPlanHomeActivity;
import com.tormenex.licai.ui.interestticket.IntestTicketFragmentActivity;
import com.tormenex.licai.ui.mall.activity.MallOrderActivity;
import com.tormenex.licai.utils.SharedPreferencesUtil;
import com.tormenex.licai.views.NoticePopup;

public class MeFragmentClickListener implements View.OnClickListener {
    final MeFragment fragment;

    public MeFragmentClickListener(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only the help button works without being logged in
        if (MeFragment.checkLoggedIn(this.fragment) || v.getId() == 2131361902) {
            switch (v.getId()) {
                case R.id.fragment_me_user_name_lay:
                    // Request code 10 is also used for the daily-task screen and the second
                    // account-screen entry. Because these are started through the activity, its
                    // onActivityResult gets the same code for all three.
                    this.fragment.getActivity().startActivityForResult(new Intent(this.fragment.getActivity(), AcountActivity.class), 10);
                    return;
                case 2131363180:
                    // Nothing happens until MeFragment.setNewsNumResult has stored a result, as
                    // NewsNumSuccessRunnable does. The popup is then anchored to the view found by
                    // this same id.
                    if (MeFragment.getNewsNumResult(this.fragment) == null) {
                        return;
                    }
                    new NoticePopup(this.fragment.getActivity(), MeFragment.getNewsNumResult(this.fragment), -2, -2).show(MeFragment.getQuery(this.fragment).id(2131363180).getView());
                    return;
                case 2131361902:
                    // It clears the application-wide has-message flag and passes the read-back
                    // value to the fragment's hasMessage before support opens.
                    WalletApplication.getApplication(this.fragment.getActivity()).setHasMessage(false);
                    this.fragment.hasMessage(WalletApplication.getApplication(this.fragment.getActivity()).isHasMessage());
                    MeFragment.openSupport(this.fragment);
                    return;
                // The cancel button only dismisses the fragment's dialog. The commit button
                // dismisses it and then opens the auth-and-bank screen.
                case R.id.apply_cash_cancel:
                    MeFragment.getDialog(this.fragment).dismiss();
                    return;
                case R.id.apply_cash_commit:
                    MeFragment.getDialog(this.fragment).dismiss();
                    this.fragment.startActivity(new Intent(this.fragment.getActivity(), AuthAndBankActivity.class));
                    return;
                // Both buttons hide the view 2131362950 and save false for the should-set-gesture
                // preference; only the second also opens security settings.
                case 2131362951:
                    MeFragment.getQuery(this.fragment).id(2131362950).visibility(View.GONE);
                    SharedPreferencesUtil.saveShouldSetGestrue(this.fragment.getActivity(), false);
                    return;
                case 2131362952:
                    MeFragment.getQuery(this.fragment).id(2131362950).visibility(View.GONE);
                    this.fragment.startActivity(new Intent(this.fragment.getActivity(), SecuritySettingActivity.class));
                    SharedPreferencesUtil.saveShouldSetGestrue(this.fragment.getActivity(), false);
                    return;
                case 2131361942:
                    this.fragment.startActivity(new Intent(this.fragment.getActivity(), OrderFragmentActivity.class));
                    return;
                case 2131363269:
                    this.fragment.startActivity(new Intent(this.fragment.getActivity(), InviteFriendsActivity.class));
                    return;
                case 2131363264:
                    this.fragment.startActivity(new Intent(this.fragment.mContext, SellRecordActivity.class));
                    return;
                // Recharge and withdraw share one flow. Each first stores its target screen and
                // the dialog texts as pending state on the fragment, then either shows the
                // verification dialog or requests the account detail. ReturnBankSuccessRunnable
                // later reads these pending values back to open the screen or fill the dialog's
                // buttons.
                case 2131363203:
                    MeFragment.setPendingIntent(this.fragment, new Intent(this.fragment.getActivity(), HBRechargeActivity.class));
                    MeFragment.setPendingMessage(this.fragment, this.fragment.getString(R.string.bind_card_right_now));
                    MeFragment.setPendingText(this.fragment, this.fragment.getString(R.string.dialog_cancel));
                    // An unverified user sees the purchase hint with cancel and go-to-auth
                    // buttons, and no account detail is requested.
                    if (!MeFragment.isIdCardValidated(this.fragment)) {
                        MeFragment.getDialog(this.fragment).setContent(this.fragment.getString(R.string.hints_message_purchase));
                        MeFragment.getDialog(this.fragment).setButtonText(this.fragment.getString(R.string.dialog_cancel), this.fragment.getString(R.string.label_to_auth));
                        MeFragment.getDialog(this.fragment).show();
                        return;
                    }
                    MeFragment.requestAccountDetail(this.fragment);
                    return;
                case 2131363206:
                    MeFragment.setPendingIntent(this.fragment, new Intent(this.fragment.getActivity(), ApplyCashActivity.class));
                    MeFragment.setPendingMessage(this.fragment, this.fragment.getString(R.string.bind_card_right_now));
                    MeFragment.setPendingText(this.fragment, this.fragment.getString(R.string.dialog_cancel));
                    // This is the same check as the recharge case, with the withdraw screen held
                    // as the pending intent.
                    if (!MeFragment.isIdCardValidated(this.fragment)) {
                        MeFragment.getDialog(this.fragment).setContent(this.fragment.getString(R.string.hints_message_purchase));
                        MeFragment.getDialog(this.fragment).setButtonText(this.fragment.getString(R.string.dialog_cancel), this.fragment.getString(R.string.label_to_auth));
                        MeFragment.getDialog(this.fragment).show();
                        return;
                    }
                    MeFragment.requestAccountDetail(this.fragment);
                    return;
                case 2131363209:
                    this.fragment.getActivity().startActivityForResult(new Intent(this.fragment.getActivity(), TaskEverydayActivity.class), 10);
                    return;
                // The balance eye, the progress-animation view and the head picture each hand off
                // to a single MeFragment helper with no further logic here.
                case R.id.fragment_atall_account_balance_eye:
                    MeFragment.toggleBalanceVisibility(this.fragment);
                    return;
                case 2131363190:
                    MeFragment.startProgressAnimation(this.fragment);
                    return;
                case R.id.fragment_me_head_pic:
                    MeFragment.showAssetDetail(this.fragment);
                    return;
                case 2131363222:
                    this.fragment.startActivity(new Intent(this.fragment.getActivity(), CurrentPlanHomeActivity.class));
                    return;
                case 2131363229:
                    this.fragment.startActivity(new Intent(this.fragment.getActivity(), UPlanHomeActivity.class));
                    return;
                case 2131363248:
                    this.fragment.startActivity(new Intent(this.fragment.mContext, CashCouponActivity.class));
                    return;
                case 2131363253:
                    this.fragment.startActivity(new Intent(this.fragment.mContext, PoundageVoucherActivity.class));
                    return;
                case 2131363243:
                    // This is the only screen started with request code 108, so the host activity
                    // can tell its result apart from the code-10 screens.
                    this.fragment.getActivity().startActivityForResult(new Intent(this.fragment.getActivity(), IntestTicketFragmentActivity.class), 108);
                    return;
                case 2131363212:
                    this.fragment.startActivity(new Intent(this.fragment.mContext, MallOrderActivity.class));
                    return;
                case 2131363237:
                    this.fragment.startActivity(new Intent(this.fragment.getActivity(), IntegralActivity.class));
                    return;
                case 2131363258:
                    this.fragment.startActivity(new Intent(this.fragment.getActivity(), ExchangeTickeActivity.class));
                    return;
                case 2131363279:
                    this.fragment.getActivity().startActivityForResult(new Intent(this.fragment.getActivity(), AcountActivity.class), 10);
                    return;
                case 2131363274:
                    this.fragment.startActivity(new Intent(this.fragment.getActivity(), DealFragmentActivity.class));
                    return;
                case 2131363284:
                    // The cast assumes the fragment is hosted by MainActivity; the web page opens
                    // with the help menu string as its title.
                    MainActivity mainActivity = (MainActivity) this.fragment.getActivity();
                    mainActivity.showWebPage(this.fragment.getString(R.string.menu_help), "http://www.lender.example/webindex/goKcodeActivation?hasHeadFoot=false");
                    return;
                case 2131363285:
                    // It builds a tel: URI from the phone-number string and sends ACTION_CALL,
                    // which dials directly and requires the CALL_PHONE permission.
                    this.fragment.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.fragment.getString(R.string.label_phone_number_of_more))));
                    return;
                // Clicks from a logged-in user on any other id are ignored.
                default:
                    return;
            }
        }
        // This is reached only when the user is logged out and the clicked view is not the exempt
        // id.
        MeFragment.openLogin(this.fragment);
    }
}
