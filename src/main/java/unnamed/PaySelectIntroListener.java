/*
 * Opens BaseActivity with activity_proxy set to PayIntro, using a(dialog) both as the Intent's
 * context and to start the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.widget.dialog.PaySelectDialog;

public class PaySelectIntroListener implements View.OnClickListener {
    final PaySelectDialog dialog;

    public PaySelectIntroListener(PaySelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(PaySelectDialog.a(dialog), BaseActivity.class);
        intent.putExtra("activity_proxy", "PayIntro");
        PaySelectDialog.a(dialog).startActivity(intent);
    }
}
