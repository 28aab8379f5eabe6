package com.tormenex.licai.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.androidquery.AQuery;
import com.tormenex.licai.R;

import unnamed.NoticeDialogClickListener;

/**
 * Bottom-anchored notice dialog with a title, a content text and a "know" button; it cannot be
 * dismissed by touching outside it.
 */
public class NoticeDialog extends Dialog {
    private AQuery query;
    private View.OnClickListener clickListener = new NoticeDialogClickListener(this);

    public void setContent(String content) {
        query.id(R.id.notice_content).text(content);
    }

    public void setTitle(String title) {
        query.id(R.id.title).text(title);
    }

    public NoticeDialog(Context context) {
        super(context, R.style.dialog);
        getWindow().setWindowAnimations(R.style.dialog_animation_push_bottom);
        // initView must run before bindClickListener, setTitle and setContent, because it creates
        // the query that all three use.
        initView(context);
        bindClickListener();
    }

    private void bindClickListener() {
        query.id(R.id.know).clicked(clickListener);
    }

    private void initView(Context context) {
        // Inflated without a parent, so the layout root's own size is ignored; the window
        // attributes set below decide width and height.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_notice, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(false);
        query = new AQuery(contentView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度倾向于父级，所有这里传入MATCH_PARENT / FILL_PARENT
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        dialogWindow.setAttributes(p);
    }
}
