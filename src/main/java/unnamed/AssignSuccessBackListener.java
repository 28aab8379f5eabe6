/*
 * Back-button handler for the assignment success page; a tap calls the page's own onBackPressed,
 * the same path the system back key takes.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.assign.AssignSuccessApply;

public class AssignSuccessBackListener implements View.OnClickListener {
    final AssignSuccessApply page;

    public AssignSuccessBackListener(AssignSuccessApply activity) {
        this.page = activity;
    }

    @Override
    public void onClick(View v) {
        page.onBackPressed();
    }
}
