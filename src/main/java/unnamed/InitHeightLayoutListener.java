/*
 * Calls setInitHeight once after the view's first global layout, when its size is known. It then
 * removes itself so later layouts do not repeat the call.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.tormenex.licai.views.AnimationCircleView;

@SuppressWarnings("deprecation")
public class InitHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final AnimationCircleView view;
	public InitHeightLayoutListener(AnimationCircleView view){
		this.view = view;
	}
	@Override
	public void onGlobalLayout() {
		view.setInitHeight();
		view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}
}
