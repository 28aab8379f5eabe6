/*
 * Row of equal-width text tabs whose titles come from an XML attribute array, a string array
 * resource or a String array. A tab shows its selection in three ways: its label is selected, its
 * tag view is shown and its divider is hidden. clearTabSelection undoes all three on every tab.
 * createTabs rebuilds the row and selects the first tab. Each TabClickListener gets this view, the
 * tab index, the label and the tab view, and reaches the clear step and the checked callback
 * through the static methods.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormenex.licai.R;

import unnamed.TabClickListener;

public class HBTabView extends LinearLayout {
    private Context context;

    private CharSequence[] titles;

    private OnCheckedListener checkedListener;

    public HBTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Order matters here: loadAttributes must fill titles before createTabs reads it. When
        // titles is null or empty, createTabs does nothing and the inflated hb_tabview content
        // stays.
        initView();

        loadAttributes(context, attrs);

        createTabs(titles);
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.hb_tabview, this);

        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.setOrientation(HORIZONTAL);
    }

    /**
     * load attrs from xml
     *
     * @param context
     * @param attrs
     */
    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HBTabView);

        // Reads the first attribute of the HBTabView styleable as a text array; the result is null
        // when that attribute is not set in XML.
        titles = ta.getTextArray(0);
        ta.recycle();
    }

    public String getCurrentTitle(int idx){
        // Looks only at the titles read from XML; arrays passed to setContentView do not change
        // it. Returns an empty string when there are no titles or idx is past the end.
        return  titles != null && titles.length > 0 && idx < titles.length ? (String) titles[idx] : "";
    }

    public void setEnable(int idx, boolean enable){
        // idx must be the index of an existing tab.
        this.getChildAt(idx).findViewById(R.id.item_name).setEnabled(enable);
    }

    public void setContentByIndex(int idx, String content){
        ((TextView) this.getChildAt(idx).findViewById(R.id.item_name)).setText(content);
    }

    /**
     * set tabs content by resource id
     *
     * @param stringRes
     */
    public void setContentView(int stringRes) {
        createTabs(context.getResources().getStringArray(stringRes));
    }

    public void setCheckViewByIndex(int index){
        clearTabSelection();
        // All tabs are cleared first, so an index at or past the tab count leaves no tab selected.
        if(this.getChildCount() > 0 && index < this.getChildCount()){
            this.getChildAt(index).findViewById(R.id.item_name).setSelected(true);
            this.getChildAt(index).findViewById(R.id.tag).setVisibility(VISIBLE);
            this.getChildAt(index).findViewById(R.id.divider).setVisibility(INVISIBLE);
        }
    }

    /**
     * set Tabs content
     *
     * @param tabs
     */
    public void setContentView(String[] tabs) {
        createTabs(tabs);
    }

    private void createTabs(CharSequence[] tabs) {
        // A null or empty array leaves the current tabs as they are. Otherwise every child is
        // removed first, including the inflated hb_tabview content.
        if (tabs != null && tabs.length != 0) {
            removeAllViews();
            int len = tabs.length;
            for (int i = 0; i < len; i++) {
                View child = LayoutInflater.from(context).inflate(R.layout.tab_view_item, null);
                TextView title = (TextView) child.findViewById(R.id.item_name);
                title.setText(tabs[i]);
                // The listener gets the tab's index, its label and its whole item view.
                title.setOnClickListener(new TabClickListener(this, i, title, child));
                // Only the first tab starts selected, with its tag shown and its divider hidden.
                if (i == 0) {
                    title.setSelected(true);
                    child.findViewById(R.id.tag).setVisibility(VISIBLE);
                    child.findViewById(R.id.divider).setVisibility(INVISIBLE);
                }
                // Zero width with weight 1 gives every tab an equal share of the row.
                child.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
                this.addView(child);
            }
        }
    }

    public static void resetCheckStates(HBTabView tabView){
        tabView.clearTabSelection();
    }

    private void clearTabSelection(){
        int tabCount = this.getChildCount();
        for(int i = 0; i < tabCount; i++){
            View child = this.getChildAt(i);
            (child.findViewById(R.id.item_name)).setSelected(false);
            child.findViewById(R.id.tag).setVisibility(INVISIBLE);
            child.findViewById(R.id.divider).setVisibility(VISIBLE);
        }
    }

    public static OnCheckedListener getCheckedListener(HBTabView tabView){
        return tabView.checkedListener;
    }

    public interface OnCheckedListener{
        public void checked(View view, int index);
    }

    public void setOnCheckedLinstener(OnCheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }
}
