/*
 * Drawable that draws the two horizontal divider lines of a ProvinceWheelView, full width, at the
 * view's stored divider positions and with its paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import com.tormenex.licai.views.ProvinceWheelView;

public class ProvinceWheelDividerDrawable extends Drawable {

	final ProvinceWheelView wheelView;

	public ProvinceWheelDividerDrawable(ProvinceWheelView instance) {
		this.wheelView = instance;
	}

	@Override
	public void draw(Canvas canvas) {
		// Divider position 0 is one line and position 1 is the other, so the array needs at least
		// two entries.
		canvas.drawLine(0.0F, ProvinceWheelView.getDividerPositions(wheelView)[0], this.wheelView.viewWidth,
				ProvinceWheelView.getDividerPositions(wheelView)[0], this.wheelView.paint);
		canvas.drawLine(0.0F, ProvinceWheelView.getDividerPositions(wheelView)[1], this.wheelView.viewWidth,
				ProvinceWheelView.getDividerPositions(wheelView)[1], this.wheelView.paint);
	}

	/**
	 * Alpha and colour filter are ignored, so only the wheel's paint controls how the lines look.
	 */
	@Override
	public void setAlpha(int alpha) {
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
	}

	@Override
	public int getOpacity() {
		// 0 is PixelFormat.UNKNOWN.
		return 0;
	}
}
