/*
 * Click handler that opens BaseActivity with the extra activity_proxy set to "PayIntro". It uses
 * the Context returned by PaySmsDialog.c(dialog) both to build the Intent and to start it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.widget.dialog.PaySmsDialog;

public class PayIntroClickListener implements View.OnClickListener
{
  final PaySmsDialog dialog;

  public PayIntroClickListener(PaySmsDialog paramPaySmsDialog)
  {
    dialog = paramPaySmsDialog;
  }

  @Override
  public void onClick(View view)
  {
    Intent localIntent = new Intent(PaySmsDialog.c(dialog), BaseActivity.class);
    localIntent.putExtra("activity_proxy", "PayIntro");
    PaySmsDialog.c(dialog).startActivity(localIntent);
  }
}
