/*
 * Builds a row of password cells from XML attributes: the first cell is an editable field that
 * takes number-password input, and the other cells are plain TextViews. Entered digits are held in
 * passwordArr, with one slot per cell. Static helpers expose the internal arrays, fields and
 * listeners to the handler classes that are constructed with this view. updatePassword reports a
 * password only once every slot is filled.
 */
package com.tormenex.licai.amberwhitesky.pwd;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.amberwhitesky.imbeg.ImeDelBugFixedEditText;

import unnamed.PasswordDeleteKeyListener;
import unnamed.PasswordKeyListener;
import unnamed.PasswordTextWatcher;
import unnamed.PasswordViewClickListener;

/**
 * A row of password cells, one digit each. The first cell is the field that takes the typing;
 * the digits are kept in passwordArr and the listener hears of the password once every cell is
 * filled.
 */
public class GridPasswordView extends LinearLayout {
    /**
     * One slot per cell; null marks an empty slot, and updatePassword stops at the first null.
     */
    private String[] passwordArr;
    /**
     * Cell 0 is the same object as inputView, and the remaining cells only display text.
     */
    private TextView[] textViews;
    private ImeDelBugFixedEditText inputView;
    private ImeDelBugFixedEditText.OnDelKeyEventListener delKeyEventListener;
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read first and the TypedArray is recycled before any views are built;
        // after recycle it must not be read again.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.gridPasswordView);
        int textColor = ta.getColor(R.styleable.gridPasswordView_textColor, Color.BLACK);
        // Defaults to 0 when unset, and the textSize > 0 check below then leaves each cell's
        // default text size alone.
        int textSize = ta.getDimensionPixelSize(R.styleable.gridPasswordView_textSize, 0);
        int passwordLength = ta.getInt(R.styleable.gridPasswordView_passwordLength, 6);
        ta.recycle();

        setOrientation(HORIZONTAL);
        // passwordLength must be at least 1, because cell 0 is always assigned; the default of 6
        // gives six slots and six cells.
        passwordArr = new String[passwordLength];
        textViews = new TextView[passwordLength];
        delKeyEventListener = new PasswordDeleteKeyListener(this);

        inputView = new ImeDelBugFixedEditText(context);
        inputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        inputView.setDelKeyEventListener(delKeyEventListener);
        inputView.addTextChangedListener(new PasswordTextWatcher(this));
        inputView.setOnKeyListener(new PasswordKeyListener(this));
        // The editable field sits in the first cell, so it is measured and drawn like the others.
        textViews[0] = inputView;
        for (int i = 1; i < passwordLength; i++) {
            textViews[i] = new TextView(context);
        }
        for (TextView view : textViews) {
            view.setGravity(Gravity.CENTER);
            view.setTextColor(textColor);
            if (textSize > 0) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            // Masks every cell, including the display-only TextViews.
            view.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Width 0 with weight 1 gives each cell an equal share of the row.
            addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setOnClickListener(new PasswordViewClickListener(this));
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    public void clearPassword() {
        // Empties every slot and cell without notifying the listener, so no report follows until
        // all slots are filled again.
        for (int i = 0; i < passwordArr.length; i++) {
            passwordArr[i] = null;
            textViews[i].setText(null);
        }
    }

    /**
     * These accessors return the view's live arrays and objects, not copies, so changes made
     * through them alter this view's state.
     */
    public static String[] getPasswordArray(GridPasswordView view) {
        return view.passwordArr;
    }

    public static TextView[] getTextViews(GridPasswordView view) {
        return view.textViews;
    }

    public static EditText getHiddenEditText(GridPasswordView view) {
        return view.inputView;
    }

    public static ImeDelBugFixedEditText.OnDelKeyEventListener getDelEditText(GridPasswordView view) {
        return view.delKeyEventListener;
    }

    public static void updatePassword(GridPasswordView view) {
        // Example with six cells: slots "1","2","3",null,null,null return at the fourth slot
        // without any call, while six filled slots give onInputFinish("123456").
        StringBuilder password = new StringBuilder();
        for (String digit : view.passwordArr) {
            if (digit == null) {
                return;
            }
            password.append(digit);
        }
        if (view.listener != null) {
            view.listener.onInputFinish(password.toString());
        }
    }

    public static void showKeyboard(GridPasswordView view) {
        // The field is made focusable and given focus before showSoftInput, since the keyboard
        // attaches to the focused view; SHOW_IMPLICIT marks the request as implicit rather than
        // forced.
        view.inputView.setFocusable(true);
        view.inputView.setFocusableInTouchMode(true);
        view.inputView.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view.inputView, InputMethodManager.SHOW_IMPLICIT);
    }

    public interface OnPasswordChangedListener {
        void onInputFinish(String password);
    }
}
