package unnamed;

import android.widget.RadioGroup;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.MallGoodsDetailEntity;
import com.tormenex.licai.ui.mall.activity.PersonalActivity;
import com.tormenex.licai.utils.FormatUtil;

import java.math.BigDecimal;

/**
 * The checked term becomes the chosen plan; its amount and interest for the shown quantity and its
 * rate are shown, as initContext shows them for the last term.
 */
public class TermCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
	final PersonalActivity activity;

	public TermCheckedChangeListener(PersonalActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		int index = group.indexOfChild(group.findViewById(checkedId));
		if (index < 0) {
			return;
		}
		MallGoodsDetailEntity.FinanceListBean finance = PersonalActivity.getFinanceList(activity).get(index);
		PersonalActivity.setSelectedFinance(activity, finance);
		BigDecimal quantity = new BigDecimal(((TextView) activity.findViewById(R.id.tv_bug_number)).getText().toString());
		((TextView) activity.findViewById(R.id.tv_fee_count)).setText(FormatUtil.getFormateMoney(new BigDecimal(finance.getPerServingAmount()).multiply(quantity) + ""));
		((TextView) activity.findViewById(R.id.tv_year_yield)).setText(finance.getAnnualRate());
		((TextView) activity.findViewById(R.id.tv_order_money)).setText(new BigDecimal(finance.getFinanceValue()).multiply(quantity) + "");
	}
}
