/*
 * Click handler that opens BaseActivity with activity_proxy "PayAuthIdCard", started for result
 * with request code 1. The object from SetSignCodeDialog.a(dialog) serves both as the Intent's
 * Context and as the caller of startActivityForResult.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.zenbevio.secure.activity.BaseActivity;
import com.zenbevio.secure.widget.dialog.SetSignCodeDialog;

public class SignCodeAuthIdCardListener implements View.OnClickListener
{
  final SetSignCodeDialog dialog;

  public SignCodeAuthIdCardListener(SetSignCodeDialog paramSetSignCodeDialog)
  {
    dialog = paramSetSignCodeDialog;
  }

  @Override
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent(SetSignCodeDialog.a(dialog), BaseActivity.class);
    localIntent.putExtra("activity_proxy", "PayAuthIdCard");
    SetSignCodeDialog.a(dialog).startActivityForResult(localIntent, 1);
  }
}
