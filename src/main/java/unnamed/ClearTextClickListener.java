/*
 * Empties the HBEditText's inner text field (id et) on any click, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.views.HBEditText;

public class ClearTextClickListener implements View.OnClickListener {

	final HBEditText editText;

	public ClearTextClickListener(HBEditText editText) {
		this.editText = editText;
	}

	@Override
	public void onClick(View v) {
		HBEditText.getAQuery(editText).id(R.id.et).text("");

	}

}
