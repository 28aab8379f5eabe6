/*
 * A drop-down panel that lists three labels through IncomeDetailsTextAdapter. The labels sit in
 * showTexts, and values holds the keys at the same indices. The constructors set the default
 * label, then inflate the list layout and attach the adapter. A ListViewIncomeItemClickListener
 * built with this view handles item clicks. It reaches the private fields through the static
 * accessors, and the chosen key, label and position reach callers through OnSelectListener.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.IncomeDetailsTextAdapter;

import unnamed.ListViewIncomeItemClickListener;

public class ListViewIncome extends RelativeLayout implements ViewBaseAction {

	private String selectedKey;

	private String selectedText;

	private OnSelectListener selectListener;

	private ListView listView;

	private IncomeDetailsTextAdapter adapter;

	private Context context;

	/**
	 * Indexed in parallel with values, so index 1 pairs "历史收益" with key "2".
	 */
	private final String[] showTexts = { "历史收益率", "历史收益", "历史本金" };

	private final String[] values = { "1", "2", "3" };

	// Accessors used by the item click listener
	public static OnSelectListener getSelectListener(ListViewIncome income) {
		return income.selectListener;
	}

	/**
	 * Returns the text it stored, so a caller can assign and use it in one expression.
	 */
	public static String setSelectedText(ListViewIncome income, String text) {
		income.selectedText = text;
		return text;
	}

	public static String[] getShowTexts(ListViewIncome income) {
		return income.showTexts;
	}

	public static String[] getValues(ListViewIncome income) {
		return income.values;
	}

	/**
	 * Only positions 0 to 2 are valid; anything else throws ArrayIndexOutOfBoundsException.
	 */
	public String getShowText(int position) {
		return showTexts[position];
	}

	public void setOnSelectListener(OnSelectListener listener) {
		selectListener = listener;
	}

	public ListViewIncome(Context context) {
		super(context);
		// The default label is the first entry, matching position 0.
		selectedText = "历史收益率";
		initView(context);
	}

	public ListViewIncome(Context context, AttributeSet attrs) {
		super(context, attrs);
		selectedText = "历史收益率";
		initView(context);
	}

	public ListViewIncome(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		selectedText = "历史收益率";
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(R.layout.poplist_item_layout, this, true);

		setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white));
		listView = (ListView) findViewById(R.id.menu_listview);
		adapter = new IncomeDetailsTextAdapter(context, showTexts,
				R.drawable.option_item_selected_white,
				R.drawable.option_item_bg_gray_light);
		adapter.setTextSize(14.0f);

		// When a key is present, its index in values picks the preselected row and its label. If
		// no key matches, the default text stays.
		if (selectedKey != null) {
			for (int i = 0; i < values.length; i++) {
				if (values[i].equals(selectedKey)) {
					// Marks the row without notifying, since the adapter is attached to the list
					// only afterwards.
					adapter.setSelectedPositionNoNotify(i);
					selectedText = showTexts[i];
					break;
				}
			}
		}

		listView.setAdapter(adapter);
		adapter.setOnItemClickListener(new ListViewIncomeItemClickListener(this));

	}

	/**
	 * Both ViewBaseAction callbacks do nothing in this view.
	 */
	@Override
	public void hide() {
	}

	@Override
	public void show() {
	}

	/**
	 * Called with the key from values, the label from showTexts and their shared position.
	 */
	public interface OnSelectListener {
		public void getValue(String key, String showText, int position);
	}
}
