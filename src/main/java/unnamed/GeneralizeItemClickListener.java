/*
 * Click listener for the fragment's item list that routes each tapped item by its jump flag. Flag
 * 0 opens either the daily task screen or a native screen chosen by a number. Flag 1 opens the
 * item's web address for a result.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.tormenex.licai.ui.account.GeneralizeFragment;
import com.tormenex.licai.ui.account.TaskEverydayActivity;

public class GeneralizeItemClickListener implements AdapterView.OnItemClickListener {
    
    final GeneralizeFragment fragment;
    
    public GeneralizeItemClickListener(GeneralizeFragment fragment) {
        this.fragment = fragment;
    }
    
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Items are read at position - 1, so list position 1 maps to the first item. The flag
        // string goes through Integer.parseInt, so a non-numeric flag throws
        // NumberFormatException, and values other than 0 and 1 do nothing.
        switch (Integer.parseInt(GeneralizeFragment.getItems(fragment).get(position - 1).getAc_list_tzflag())) {
            case 0:
                // Within flag 0, the path "goTask" is the special case. Any other path must be a
                // numeric string, and it is passed to goIntentActivity with the item's ps and url
                // fields.
                if ("goTask".equals(GeneralizeFragment.getItems(fragment).get(position - 1).getAc_list_tzpath())) {
                    fragment.startActivity(new Intent(fragment.getActivity(),
                            TaskEverydayActivity.class));
                } else {
                    GeneralizeFragment.getGoIntent(fragment).goIntentActivity(
                            Integer.parseInt(GeneralizeFragment.getItems(fragment).get(position - 1)
                                    .getAc_list_tzpath()),
                            GeneralizeFragment.getItems(fragment).get(position - 1).getAc_list_ps(),
                            GeneralizeFragment.getItems(fragment).get(position - 1).getAc_list_tzurl());
                }

                break;
            // 跳h5
            case 1:
                // A null or empty url skips the web page, so the tap has no effect.
                if (!TextUtils.isEmpty(GeneralizeFragment.getItems(fragment).get(position - 1).getAc_list_tzurl())) {
                    fragment.showWebPageForResult(
                            GeneralizeFragment.getItems(fragment).get(position - 1).getAc_list_ps(),
                            GeneralizeFragment.getItems(fragment).get(position - 1).getAc_list_tzurl());
                }
                break;
        }
    }
}
