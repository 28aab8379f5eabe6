package com.tormenex.licai.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tormenex.licai.R;

/**
 * Common prompt: an optional title, the content, and a left and a right button that share one
 * click listener, which tells them apart by R.id.apply_cash_cancel and R.id.apply_cash_commit.
 */
public class HBBaseDialog extends Dialog {

	private TextView titleView;
	private TextView contentView;
	private TextView leftButton;
	private TextView rightButton;
	private View phoneView;

	public HBBaseDialog(Context context) {
		super(context, R.style.HB_Dialog);
		setContentView(R.layout.hb_view_base_dialog);
		titleView = (TextView) findViewById(R.id.hb_base_dialog_title);
		contentView = (TextView) findViewById(R.id.hb_base_dialog_content);
		phoneView = findViewById(R.id.hb_base_dialog_phone);
		leftButton = (TextView) findViewById(R.id.apply_cash_cancel);
		rightButton = (TextView) findViewById(R.id.apply_cash_commit);
	}

	public void hasTitle(boolean hasTitle) {
		titleView.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
	}

	public void isHideRightButton(boolean hide) {
		rightButton.setVisibility(hide ? View.GONE : View.VISIBLE);
	}

	public void setDialogTitle(String title) {
		titleView.setText(title);
	}

	public void setContent(String content) {
		contentView.setText(content);
	}

	public void setContent(String content, int gravity) {
		contentView.setText(content);
		contentView.setGravity(gravity);
	}

	public void setButtonText(String left, String right) {
		leftButton.setText(left);
		rightButton.setText(right);
	}

	public void setClickListener(View.OnClickListener listener) {
		leftButton.setOnClickListener(listener);
		rightButton.setOnClickListener(listener);
	}

	/**
	 * Shows or hides the service phone line under the content.
	 */
	public void setPhoneVisble(int visibility) {
		phoneView.setVisibility(visibility);
	}
}
