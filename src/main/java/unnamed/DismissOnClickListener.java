/*
 * Click handler on the goods details screen that only closes the screen's popup window.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.mall.activity.MallGoodsDetailsActivity;

public class DismissOnClickListener implements View.OnClickListener {
	final MallGoodsDetailsActivity activity;

	public DismissOnClickListener(MallGoodsDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		MallGoodsDetailsActivity.getPopupWindow(activity).dismiss();
	}
};
