/*
 * A click handler that starts loading the assets again through MyAssetsActivity.loadAssets.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.ui.account.MyAssetsActivity;

public class MyAssetsClickListener implements View.OnClickListener {

    final MyAssetsActivity activity;

    public MyAssetsClickListener(MyAssetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyAssetsActivity.loadAssets(activity);
    }
}
