/*
 * Row of plan tabs, one for each Plan, each showing that plan's lock period. The tab at the chosen
 * index is drawn selected, and the tabs on either side get left or right styles. setViews builds
 * the tabs and selects the first one. Each tab's PlanTabClickListener gets this view, the tab's
 * index and its plan, and reaches the chosen-plan callback through getChoseListener.
 * resetViewState restyles every tab and can be called again whenever the selection moves.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.Plan;

import java.util.List;

import unnamed.PlanTabClickListener;

public class HBPlansGridView extends LinearLayout {

    private List<Plan> plans;

    private Context context;

    private onChoseListener choseListener;

    // Accessor used by the plan item click listener
    public static onChoseListener getChoseListener(HBPlansGridView view) {
        return view.choseListener;
    }

    public HBPlansGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initLayout();
    }

    private void initLayout() {
        this.setOrientation(HORIZONTAL);
    }

    /**
     * Tabs are built only for two or more plans; a null, empty or one-plan list is stored but adds
     * no tabs. New tabs are added after any children already present.
     */
    public void setViews(List<Plan> plans) {
        this.plans = plans;
        if (plans != null && plans.size() > 1) {
            int psize = plans.size();
            for (int i = 0; i < psize; i++) {
                this.addView(createPlanView(plans.get(i), i));
            }
            resetViewState(0);
        }
    }

    public List<Plan> getmPlanlist(){
        return plans;
    }

    private View createPlanView(Plan plan, int index) {
        // The label is the plan_period string formatted with the plan's base lock period.
        View view = inflate(context, R.layout.layout_plans_item, null);
        ((TextView) view.findViewById(R.id.plan_time)).setText(context.getString(R.string.plan_period, plan.getBaseLockPeriod()));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // Every tab gets the same weight of 1, so the tabs share the row width equally.
        params.weight = 1.0f;
        view.setLayoutParams(params);
        view.setOnClickListener(new PlanTabClickListener(this, index, plan));
        return view;
    }

    public void setChoseListener(onChoseListener choseListener) {
        this.choseListener = choseListener;
    }

    /**
     * Example with 3 tabs and index 1: tab 0 gets the left unselected background and both dividers
     * in the selected color. Tab 1 gets the centre selected background, a selected left divider
     * and an unselected right divider. Tab 2 gets the right unselected background and both
     * dividers unselected. An index at or past the child count puts every tab in the left style,
     * and a negative index puts every tab in the right style.
     */
    public void resetViewState(int index) {
        int count = this.getChildCount();
        for (int i = 0; i < count; i++) {
            if (i < index) {//左
                getChildAt(i).findViewById(R.id.plan_tab_layout).setBackgroundDrawable(getResources().getDrawable(R.drawable.plan_left_unseleted));
                ((TextView) getChildAt(i).findViewById(R.id.plan_time)).setTextColor(getResources().getColor(R.color.plan_tab_title_unselected_color));
                getChildAt(i).findViewById(R.id.plan_divider_left).setBackgroundResource(R.color.plan_tab_title_selected_color);
                getChildAt(i).findViewById(R.id.plan_divider_right).setBackgroundResource(R.color.plan_tab_title_selected_color);
            } else if (i == index) {//中
                getChildAt(i).findViewById(R.id.plan_tab_layout).setBackgroundDrawable(getResources().getDrawable(R.drawable.plan_center_selected));
                ((TextView) getChildAt(i).findViewById(R.id.plan_time)).setTextColor(getResources().getColor(R.color.plan_tab_title_selected_color));
                getChildAt(i).findViewById(R.id.plan_divider_left).setBackgroundResource(R.color.plan_tab_title_selected_color);
                getChildAt(i).findViewById(R.id.plan_divider_right).setBackgroundResource(R.color.plan_tab_title_unselected_color);
            } else if (i > index) {//右
                getChildAt(i).findViewById(R.id.plan_tab_layout).setBackgroundDrawable(getResources().getDrawable(R.drawable.plan_right_unselected));
                ((TextView) getChildAt(i).findViewById(R.id.plan_time)).setTextColor(getResources().getColor(R.color.plan_tab_title_unselected_color));
                getChildAt(i).findViewById(R.id.plan_divider_left).setBackgroundResource(R.color.plan_tab_title_unselected_color);
                getChildAt(i).findViewById(R.id.plan_divider_right).setBackgroundResource(R.color.plan_tab_title_unselected_color);
            }
        }
    }

    /**
     * Callback for the plan of the tab the user chooses, stored by setChoseListener.
     */
    public interface onChoseListener {
        public void tabSwitch(Plan plan);
    }

}
