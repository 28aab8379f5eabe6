/*
 * A full-width dialog anchored to the bottom of the screen and bound to an Activity, with one
 * click listener shared by its three buttons. launchCamera and launchGallery start the picking
 * activity from the host with request codes 0 and 1, so the host's onActivityResult receives the
 * image. markExitFromApp flags a BaseFragmentActivity host as leaving the app.
 */
package com.tormenex.licai.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.androidquery.AQuery;
import com.tormenex.licai.R;
import com.tormenex.licai.base.BaseFragmentActivity;
import com.tormenex.licai.utils.ImageManager;

import unnamed.DaiListDialogClickListener;

public class HBDaiListDialog extends Dialog {

	private Activity activity;
	private View.OnClickListener mListener = new DaiListDialogClickListener(this);

	private AQuery query;

	public static void markExitFromApp(HBDaiListDialog dialog) {
		dialog.applyOutFromApp();
	}

	public HBDaiListDialog(Context context) {
		super(context, R.style.HB_Dialog);
		// The context has to be an Activity, or this cast throws ClassCastException; the launch
		// methods need it for startActivityForResult.
		activity = (Activity) context;
		initView(context);
		bindListener();
		getWindow().setWindowAnimations(R.style.animinandout);
	}

	private void bindListener() {
		query.id(R.id.open_cam).clicked(mListener)
				.id(R.id.open_gallery).clicked(mListener)
				.id(2131361979).clicked(mListener);
	}

	private void initView(Context context) {
		View v = LayoutInflater.from(context).inflate(
				R.layout.hb_view_list_dialog, null);
		setContentView(v);

		query = new AQuery(v);

		Window window = getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.BOTTOM;
		window.setAttributes(lp);
	}

	public void launchCamera() {
		// The camera writes its capture to a temp file from ImageManager, whose Uri goes in the
		// "output" extra; the host then receives the result under request code 0.
		Uri uri = Uri.fromFile(ImageManager.createTempImage());
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		intent.addCategory("android.intent.category.DEFAULT");
		intent.putExtra("output", uri);
		activity.startActivityForResult(intent, 0);
	}

	public void launchGallery() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		activity.startActivityForResult(intent, 1);
	}

	/**
	 * 标记宿主页面即将离开应用
	 */
	private void applyOutFromApp() {
		// A host that is not a BaseFragmentActivity is left unchanged.
		if (activity instanceof BaseFragmentActivity) {
			((BaseFragmentActivity) activity).setOutFromApp(true);
		}
	}
}
