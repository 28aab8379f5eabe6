/*
 * A drop-down panel for four category labels, built the same way as the income list. showTexts
 * holds the labels and values the matching keys. Each constructor sets "积分明细" as the default label
 * and then inflates the layout. The adapter is attached next, and a
 * ListViewIntegralItemClickListener built with this view handles clicks. That listener reads the
 * private arrays and listener through the static accessors and updates selectedText. Callers learn
 * about the choice through OnSelectListener.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.tormenex.licai.R;
import com.tormenex.licai.adapter.IncomeDetailsTextAdapter;

import unnamed.ListViewIntegralItemClickListener;

public class ListViewIntegral extends RelativeLayout implements ViewBaseAction {

	private String selectedKey;

	private String selectedText;

	private OnSelectListener selectListener;

	private ListView listView;

	private IncomeDetailsTextAdapter adapter;

	private Context context;

	/**
	 * Labels in display order; they must stay the same length as values, since the two arrays
	 * share indices.
	 */
	private final String[] showTexts = { "积分明细", "积分收入", "积分支出","积分过期"};

	/**
	 * Keys "1" to "4" match the label positions 0 to 3.
	 */
	private final String[] values = { "1", "2", "3", "4" };

	// Accessors used by the item click listener
	public static OnSelectListener getSelectListener(ListViewIntegral integral) {
		return integral.selectListener;
	}

	/**
	 * Stores and returns the given label, so the click listener can update the selection and use
	 * the text in one step.
	 */
	public static String setSelectedText(ListViewIntegral integral, String text) {
		integral.selectedText = text;
		return text;
	}

	public static String[] getShowTexts(ListViewIntegral integral) {
		return integral.showTexts;
	}

	public static String[] getValues(ListViewIntegral integral) {
		return integral.values;
	}

	/**
	 * Accepts positions 0 to 3 only; any other index throws.
	 */
	public String getShowText(int position) {
		return showTexts[position];
	}

	public void setOnSelectListener(OnSelectListener listener) {
		selectListener = listener;
	}

	public ListViewIntegral(Context context) {
		super(context);
		selectedText = "积分明细";
		initView(context);
	}

	public ListViewIntegral(Context context, AttributeSet attrs) {
		super(context, attrs);
		selectedText = "积分明细";
		initView(context);
	}

	public ListViewIntegral(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		selectedText = "积分明细";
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

		// Finds the index whose key equals selectedKey, then preselects that row and takes its
		// label. If there is no match, the constructor's default stays.
		if (selectedKey != null) {
			for (int i = 0; i < values.length; i++) {
				if (values[i].equals(selectedKey)) {
					// No notify is needed, because the list has not been given the adapter yet.
					adapter.setSelectedPositionNoNotify(i);
					selectedText = showTexts[i];
					break;
				}
			}
		}

		// The adapter is attached only after the preselection above, so the first layout already
		// shows the chosen row.
		listView.setAdapter(adapter);
		adapter.setOnItemClickListener(new ListViewIntegralItemClickListener(this));
	}

	/**
	 * Neither ViewBaseAction callback does anything in this panel.
	 */
	@Override
	public void hide() {
	}

	@Override
	public void show() {
	}

	public interface OnSelectListener {
		public void getValue(String key, String showText, int position);
	}
}
