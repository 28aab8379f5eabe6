/*
 * List adapter that draws each ChartDataEntity as a horizontal bar row showing its date and
 * amount. Each row is sized to nine tenths of the screen width, and the amount view's layout
 * weight is that item's share of the largest amount in the adapter's data, so bars scale against
 * the biggest entry. The row at position 0 is highlighted in orange and all other rows are gray.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.ChartDataEntity;
import com.tormenex.licai.ui.account.CorpusFragment;

public class ChartDataAdapter extends QuickAdapter {
	final CorpusFragment fragment;

	public ChartDataAdapter(CorpusFragment corpusFragment, Context context,
			int layout) {
		super(context, layout);
		this.fragment = corpusFragment;
	}

	@Override
	protected void convert(BaseAdapterHelper helper, Object object) {
		// QuickAdapter passes items as Object, and each one is cast to ChartDataEntity, so the
		// data list must hold only that type or binding throws ClassCastException.
		convertChart(helper, (ChartDataEntity) object);
	}

	protected void convertChart(BaseAdapterHelper helper, ChartDataEntity item) {

		LinearLayout ll_mark = (LinearLayout) helper.getView(R.id.ll_mark);
		TextView tv_mark = (TextView) helper
				.getView(R.id.tv_mark_chart_amount);
		TextView tv_mark_day = (TextView) helper
				.getView(R.id.tv_mark_chart_day);
		LinearLayout ll_mark_background = (LinearLayout) helper
				.getView(R.id.ll_mark_background);

		// 显示日期
		tv_mark_day.setText(item.getIncomeDay());

		tv_mark.setText(String.valueOf(item.getInvestAmount()));

		if (helper.getPosition() == 0) {

			tv_mark.setBackgroundColor(fragment.getResources().getColor(
					R.color.orange_text));
			tv_mark_day.setBackgroundColor(fragment.getResources().getColor(
					R.color.orange_text));
		} else {
			tv_mark.setBackgroundColor(fragment.getResources().getColor(
					android.R.color.darker_gray));
			tv_mark_day.setBackgroundColor(fragment.getResources().getColor(
					android.R.color.darker_gray));
		}

		DisplayMetrics dm = new DisplayMetrics();
		fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels;

		// 设置整体长度
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Multiplying before dividing keeps integer precision: a 1080-pixel screen gives 1080 * 9
		// = 9720, then 9720 / 10 = 972, whereas 9 / 10 evaluated first would be 0.
		lp.width=width * 9 / 10;
		ll_mark.setLayoutParams(lp);

		// 设置天的宽度

		LinearLayout.LayoutParams lp_day = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lp_day.weight = 2f;
		tv_mark_day.setLayoutParams(lp_day);

		// 设置背景线的宽度

		LinearLayout.LayoutParams lp_detail = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lp_detail.weight = 5f;
		ll_mark_background.setLayoutParams(lp_detail);

		// 设置标记的宽度

		LinearLayout.LayoutParams lp_amount = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Example: an amount of 500 against a maximum of 2000 gives 0.25 * 100 = weight 25, and
		// the largest item gets 100; the int cast truncates, so 0.257 becomes 25.
		lp_amount.weight = (int) ((Float.valueOf(item.getInvestAmount()) / CorpusFragment.findMaxAmount(
				fragment, getData())) * 100);
		tv_mark.setLayoutParams(lp_amount);

	}

}
