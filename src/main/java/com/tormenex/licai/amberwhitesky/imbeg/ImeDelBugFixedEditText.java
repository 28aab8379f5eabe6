/*
 * Wraps the soft keyboard's input connection so that deletes reach the delete listener. A delete
 * key-down is handed to the listener and stops there, and a request to delete exactly one
 * character before the cursor is turned into a delete key-down and key-up that go through the same
 * check. Everything else is passed on to the wrapped connection.
 */
package com.tormenex.licai.amberwhitesky.imbeg;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * An EditText that reports the delete key to its listener, also when a soft keyboard deletes
 * through the input connection instead of sending a key event.
 */
public class ImeDelBugFixedEditText extends EditText {
    private OnDelKeyEventListener delKeyEventListener;

    public ImeDelBugFixedEditText(Context context) {
        super(context);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Every connection a keyboard opens goes through the wrapper, so both delete paths are
        // caught whichever keyboard is used.
        return new ZanyInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    public void setDelKeyEventListener(OnDelKeyEventListener delKeyEventListener) {
        this.delKeyEventListener = delKeyEventListener;
    }

    public interface OnDelKeyEventListener {
        void onDeleteClick();
    }

    private class ZanyInputConnection extends InputConnectionWrapper {

        ZanyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only the key-down is intercepted; the matching key-up and all other keys continue to
            // the wrapped connection.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                if (delKeyEventListener != null) {
                    delKeyEventListener.onDeleteClick();
                    // Returning true without calling super means the field's own text is not
                    // changed by this delete.
                    return true;
                }
            }
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // A single character before the cursor and none after is what a backspace asks for;
            // other spans are deleted normally.
            if (beforeLength == 1 && afterLength == 0) {
                // Goes through this wrapper's sendKeyEvent, so the listener fires once, on the
                // key-down; the key-up is sent only if the key-down returned true.
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }
}
