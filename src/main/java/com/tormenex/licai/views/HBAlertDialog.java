/*
 * Builds a dialog whose only content is one text view, labelled with the confirm string, with the
 * R.id.tv_quit id and a click listener that is given this dialog.
 */
package com.tormenex.licai.views;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.tormenex.licai.R;

import unnamed.HBAlertDialogClickListener;

/**
 * A dialog whose quit button closes it.
 */
public class HBAlertDialog extends Dialog {

	public HBAlertDialog(Context context) {
		super(context);
		TextView quitView = new TextView(context);
		quitView.setId(R.id.tv_quit);
		quitView.setText(R.string.confirm);
		quitView.setOnClickListener(new HBAlertDialogClickListener(this));
		setContentView(quitView);
	}
}
