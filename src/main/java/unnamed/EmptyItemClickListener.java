package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.tormenex.licai.ui.account.integral.IntegralDetailLimitFragment;

/**
 * Item clicks do nothing; tapping a row in this list opens no further screen.
 */
public class EmptyItemClickListener implements OnItemClickListener {
	final IntegralDetailLimitFragment fragment;

    public EmptyItemClickListener(IntegralDetailLimitFragment integralDetailFragment) {
        fragment = integralDetailFragment;
    }

    @Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}
}
