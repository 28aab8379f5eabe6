/*
 * List adapter for the current credits screen. Each CurrentCredit row gets the activity's typeface
 * on its amount, an underlined agreement link, and a month header shown only when the item asks
 * for one. Its dates are all derived from the single invest time string, which
 * FormatUtil.parseDate reformats into different patterns.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.CurrentCredit;
import com.tormenex.licai.ui.account.CurrentCreditorListActivity;
import com.tormenex.licai.utils.FormatUtil;

public class CurrentCreditAdapter extends QuickAdapter {
	final CurrentCreditorListActivity activity;

	public CurrentCreditAdapter(CurrentCreditorListActivity activity, Context context, int layout) {
		super(context, layout);
		this.activity = activity;
	}

	@Override
	protected void convert(BaseAdapterHelper helper, Object object) {
		// Items arrive as Object and are cast, so the adapter's data must hold only CurrentCredit.
		convertCredit(helper, (CurrentCredit) object);
	}

	protected void convertCredit(BaseAdapterHelper helper, CurrentCredit item) {
		TextView textPrase = (TextView) helper.getView(R.id.tv_credit_amount);
		textPrase.getPaint().setTypeface(CurrentCreditorListActivity.getTypeface(activity));

		// 月份标头区域
		if (item.isShowHead()) {
			helper.getView(2131361967).setVisibility(View.VISIBLE);
		} else {
			helper.getView(2131361967).setVisibility(View.GONE);
		}
		// Rows are reused, so the click listener set at the end of this method is replaced on
		// every bind so that each click carries the current item.
		TextView tvAgreement = (TextView) helper.getView(R.id.tv_agreement);
		tvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		tvAgreement.getPaint().setAntiAlias(true);

		// 买入日期
		helper.setText(
				R.id.tv_buy_date,
				FormatUtil.getDateDeclare(activity, FormatUtil.parseDate(item.getInvestTime(),
						"yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd")));
		// 标头月份
		if (FormatUtil.isThisMonth(activity, FormatUtil.parseDate(item.getInvestTime(),
				"yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd"))) {
			// isThisMonth receives the same yyyy/MM/dd string that the buy date uses, so the
			// header and the buy date are based on the same day.
			helper.setText(R.id.tv_date_header, activity.getString(R.string.this_month));
		} else {
			helper.setText(R.id.tv_date_header, FormatUtil.parseDate(
					item.getInvestTime(), "yyyy-MM-dd HH:mm:ss", "yyyy/MM"));
		}
		// 购买总金额
		helper.setText(R.id.tv_credit_amount,
				FormatUtil.getFormateMoney(item.getInvestAmount()));

		// 回款日期
		helper.setText(R.id.tv_payback,
				FormatUtil.parseDate(item.getInvestTime(),
						"yyyy-MM-dd HH:mm:ss", "MM/dd"));

		// 查看协议主体
		helper.getView(R.id.tv_agreement).setOnClickListener(
				new CreditAgreementClickListener(this, item));
	}
}
