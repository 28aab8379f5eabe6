/*
 * Click listener for the sign-rule dialog. Only the confirm view dismisses the dialog; clicks from
 * any other view id are ignored.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.dialog.SignRuleDialog;

public class SignRuleDialogClickListener implements View.OnClickListener {
    final SignRuleDialog dialog;

    public SignRuleDialogClickListener(SignRuleDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rule_sure:
                dialog.dismiss();
                break;

            default:
                break;
        }
    }
}
