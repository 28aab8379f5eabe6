/*
 * Relays every change in the HBEditText's inner field to the host's own watcher, if one is set. It
 * then shows or hides the clear icon and, for input type 3, formats a card number as groups of
 * four. onTextChanged records whether the edit removed text, and afterTextChanged reads that flag,
 * so both must see the same edit in the platform's order.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.views.HBEditText;

public class CardNumberTextWatcher extends EditTextWatcherBase {

	final HBEditText editText;
	/**
	 * True when the latest edit removed more characters than it inserted; it keeps a space from
	 * being appended right after a deletion.
	 */
	private boolean deleting;
	
	public CardNumberTextWatcher(HBEditText editText) {
		super(editText);
		this.editText = editText;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		deleting = count < before;
		if(HBEditText.getTextWatcher(editText)!=null){
			HBEditText.getTextWatcher(editText).onTextChanged(s, start, before, count);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		if(HBEditText.getTextWatcher(editText)!=null){
			HBEditText.getTextWatcher(editText).beforeTextChanged(s, start, count, after);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		if(HBEditText.getTextWatcher(editText)!=null){
			HBEditText.getTextWatcher(editText).afterTextChanged(s);
		}
		if (s.length() > 0) {
			if (HBEditText.getAQuery(editText).id(R.id.et).getView().isFocused()) {
				HBEditText.getAQuery(editText).id(R.id.iv_delete)
						.visibility(View.VISIBLE);
			}
			// Input type 3 groups the digits by four, separated by spaces
			if (HBEditText.getInputType(editText) == 3) {
				int position = s.length() - 1;
				char ch = s.charAt(position);
				// The space-free copy stored on the HBEditText is what the length checks below
				// count.
				HBEditText.setInputText(editText, s.toString().replaceAll(" ", ""));
				// A trailing space is kept only at a multiple of four characters; with 5
				// characters a typed space is removed.
				if (ch == ' ' && HBEditText.getInputText(editText).length() % 4 != 0) {
					s.delete(position, position + 1);
				}
				// Over 19 digits the newest character is deleted; at a multiple of four a space
				// follows unless characters were just removed, e.g. "12345678" shows as "1234 5678 ".
				if (HBEditText.getInputText(editText).length() <= 19) {
					if (HBEditText.getInputText(editText).length() % 4 == 0) {
						if (!deleting && s.charAt(s.length() - 1) != ' ') {
							// Appending re-enters this watcher; on that pass the last character is
							// already a space, so no second space is added.
							s.append(" ");
						}
					}
				} else {
					s.delete(position, position + 1);
				}
			}
		} else {
			HBEditText.setInputText(editText, "");
			HBEditText.getAQuery(editText).id(R.id.iv_delete).visibility(View.GONE);
		}
		
	}

}
