/*
 * Inflates an input row and sets it up from the HBEditText styleable attributes: label icon and
 * text, the vertical and horizontal lines, the hint, the maximum length, the input type and
 * whether the delete icon responds. AQuery shows and hides these parts by id. The text watcher,
 * key, focus and clear listeners each receive this view and reach its state through the static
 * accessors at the end: the input type, the AQuery, the stored watcher and the inputText string.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.androidquery.AQuery;
import com.tormenex.licai.R;

import unnamed.BackspaceKeyListener;
import unnamed.CardNumberTextWatcher;
import unnamed.ClearTextClickListener;
import unnamed.EditTextFocusListener;

/**
 * An input row: optional label (icon and text), the field, a delete icon shown while the focused
 * field holds text, and a line under it. Type 3 takes a bank card number, shown in groups of four.
 */
public class HBEditText extends LinearLayout {
	private AQuery query;
	private EditText editText;
	private int inputType;
	/**
	 * Starts empty rather than null; listeners read and replace it through getInputText and
	 * setInputText.
	 */
	private String inputText = "";
	private TextWatcher textWatcher;

	public HBEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.hb_view_edit_text, this);
		query = new AQuery(this);
		editText = (EditText) findViewById(R.id.et);

		// Every attribute is read before recycle. type defaults to 0, clear_enable to true, and
		// maxLength to 0, which means no limit.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HBEditText);
		inputType = a.getInt(R.styleable.HBEditText_type, 0);
		boolean clearEnable = a.getBoolean(R.styleable.HBEditText_clear_enable, true);
		Drawable icon = a.getDrawable(R.styleable.HBEditText_label_icon);
		boolean showVerticalLine = a.getBoolean(R.styleable.HBEditText_show_label_vertical_line, false);
		String hint = a.getString(R.styleable.HBEditText_hint);
		int maxLength = a.getInt(R.styleable.HBEditText_maxLength, 0);
		String label = a.getString(R.styleable.HBEditText_label_text);
		boolean hideHorizontalLine = a.getBoolean(R.styleable.HBEditText_hide_horizontal_line, false);
		a.recycle();

		// With no icon attribute, the icon keeps the visibility it has in the layout.
		if (icon != null) {
			query.id(R.id.hb_edit_label_icon).image(icon).visible();
		}
		if (label != null) {
			setLabel(label);
		}
		// The vertical line is hidden unless the attribute asks for it.
		query.id(R.id.hb_edit_vertical_line).visibility(showVerticalLine ? View.VISIBLE : View.GONE);
		hideLine(hideHorizontalLine);
		editText.setHint(hint);
		// Only a positive maxLength installs a filter. setFilters replaces any filters already set
		// on the field.
		if (maxLength > 0) {
			editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
		}
		// Only type 3 switches to the numeric keyboard; any other type keeps the layout's input
		// type.
		if (inputType == 3) {
			editText.setInputType(InputType.TYPE_CLASS_NUMBER);
		}
		// The watcher and key listener are attached for every type and can read the type back
		// through getInputType.
		editText.addTextChangedListener(new CardNumberTextWatcher(this));
		editText.setOnKeyListener(new BackspaceKeyListener(this));
		editText.setOnFocusChangeListener(new EditTextFocusListener(this));
		// When clear_enable is false, the delete icon gets no click handler.
		if (clearEnable) {
			query.id(R.id.iv_delete).clicked(new ClearTextClickListener(this));
		}
	}

	public Editable getText() {
		return editText.getText();
	}

	public void setText(CharSequence text) {
		editText.setText(text);
	}

	public EditText getEdit() {
		return editText;
	}

	public void setTextHint(int resId) {
		editText.setHint(resId);
	}

	public void setLabel(String label) {
		query.id(R.id.hb_edit_label_text).text(label).visible();
	}

	public void hideLable() {
		query.id(R.id.hb_edit_label_text).gone();
	}

	public void hideIcon() {
		query.id(R.id.hb_edit_label_icon).gone();
	}

	/**
	 * true removes the line under the field, false shows it.
	 */
	public void hideLine(boolean hide) {
		query.id(R.id.hb_edit_horizontal_line).visibility(hide ? View.GONE : View.VISIBLE);
	}

	/**
	 * Replaces the whole input type, so a type 3 field loses its numeric keyboard.
	 */
	public void setInputMethodPassword() {
		editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
	}

	public static int getInputType(HBEditText editText) {
		return editText.inputType;
	}

	public static AQuery getAQuery(HBEditText editText) {
		return editText.query;
	}

	public static TextWatcher getTextWatcher(HBEditText editText) {
		return editText.textWatcher;
	}

	public static String getInputText(HBEditText editText) {
		return editText.inputText;
	}

	public static void setInputText(HBEditText editText, String text) {
		editText.inputText = text;
	}
}
