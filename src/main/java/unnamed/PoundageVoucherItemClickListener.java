/*
 * Item-click listener bound to a PoundageVoucherFragment whose callback takes no action. Taps on a
 * row's coupon area are handled by the listener the adapter attaches to that view.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.ui.account.coupon.PoundageVoucherFragment;

public class PoundageVoucherItemClickListener implements AdapterView.OnItemClickListener {
    final PoundageVoucherFragment fragment;

    public PoundageVoucherItemClickListener(PoundageVoucherFragment poundageVoucherFragment) {
        this.fragment = poundageVoucherFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    }
}
