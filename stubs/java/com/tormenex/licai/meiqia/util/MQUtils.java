// Stand-in for the Meiqia chat UI's helpers that its form fields call.
package com.tormenex.licai.meiqia.util;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.widget.CompoundButton;

public class MQUtils {

	public static void tintCompoundButton(CompoundButton button, int uncheckedResId, int checkedResId) {
		StateListDrawable drawable = new StateListDrawable();
		drawable.addState(new int[] { android.R.attr.state_checked }, button.getResources().getDrawable(checkedResId));
		drawable.addState(new int[0], button.getResources().getDrawable(uncheckedResId));
		button.setButtonDrawable(drawable);
	}

	public static int dip2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
