/*
 * Text watcher that calls the feedback activity's static onInputChanged hook after each edit. The
 * before-change and during-change callbacks are empty, so it reacts only once an edit has been
 * applied.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.tormenex.licai.ui.more.FeedbackActivity;

public class FeedbackTextWatcher implements TextWatcher {
    final FeedbackActivity activity;

    public FeedbackTextWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void afterTextChanged(Editable s) {
        FeedbackActivity.onInputChanged(activity);
    }
}
