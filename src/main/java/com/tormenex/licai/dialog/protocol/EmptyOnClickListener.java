/*
 * A DialogInterface.OnClickListener that ignores every click, for buttons whose press needs no
 * handling of its own.
 */
package com.tormenex.licai.dialog.protocol;

import android.content.DialogInterface;

public class EmptyOnClickListener implements DialogInterface.OnClickListener {

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
