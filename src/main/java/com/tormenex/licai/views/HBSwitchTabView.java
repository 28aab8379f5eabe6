/*
 * Horizontal row of plan tabs, each labelled with a plan's lock period, in which the chosen tab's
 * label view is marked selected. setTabView builds the tabs and selects the first one. Each
 * SwitchTabClickListener is made with this view, its index and its plan, and uses the static
 * accessors to read and move selectedIndex, clear the selection and reach the switch callback.
 * With exactly one plan the row is hidden and isSignle reports true.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.Plan;

import java.util.List;

import unnamed.SwitchTabClickListener;

public class HBSwitchTabView extends LinearLayout {
    private Context context;

    private OnTabSwitchListener tabSwitchListener;

    /**
     * Starts at 0, matching the tab that setTabView selects; setTabView itself never writes this
     * field.
     */
    private int selectedIndex = 0;

    /**
     * True only after setTabView gets exactly one plan. It is false after two or more, and
     * unchanged for null or empty input.
     */
    private boolean single;

    // Accessors used by the tab click listener
    public static int setSelectedIndex(HBSwitchTabView view, int index) {
        view.selectedIndex = index;
        return index;
    }

    public static OnTabSwitchListener getTabSwitchListener(HBSwitchTabView view) {
        return view.tabSwitchListener;
    }

    public static int getSelectedIndex(HBSwitchTabView view) {
        return view.selectedIndex;
    }

    public static void clearSelection(HBSwitchTabView view) {
        view.clearTabSelection();
    }

    public HBSwitchTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initLayout();
    }

    private void initLayout() {
        this.setOrientation(HORIZONTAL);
    }

    public void setTabView(List<Plan> contentView) {
        // A null or empty list adds nothing. New tabs are added after any children already
        // present.
        if (contentView != null) {
            if (contentView.size() > 1) {
                int cvsize = contentView.size();
                for (int i = 0; i < cvsize; i++) {
                    View view = createTabView(contentView.get(i), i);
                    addView(view);
                }
                setTabSelectBy(0);
                single = false;
            } else if (!contentView.isEmpty()) {
                View view = createTabView(contentView.get(0), 0);
                addView(view);
                setTabSelectBy(0);
                // A single plan still gets a selected tab, but the whole row is hidden because
                // there is nothing to switch between.
                this.setVisibility(GONE);
                single = true;
            }
        }
    }

    private View createTabView(Plan plan, int index) {
        // Zero width with weight 1 makes all tabs the same width; each tab also gets a left margin
        // from activity_horizontal_margin.
        LinearLayout.LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
        params.gravity = Gravity.CENTER_VERTICAL;
        params.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin);

        LinearLayout view = (LinearLayout) inflate(context, R.layout.layout_switch_tab_view_item, null);
        view.setLayoutParams(params);
        ((TextView) view.findViewById(R.id.item_name)).setText(context.getString(R.string.plan_period, plan.getBaseLockPeriod()));
        view.setOnClickListener(new SwitchTabClickListener(this, index, plan));
        return view;
    }

    /**
     * Clears only the labels' selected state; selectedIndex is left unchanged.
     */
    private void clearTabSelection() {
        int tabCount = this.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            View child = this.getChildAt(i);
            (child.findViewById(R.id.item_name)).setSelected(false);
        }
    }

    private void setTabSelectBy(int idx) {
        int tabCount = this.getChildCount();
        // An index outside the current tabs is ignored.
        if (idx >= 0 && idx < tabCount) {
            View child = this.getChildAt(idx);
            (child.findViewById(R.id.item_name)).setSelected(true);
        }
    }

    public boolean isSignle() {
        return single;
    }

    public void setOnTabSwitchLinstener(OnTabSwitchListener tabSwitchListener) {
        this.tabSwitchListener = tabSwitchListener;
    }

    public interface OnTabSwitchListener {
        public void tabSwitch(Plan plan);
    }
}
