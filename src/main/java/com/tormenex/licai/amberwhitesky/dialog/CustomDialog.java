/*
 * Wraps a dialog around a layout that must contain a TextView with id custom_dialog_title and a
 * GridPasswordView with id custom_dialog_password. The dialog registers itself as the grid's
 * listener and hands each finished password on to its own listener.
 */
package com.tormenex.licai.amberwhitesky.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.amberwhitesky.pwd.GridPasswordView;

/**
 * The trade-password dialog: a title and a password grid in the given layout. A full password
 * goes to the listener's onOK; the caller dismisses the dialog.
 */
public class CustomDialog extends Dialog implements GridPasswordView.OnPasswordChangedListener {
    private TextView titleView;
    private GridPasswordView passwordView;
    private InputDialogListener listener;

    public CustomDialog(Context context, int theme, int layout) {
        super(context, theme);
        // The content view must be set before the findViewById calls, or both lookups find
        // nothing.
        setContentView(layout);
        titleView = (TextView) findViewById(R.id.custom_dialog_title);
        passwordView = (GridPasswordView) findViewById(R.id.custom_dialog_password);
        passwordView.setOnPasswordChangedListener(this);
    }

    public void setListener(InputDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Writes into the layout's own title view instead of the window title.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void clearPassword() {
        passwordView.clearPassword();
    }

    @Override
    public void onInputFinish(String password) {
        // With no listener set, a finished password is simply dropped.
        if (listener != null) {
            listener.onOK(password);
        }
    }

    public interface InputDialogListener {
        void onOK(String text);
    }
}
