/*
 * A plain Dialog on the context's default theme that adds no behavior.
 */
package com.tormenex.licai.ui;

import android.app.Dialog;
import android.content.Context;

public class BooleanDialog extends Dialog {


    public BooleanDialog(Context context) {
        super(context);
    }

}
