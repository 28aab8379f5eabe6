/*
 * Handles clicks for one row of the poundage voucher list and for the buttons of the prompt dialog
 * that row opens. Each instance keeps the row position it was made with and registers itself as
 * the dialog's click listener, so the cancel and confirm buttons come back into the same onClick
 * and act on that row's voucher. The dialog is stored in the fragment, so the row click must
 * happen before either button case can dismiss it.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.dialog.VoucherDialog;
import com.tormenex.licai.ui.account.coupon.PoundageVoucherFragment;
import com.tormenex.licai.ui.account.rollout.RollOutActivity;

import java.io.Serializable;

public class PoundageVoucherActionClickListener implements View.OnClickListener {
    final PoundageVoucherFragment fragment;
    /**
     * Index into the fragment's voucher list, fixed when the adapter binds the row.
     */
    private int position;

    public PoundageVoucherActionClickListener(PoundageVoucherFragment poundageVoucherFragment, int position) {
        this.fragment = poundageVoucherFragment;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_coupon:
                PoundageVoucherFragment.setVoucherDialog(this.fragment, new VoucherDialog(this.fragment.getActivity(), R.layout.hb_view_voucher_dialog));
                PoundageVoucherFragment.voucherDialogOf(this.fragment).setTitle(this.fragment.getString(R.string.wallet_is_prompt));
                PoundageVoucherFragment.voucherDialogOf(this.fragment).setContentString(this.fragment.getString(R.string.wallet_point_available_desc));
                PoundageVoucherFragment.voucherDialogOf(this.fragment).setCanceledOnTouchOutside(true);
                PoundageVoucherFragment.voucherDialogOf(this.fragment).setClickListener(this);
                PoundageVoucherFragment.voucherDialogOf(this.fragment).show();
                return;
            case R.id.dialog_roll_cancel_btn:
                PoundageVoucherFragment.voucherDialogOf(this.fragment).dismiss();
                return;
            case R.id.dialog_roll_roll_btn:
                PoundageVoucherFragment.voucherDialogOf(this.fragment).dismiss();
                // With no coupon type set, the voucher is opened in RollOutActivity. Otherwise it
                // is returned to the calling activity with RollOutActivity.RESULTCODE, and this
                // screen finishes.
                if (TextUtils.isEmpty(PoundageVoucherFragment.couponTypeOf(this.fragment))) {
                    this.fragment.startActivity(new Intent(this.fragment.getActivity(), RollOutActivity.class).putExtra("com.tormenex.licai.ui.account.rollout.RollOutActivity.EXTRA_RESULT", (Serializable) PoundageVoucherFragment.vouchersOf(this.fragment).get(this.position)));
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("com.tormenex.licai.ui.account.rollout.RollOutActivity.EXTRA_RESULT_CODE", (Serializable) PoundageVoucherFragment.vouchersOf(this.fragment).get(this.position));
                this.fragment.getActivity().setResult(RollOutActivity.RESULTCODE, intent);
                this.fragment.getActivity().finish();
                return;
            default:
                // Clicks from any other view id are ignored.
                return;
        }
    }
}
