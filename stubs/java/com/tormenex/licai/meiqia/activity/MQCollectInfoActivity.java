// Stand-in for the Meiqia chat UI's collect-info screen (a form before the chat): a chat service
// screen, not rebuilt. Nothing in the app starts it. It opens empty and keeps the state that its
// form helpers in unnamed/ reach through the static bridges below.
package com.tormenex.licai.meiqia.activity;

import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormenex.licai.R;

import unnamed.CaptchaFormField;
import unnamed.RemoveViewAnimatorListener;

public class MQCollectInfoActivity extends MQBaseActivity {
	private final FormConfig formConfig = new FormConfig();
	private LinearLayout rootLayout;
	private View invalidTipView;
	private CaptchaFormField captchaField;
	private boolean submitting;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rootLayout = new LinearLayout(this);
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		setContentView(rootLayout);
	}

	/** Shows the required-fields tip on top; it fades out and is then removed. */
	public void popInvalidTip() {
		if (invalidTipView != null) {
			return;
		}
		TextView tip = new TextView(this);
		tip.setText(R.string.mq_tip_required_before_submit);
		invalidTipView = tip;
		rootLayout.addView(tip, 0);
		ViewCompat.animate(tip).alpha(0).setDuration(2000).setListener(new RemoveViewAnimatorListener(this));
	}

	public static FormConfig getFormConfig(MQCollectInfoActivity activity) {
		return activity.formConfig;
	}

	public static LinearLayout getRootLayout(MQCollectInfoActivity activity) {
		return activity.rootLayout;
	}

	public static View getInvalidTipView(MQCollectInfoActivity activity) {
		return activity.invalidTipView;
	}

	public static void setInvalidTipView(MQCollectInfoActivity activity, View view) {
		activity.invalidTipView = view;
	}

	public static CaptchaFormField getCaptchaField(MQCollectInfoActivity activity) {
		return activity.captchaField;
	}

	public static void setSubmitting(MQCollectInfoActivity activity, boolean submitting) {
		activity.submitting = submitting;
	}

	public static void handleSubmitSuccess(MQCollectInfoActivity activity) {
		activity.submitting = false;
		activity.finish();
	}

	public static class FormConfig {
		boolean submitForm;

		public boolean isSubmitForm() {
			return submitForm;
		}
	}
}
