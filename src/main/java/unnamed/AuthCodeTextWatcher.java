/*
 * Watches the verification code field. It cuts off input that runs past the allowed length, and it
 * notifies the view's completion listener once exactly six characters are present.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.zenbevio.secure.widget.AuthCodeEditView;

/**
 * 文本输入监听器
 *
 * @ClassName: AuthCodeTextWatcher
 *
 */
public class AuthCodeTextWatcher implements TextWatcher {
    final AuthCodeEditView view;

    public AuthCodeTextWatcher(AuthCodeEditView view) {
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 检查验证码是否填写完毕
        if (null != s) {
            String str = s.toString();
            // The listener fires only at a length of exactly six. It fires again whenever an edit
            // brings the text back to six, and never for shorter or longer text.
            if (str != null && 6 == str.length()) {
                if (null != AuthCodeEditView.getCompleteListener(view)) {
                    AuthCodeEditView.getCompleteListener(view).OnAction();
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 文本改变时，不处理
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Editable editable = view.getText();
        int len = editable.length();

        // The limit is block count times block size, and a block count of zero or less turns
        // truncation off. For example, with 3 blocks of 2, a seventh character makes the length 7,
        // which is over 6, so the text is cut to its first 6 characters.
        if (AuthCodeEditView.getBlockCount(view) > 0
                && len > AuthCodeEditView.getBlockSize(view) * AuthCodeEditView.getBlockCount(view)) {
            // The cursor end is read before the text is replaced so it can be restored afterwards,
            // clamped to the shorter length.
            int selEndIndex = Selection.getSelectionEnd(editable);
            String str = editable.toString();
            //截取新字符串
            int digitCount = AuthCodeEditView.getBlockCount(view) * AuthCodeEditView.getBlockSize(view);
            String newStr = str.substring(0, digitCount);
            view.setText(newStr);
            editable = view.getText();
            //新字符串的长度
            int newLen = editable.length();
            //旧光标位置超过字符串长度
            if (selEndIndex > newLen) {
                selEndIndex = editable.length();
            }
            //设置新光标所在的位置
            Selection.setSelection(editable, selEndIndex);
        }
    }
}
