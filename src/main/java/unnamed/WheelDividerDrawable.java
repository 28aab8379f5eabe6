/*
 * Drawable that paints the CityWheelView's two divider lines from x 0 to the wheel's width, at the
 * y positions held in the first two entries of its boundaries array, using the wheel's divider
 * paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import com.tormenex.licai.views.CityWheelView;

public class WheelDividerDrawable extends Drawable{
	
	final CityWheelView wheel;
	
	public WheelDividerDrawable(CityWheelView wheel){
		this.wheel = wheel;
	}
	
	@Override
	public void draw(Canvas canvas) {
		canvas.drawLine(0, CityWheelView.getBoundariesOf(wheel)[0], wheel.viewWidth, CityWheelView.getBoundariesOf(wheel)[0],
				wheel.dividerPaint);
		canvas.drawLine(0, CityWheelView.getBoundariesOf(wheel)[1], wheel.viewWidth,
				CityWheelView.getBoundariesOf(wheel)[1], wheel.dividerPaint);
		
	}

	@Override
	public void setAlpha(int alpha) {
		
		
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		
		
	}

	@Override
	public int getOpacity() {
		// 0 is PixelFormat.UNKNOWN, so no opacity is promised; alpha and color filter settings
		// have no effect here.
		return 0;
	}

}
