/*
 * Handles the delete key for the wrapped HBEditText only when its input type is 3. It edits the
 * inner text field at the cursor itself and consumes the key; other keys, key-up events and other
 * input types fall through to the default handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.tormenex.licai.R;
import com.tormenex.licai.views.HBEditText;

public class BackspaceKeyListener implements View.OnKeyListener {

	final HBEditText editText;

	public BackspaceKeyListener(HBEditText editText) {
		this.editText = editText;
	}

	// In grouped input, a backspace after a separator also removes the digit before it
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_DEL
				&& event.getAction() == KeyEvent.ACTION_DOWN
				&& HBEditText.getInputType(editText) == 3) {
			int index = HBEditText.getAQuery(editText).id(R.id.et).getEditText()
					.getSelectionStart();
			if (index > 0) {
				if (' ' == HBEditText.getAQuery(editText).id(R.id.et).getEditText()
						.getText().charAt(index - 1)) {
					HBEditText.getAQuery(editText).id(R.id.et).getEditText().getText()
							.delete(index - 2, index);
				} else {
					HBEditText.getAQuery(editText).id(R.id.et).getEditText().getText()
							.delete(index - 1, index);
				}
			}
			// Returning true stops the platform from deleting a character as well, even when the
			// cursor is at 0 and nothing was removed.
			return true;
		}
		return false;
	}

}
