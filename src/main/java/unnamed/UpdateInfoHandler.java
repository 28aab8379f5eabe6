/*
 * Applies an update-check reply to the More screen and main activity. An up-to-date reply shows
 * the current version and hides the new-version mark. Any other reply fills the update dialog with
 * its URL and description and posts a dialog runnable for an optional or forced update. The
 * fragment's checking flag decides whether the progress dialog is dismissed and the label updated.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.entity.UpdateEntity;
import com.tormenex.licai.ui.MainActivity;
import com.tormenex.licai.ui.more.MoreFragment;

public class UpdateInfoHandler implements Runnable {

    final MoreFragment fragment;
    final UpdateEntity entity;

    public UpdateInfoHandler(MoreFragment owner, UpdateEntity entity) {
        fragment = owner;
        this.entity = entity;
    }

    public void run() {
        // Update type "1": already up to date; "2": optional update; "3": forced update
        if (TextUtils.equals("1", entity.getUpdateType())) {
            if (MoreFragment.isChecking(fragment)) {
                ((MainActivity) fragment.getActivity()).mProgressDialog.dismiss();
            }
            
            MoreFragment.getQuery(fragment).id(R.id.tv_version).text(String.format(fragment.getString(R.string.version_name),fragment.getString(R.string.appVersion))).id(R.id.mark_tv).visibility(View.GONE);
            MoreFragment.setChecking(fragment, false);
        } else {
            // The new-version label is written only when no check is running, so a check in
            // progress leaves the label unchanged.
            if (!MoreFragment.isChecking(fragment)) {
                MoreFragment.getQuery(fragment).id(R.id.tv_version).text(String.format(fragment.getString(R.string.newVersion),entity.getAppVersion())).id(R.id.mark_tv).visibility(View.VISIBLE);
            }
            ((MainActivity) fragment.getActivity()).mDaiUpdateDialog.setNewVersionUrl(entity.getDownloadUrl());
            ((MainActivity) fragment.getActivity()).mDaiUpdateDialog.setContent(entity.getUpdateDesc());

            if (MoreFragment.isChecking(fragment)) {
                ((MainActivity) fragment.getActivity()).mProgressDialog.dismiss();
            }

            // For type "2" the checking flag is cleared right after posting; for type "3"
            // ShowForcedUpdateDialogRunnable clears it. Any other type posts no dialog and leaves
            // the flag unchanged.
            if (TextUtils.equals("2", entity.getUpdateType())) {
                ((MainActivity) fragment.getActivity()).ui(new ShowOptionalUpdateDialogRunnable(this));
                MoreFragment.setChecking(fragment, false);
            } else if (TextUtils.equals("3", entity.getUpdateType())) {
                ((MainActivity) fragment.getActivity()).ui(new ShowForcedUpdateDialogRunnable(this));
            }
        }
    }

}
