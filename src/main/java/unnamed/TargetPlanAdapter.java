/*
 * Binds each CurrentPlan to a target list row. It shows the rate boost tag, the picked-up marker,
 * the amounts and the finish ratio. It then sets the progress ring, text colours and status label
 * according to whether the plan is on sale, has ended, or is still counting down. Counting-down
 * rows take their text from the activity's RemainItem list, which UiHandler ticks every second
 * before calling notifyDataSetChanged. Each bind installs fresh click listeners for the detail
 * screen and the buyer list.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.CurrentPlan;
import com.tormenex.licai.ui.target.TargetListActivity;
import com.tormenex.licai.utils.FormatUtil;
import com.tormenex.licai.views.CircleSeekBar;

public class TargetPlanAdapter extends QuickAdapter{

	final TargetListActivity activity;
	
	public TargetPlanAdapter(TargetListActivity activity, Context context,
			int layoutResId) {
		super(context, layoutResId);
		this.activity = activity;
	}
	
	@Override
	protected void convert(BaseAdapterHelper helper, Object item) {
		// QuickAdapter passes items as Object. Each item must be a CurrentPlan, or this cast
		// throws ClassCastException.
		bindPlan(helper, (CurrentPlan) item);
	}
	
	protected void bindPlan(final BaseAdapterHelper helper, final CurrentPlan plan) {
		// Both index scans run over the full adapter data on every row bind, before getSelledId is
		// read below.
		activity.getSelledIndex(TargetListActivity.getAdapter(activity).getData());
		activity.getSellingIndex(TargetListActivity.getAdapter(activity).getData());
		
//		打包的隐藏加息
		if (!TextUtils.isEmpty(plan.getAdjustRate()) && Float.valueOf(plan.getAdjustRate()) > 0) {
			// The tag shows only when the adjust rate is non-empty and above zero: "0.5" shows it,
			// while "0" or an empty value hides it. A non-numeric value makes Float.valueOf throw.
			helper.setVisible(R.id.txt_type_target_addition, true);
		}else {
			helper.setVisible(R.id.txt_type_target_addition, false);
		}
		
//		设置已拾取显示
		if (TextUtils.equals(plan.getId(), TargetListActivity.getSelledId(activity))) {
			// Only the row whose plan id equals the activity's selled id gets the marker. The else
			// branch hides it, so a reused row never keeps a stale marker.
			helper.setVisible(R.id.txt_msg_getted, true);
			helper.setText(R.id.txt_msg_getted, activity.getString(R.string.msg_getted));
			helper.setTextColor(R.id.txt_msg_getted, R.color.text_red);
		}else {
			helper.setVisible(R.id.txt_msg_getted, false);
		}
		
//		设置人数和journey
		helper.setText(R.id.plan_journey_bar, "");
		// The bar starts cleared and disabled. Only the ended branches with a buyer count other
		// than "0" enable it, so only those rows pass clicks to LoanPeopleClickListener2.
		helper.getView(R.id.plan_journey_bar).setEnabled(false);
		
		helper.setText(R.id.txt_plan_name_upper, plan.getProductName());
		if (plan.getRemanAmount().contains(".")) {
			// The fraction is cut at the first dot before formatting. For example, "12345.67"
			// becomes "12345" and is then formatted with the #,##0 pattern.
			helper.setText(R.id.txt_remain, FormatUtil.getFormateMoney(plan.getRemanAmount().substring(0, plan.getRemanAmount().indexOf(".")), "#,##0"));
		}
		else {
			helper.setText(R.id.txt_remain, FormatUtil.getFormateMoney(plan.getRemanAmount(), "#,##0"));
		}
		// The rate is shown as given plus a percent sign, so "8.5" becomes "8.5%".
		helper.setText(R.id.txt_annual_rate, plan.getAnnualRate()+"%");
		helper.setText(R.id.txt_account_target, FormatUtil.getFormateMoney(plan.getSaleTotalAmount(), "#,##0"));
		helper.setText(R.id.txt_min_launch_amount, FormatUtil.getFormateMoney(plan.getInvestMinAmount(), "#,##0"));
		helper.setText(R.id.txt_finished_ratio, plan.getFinishedRatio());
		// On sale means under 100 percent with all four countdown fields exactly "0". The ratio
		// must parse as a double, and the ring gets its whole part, so "50.5" shows as 50.
		if (Double.valueOf(plan.getFinishedRatio()) < Double.valueOf(100) && TextUtils.equals("0", plan.getMin()) && TextUtils.equals("0", plan.getHour()) && TextUtils.equals("0", plan.getDay()) && TextUtils.equals("0", plan.getSec())) {
			((CircleSeekBar) helper.getView(R.id.plan_progress)).percent(Double.valueOf(plan.getFinishedRatio()).intValue());
			// On-sale rows get txt_third on the rate, ratio, unit and amount texts. The else
			// branch sets the same five views to orange and sets the ring to 0, so reused rows
			// never keep the other state's look.
			helper.setTextColor(R.id.txt_annual_rate, R.color.txt_third);
			helper.setTextColor(R.id.txt_finished_ratio, R.color.txt_third);
			helper.setTextColor(R.id.txt_upper_unit_anual, R.color.txt_third);
			helper.setTextColor(R.id.txt_min_launch_amount, R.color.txt_third);
			helper.setTextColor(R.id.txt_unit_min_side, R.color.txt_third);
		}else {
			((CircleSeekBar) helper.getView(R.id.plan_progress)).percent(0);
			helper.setTextColor(R.id.txt_annual_rate, R.color.txt_primary_oragne);
			helper.setTextColor(R.id.txt_finished_ratio, R.color.txt_primary_oragne);
			helper.setTextColor(R.id.txt_upper_unit_anual, R.color.txt_primary_oragne);
			helper.setTextColor(R.id.txt_min_launch_amount, R.color.txt_primary_oragne);
			helper.setTextColor(R.id.txt_unit_min_side, R.color.txt_primary_oragne);
		}
		
//		设置倒计时
		if ((TextUtils.equals("0", plan.getMin()) && TextUtils.equals("0", plan.getHour()) && TextUtils.equals("0", plan.getDay()) && TextUtils.equals("0", plan.getSec())) || (plan.getHour() + plan.getDay() + plan.getSec() ).contains("-")) {
			if (Double.valueOf(plan.getFinishedRatio()) < Double.valueOf(100)) {
				// A ratio below 100 gets the red shape and msg_sellout. A ratio of 100 or more
				// takes the else branch, with the gray shape and msg_invest_success.
				helper.setBackgroundResources(R.id.txt_time_remain, R.drawable.shape_corner_red);
				helper.setText(R.id.txt_time_remain, activity.getString(R.string.msg_sellout));
				if (!TextUtils.equals("0", plan.getInvestUserNum())) {
					((TextView)helper.getView(R.id.plan_journey_bar)).setText(Html.fromHtml(String.format("<font color='#777777'>已有</font><font color='#ff5a5a'>%s</font><font color='#777777'>人购买>></font>", plan.getInvestUserNum())));
					// The buyer-count text and the enabled bar appear only when getInvestUserNum
					// is not exactly "0". With "0", the bar stays empty and disabled.
					helper.getView(R.id.plan_journey_bar).setEnabled(true);
				}
			}
			else {
				helper.setBackgroundResources(R.id.txt_time_remain, R.drawable.shape_corner_gray);
				helper.setText(R.id.txt_time_remain, activity.getString(R.string.msg_invest_success));
				if (!TextUtils.equals("0", plan.getInvestUserNum())) {
					((TextView)helper.getView(R.id.plan_journey_bar)).setText(Html.fromHtml(String.format("<font color='#777777'>已有</font><font color='#ff5a5a'>%s</font><font color='#777777'>人购买>></font>", plan.getInvestUserNum())));
					helper.getView(R.id.plan_journey_bar).setEnabled(true);
				}
			}
		}
		else {
//			设置背景等信息
			helper.setBackgroundResources(R.id.txt_time_remain, R.drawable.shape_corner_gray);
			// Counting-down rows show the text that findRemainTextFor matches by plan id among the
			// activity's items. The bar stays disabled here.
			helper.setText(R.id.txt_time_remain, activity.getString(R.string.msg_time_remain));
			((TextView)helper.getView(R.id.plan_journey_bar)).setText(Html.fromHtml(TargetListActivity.findRemainTextFor(activity, plan.getId(), TargetListActivity.getItems(activity))));
		}
		
		
		// Listeners are replaced on every bind. The detail listener keeps this bind's plan for its
		// test but reads the launched item by position at click time.
		helper.getView(R.id.txt_time_remain).setOnClickListener(new PlanDetailClickListener(this, plan, helper));
		helper.getView(R.id.plan_journey_bar).setOnClickListener(new LoanPeopleClickListener2(this, helper));
	}

}
