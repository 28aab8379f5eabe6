/*
 * Shows strings as single-choice text rows, backed by a List or an array depending on the
 * constructor used. The adapter keeps a selected position and its text. getView paints a row with
 * the selected drawable when the row's text equals the selected text, and with the normal
 * background otherwise. Every row shares one click listener built from this adapter, and the
 * static accessors let that listener read and change the selection and reach the item callback.
 */
package com.tormenex.licai.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tormenex.licai.R;
import java.util.List;

import unnamed.IncomeDetailsTextClickListener;

public class IncomeDetailsTextAdapter extends ArrayAdapter<String> {

	private Context context;
	private List<String> items;
	private String[] itemArray;
	private Drawable selectedDrawable;
	private int selectedPosition = -1;
	/**
	 * Highlighting compares text, so duplicate strings both highlight; with items A, B, A,
	 * selecting 0 highlights rows 0 and 2.
	 */
	private String selectedText = "";
	private OnItemClickListener itemClickListener;
	private View.OnClickListener clickListener;
	private int normalBackgroundResId; 

	// Accessors used by the item click listener.
	public static int selectedPositionOf(IncomeDetailsTextAdapter adapter) {
		return adapter.selectedPosition;
	}

	/**
	 * Changes only the position, not selectedText, and does not notify, so the highlight drawn by
	 * getView stays the same until text is updated.
	 */
	public static int setSelectedPositionOf(IncomeDetailsTextAdapter adapter, int position) {
		adapter.selectedPosition = position;
		return position;
	}

	public static OnItemClickListener itemClickListenerOf(IncomeDetailsTextAdapter adapter) {
		return adapter.itemClickListener;
	}

	public void setOnItemClickListener(OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public IncomeDetailsTextAdapter(Context activity, List<String> items,
			int resId, int normalBackgroundResId) {
		super(activity, R.string.no_data, items);
		this.context = activity;
		this.items = items;
		this.selectedDrawable = context.getResources().getDrawable(resId);
		this.normalBackgroundResId = normalBackgroundResId; 
		initClickListener(); 
	}

	public IncomeDetailsTextAdapter(Context activity, String[] items, int resId, int normalBackgroundResId) {
		super(activity, R.string.no_data, items);
		this.context = activity;
		this.itemArray = items;
		this.selectedDrawable = context.getResources().getDrawable(resId);
		this.normalBackgroundResId = normalBackgroundResId; 
		initClickListener();
	}
	
	private void initClickListener() {
		this.clickListener = new IncomeDetailsTextClickListener(this);
	}

	/**
	 * Checks the List first, then the array. A position beyond the backing size is ignored and
	 * nothing changes.
	 */
	public void setSelectedPosition(int position) {
		if (items != null && position < items.size()) {
			selectedPosition = position;
			selectedText = items.get(position);
			notifyDataSetChanged();
		} else if (itemArray != null && position < itemArray.length) {
			selectedPosition = position;
			selectedText = itemArray[position];
			notifyDataSetChanged();
		}
	}

	/**
	 * Stores the position even when it is out of range, in which case the earlier selectedText is
	 * kept.
	 */
	public void setSelectedPositionNoNotify(int position) {
		selectedPosition = position;
		if (items != null && position < items.size()) {
			selectedText = items.get(position);
		} else if (itemArray != null && position < itemArray.length) {
			selectedText = itemArray[position];
		}
	}

	/**
	 * Reports -1 when the stored position exceeds the backing size; with an array of length 3 and
	 * selectedPosition 5, it returns -1.
	 */
	public int getSelectedPosition() {
		if (itemArray != null && selectedPosition < itemArray.length) {
			return selectedPosition;
		} else if (items != null && selectedPosition < items.size()) {
			return selectedPosition;
		} else {
			return -1;
		}
	}

	/**
	 * Starts at 0 and is applied in sp on every bind, so setTextSize is expected before rows are
	 * shown.
	 */
	private float textSize;

	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView textView;
		if (convertView == null) {
			textView = (TextView) LayoutInflater.from(context).inflate(
					R.layout.item_income_details, parent, false);
		} else {
			textView = (TextView) convertView;
		}
		// The tag carries this row's position, since every row shares the same click listener
		// instance.
		textView.setTag(position);
		String text = "";
		if (items != null) {
			if (position < items.size()) {
				text = items.get(position);
			}
		} else if (itemArray != null) {
			if (position < itemArray.length) {
				text = itemArray[position];
			}
		}

		// Any text containing this word is shown as the word alone, while the selection comparison
		// below still uses the full text.
		if (text.contains("不限")) {
			textView.setText("不限");
		} else {
			textView.setText(text);
		}
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		if (selectedText != null && selectedText.equals(text)) {
			textView.setBackgroundDrawable(selectedDrawable);
		} else {
			textView.setBackgroundDrawable(context.getResources().getDrawable(normalBackgroundResId));
		}
		// Resets padding on every bind to 20 pixels on the left, replacing whatever the background
		// or a recycled view set.
		textView.setPadding(20, 0, 0, 0);
		textView.setOnClickListener(this.clickListener);
		return textView;
	}

	public interface OnItemClickListener {
		public void onItemClick(View view, int position);
	}
}
