/*
 * Returns the tapped address to the calling screen. The row's object goes into a Bundle under the
 * same key the edit screen uses, the bundle goes into the result Intent, and the activity finishes
 * with RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.ui.mall.activity.MallManageReceiptAddressActivity;

import java.io.Serializable;

public class AddressPickItemClickListener implements AdapterView.OnItemClickListener {
    final MallManageReceiptAddressActivity activity;

    public AddressPickItemClickListener(MallManageReceiptAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mallReceiptAddressEntityListBean",
                (Serializable) MallManageReceiptAddressActivity.getAddressEntity(activity).getList().get(position));
        intent.putExtra("bundle", bundle);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
