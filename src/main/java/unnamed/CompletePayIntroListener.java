/*
 * Opens BaseActivity with the activity_proxy extra set to PayIntro, using c(dialog) both as the
 * Intent's context and to start the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.widget.dialog.CompletePayInfoDialog;

public class CompletePayIntroListener implements View.OnClickListener {
    final CompletePayInfoDialog dialog;

    public CompletePayIntroListener(CompletePayInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(CompletePayInfoDialog.c(dialog), BaseActivity.class);
        // The same BaseActivity class serves several screens, so this extra alone picks the intro
        // screen.
        intent.putExtra("activity_proxy", "PayIntro");
        CompletePayInfoDialog.c(dialog).startActivity(intent);
    }
}
