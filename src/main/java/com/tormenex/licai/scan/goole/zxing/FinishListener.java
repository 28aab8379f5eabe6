/*
 * Closes the given activity whenever an attached dialog is either clicked or cancelled, so every
 * way out of the dialog also ends the screen.
 */
package com.tormenex.licai.scan.goole.zxing;

import android.app.Activity;
import android.content.DialogInterface;

public final class FinishListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    private final Activity activity;

    public FinishListener(Activity activityToFinish) {
        this.activity = activityToFinish;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        finishActivity();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        finishActivity();
    }

    /**
     * Both callbacks route here, ignoring which dialog or button fired.
     */
    private void finishActivity() {
        activity.finish();
    }

}
