package unnamed;

import android.text.TextWatcher;

import com.tormenex.licai.views.HBEditText;

/**
 * Base of the text watchers an HBEditText puts on its inner field.
 */
public abstract class EditTextWatcherBase implements TextWatcher {

	public EditTextWatcherBase(HBEditText editText) {
	}
}
