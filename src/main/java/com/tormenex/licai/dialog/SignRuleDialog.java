/*
 * Shows the dialog_sign_rule layout as a full-width sheet pinned to the bottom of the screen, with
 * a settable title and content. Its only button, rule_sure, is bound at construction to a
 * SignRuleDialogClickListener built around this dialog, so callers cannot supply their own
 * listener. Both constructors build the same dialog.
 */
package com.tormenex.licai.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.androidquery.AQuery;
import com.tormenex.licai.R;

import unnamed.SignRuleDialogClickListener;

public class SignRuleDialog extends Dialog{
	private AQuery query;
	
	/**
	 * A field initializer runs after super() and before the constructor body, so the listener
	 * already exists when initView binds it.
	 */
	private View.OnClickListener clickListener = new SignRuleDialogClickListener(this);
	
	public SignRuleDialog(Context context) {
		super(context, R.style.MyDialog);
		getWindow().setWindowAnimations(R.style.MyDialogAnim);
		initView(context,LayoutInflater.from(context).inflate(R.layout.dialog_sign_rule, null));
	}

	/**
	 * The int argument is not used; this builds the same dialog as the one-argument constructor.
	 */
	public SignRuleDialog(Context context,int id) {
		super(context, R.style.MyDialog);
		getWindow().setWindowAnimations(R.style.MyDialogAnim);
		initView(context,LayoutInflater.from(context).inflate(R.layout.dialog_sign_rule, null));
	}

	private void initView(Context context,View view){
		setContentView(view);
		setCanceledOnTouchOutside(false);
		query = new AQuery(view);

		query.id(R.id.rule_sure).clicked(clickListener);

		
		Window window = getWindow();
		WindowManager.LayoutParams param = window.getAttributes();
		// Unlike the centred dialogs beside it, this one spans the full width and sits at the
		// bottom.
		param.width = WindowManager.LayoutParams.MATCH_PARENT;
		param.height = WindowManager.LayoutParams.WRAP_CONTENT;
		param.gravity =Gravity.BOTTOM;
		window.setAttributes(param);
	}
	
	
	public void setTitleString(String titleString){
		query.id(R.id.rule_title).text(titleString);
	}
	
	public void setContentString(String contentString){
		query.id(R.id.rule_content).text(contentString);
	}
	
	public void setContentSpanned(Spanned spanned){
		query.id(R.id.rule_content).text(spanned);
	}
}
