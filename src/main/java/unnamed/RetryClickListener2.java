/*
 * Click listener that starts another completed-orders fetch through the fragment's fetchData
 * whenever its view is clicked.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.order.ComplishFragment;

public class RetryClickListener2 implements View.OnClickListener {

    final ComplishFragment fragment;

    public RetryClickListener2(ComplishFragment that) {

        this.fragment = that;
    }

    @Override
    public void onClick(View view) {
        fragment.fetchData();
    }

}
