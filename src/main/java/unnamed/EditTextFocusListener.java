/*
 * Shows the clear icon when the inner field gains focus while holding text, and hides it whenever
 * focus is lost; focus on empty text leaves the icon as it was.
 */
package unnamed;

import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.views.HBEditText;

public class EditTextFocusListener implements View.OnFocusChangeListener {

	final HBEditText editText;
	
	public EditTextFocusListener(HBEditText editText){
		this.editText = editText;
	}
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus){
			if (HBEditText.getAQuery(editText).id(R.id.et).getText().length() > 0) {
				HBEditText.getAQuery(editText).id(R.id.iv_delete).visibility(View.VISIBLE);
			}
		}else{
			HBEditText.getAQuery(editText).id(R.id.iv_delete).visibility(View.GONE);
		}
		
	}

}
