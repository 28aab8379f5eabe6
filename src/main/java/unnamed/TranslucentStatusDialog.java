/*
 * Dialog that adds a translucent status bar on KitKat and later and stores the owning activity. It
 * registers itself as its own dismiss listener. It overrides setOnDismissListener to store the
 * caller's listener, so onDismiss forwards each dismissal to the listener set last.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.WindowManager;

import com.tormenex.licai.R;

public class TranslucentStatusDialog extends Dialog implements DialogInterface.OnDismissListener {
		private Activity ownerActivity;
		private OnDismissListener dismissListener;
		public TranslucentStatusDialog(Activity activity) {
				this(activity, R.style.Translucent_NoTitle);
		}
		@TargetApi(Build.VERSION_CODES.KITKAT)
		public TranslucentStatusDialog(Activity activity, int theme) {
				super(activity, theme);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
						// translucent status bar
						WindowManager.LayoutParams params = getWindow().getAttributes();
						// The OR keeps the window's existing flags and adds the translucent-status
						// flag.
						params.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | params.flags);
				}
				this.ownerActivity = activity;
				// super is needed here: the override would store this dialog as the forwarded
				// listener, and onDismiss would then call itself without end.
				super.setOnDismissListener(this);
		}

		@Override
		public void setOnDismissListener(OnDismissListener listener) {
				this.dismissListener = listener;
		}

		@Override
		public void onDismiss(DialogInterface dialog) {
				// With no listener set, a dismissal goes no further.
				if (dismissListener != null) {
						dismissListener.onDismiss(dialog);
				}
		}
}
