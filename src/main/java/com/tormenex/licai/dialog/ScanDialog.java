/*
 * Shows the fixed dialog_scan layout as a centred dialog whose answer text is set by setContent.
 * The sure and cancel views share one listener. The constructor inflates the layout and creates
 * the AQuery wrapper before any other method can be called.
 */
package com.tormenex.licai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.androidquery.AQuery;
import com.tormenex.licai.R;

public class ScanDialog extends Dialog {
	private AQuery query;
	private View.OnClickListener clickListener;

	public void setContent(String content) {
		// Uses the query built in initView; the method sits above the constructor but is only
		// callable on a constructed dialog.
		query.id(R.id.dialog_scan_answer).text(content);
	}

	public ScanDialog(Context context) {
		super(context, R.style.MyDialog);
		getWindow().setWindowAnimations(R.style.MyDialogAnim);
		initView(context);
	}

	/**
	 * 设置点击监听
	 * 
	 * @param clickListener
	 */
	public void setClickListener(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		bindClickListeners();
	}

	private void bindClickListeners() {
		// Both the cancel and sure views get the same listener, so the handler must check the view
		// id.
		query.id(R.id.dialog_scan_cancel_tv).clicked(clickListener)
				.id(R.id.dialog_scan_sure_tv).clicked(clickListener);

	}

	private void initView(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_scan,
				null);
		setContentView(view);
		// Touches outside do not close it, so it closes only through the buttons or back.
		setCanceledOnTouchOutside(false);// 屏幕上面无用
		query = new AQuery(view);
		Window dialogWin = getWindow();
		WindowManager.LayoutParams lp = dialogWin.getAttributes();
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.CENTER;
		dialogWin.setAttributes(lp);
	}

}
