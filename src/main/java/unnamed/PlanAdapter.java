/*
 * List adapter that fills one row per ParentPlanEntity. It applies the fragment's typeface to two
 * text views and writes the plan's name, rate type, features, introduction, rate and icon into the
 * row. It also sets a click listener that opens the plan's screen.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.BaseAdapterHelper;
import com.tormenex.licai.adapter.QuickAdapter;
import com.tormenex.licai.entity.ParentPlanEntity;
import com.tormenex.licai.ui.web.InvestmentFragment;

public class PlanAdapter extends QuickAdapter {
		final InvestmentFragment fragment;
		public PlanAdapter(InvestmentFragment fragment, Context context,
				int layoutResId) {
			super(context, layoutResId);
			this.fragment = fragment;
		}

		@Override
		protected void convert(BaseAdapterHelper helper, Object item) {
			// Every item must be a ParentPlanEntity; any other type throws ClassCastException
			// here.
			bindPlan(helper, (ParentPlanEntity) item);
		}

		protected void bindPlan(BaseAdapterHelper helper,
				final ParentPlanEntity entity) {
			((TextView) helper.getView(R.id.field_text)).getPaint().setTypeface(InvestmentFragment.getTypeface(fragment));
			((TextView) helper.getView(R.id.line_text)).getPaint().setTypeface(InvestmentFragment.getTypeface(fragment));
			
			// The typeface is set on each text view's paint on every bind, before the text is
			// filled in.
			helper.setText(R.id.plan_name_text, entity.getProductName());
			helper.setText(R.id.plan_rate_type_text, entity.getReturnRateName());
			helper.setText(R.id.plan_rights_content, entity.getFeature());
			helper.setText(R.id.plan_remark_text, entity.getIntroduction());
			helper.setText(R.id.field_text, entity.getReturnRate());
			helper.setImageUrl(R.id.plan_icon, entity.getIcon());
			// A new listener is set on every bind, so a reused row always opens the plan it now
			// shows.
			helper.getView().setOnClickListener(new PlanClickListener(this, entity));
		}
	}
