/*
 * Draws the image clipped to the largest circle centred in the view, then strokes a white ring on
 * that circle's edge unless hideStroke was called. The clip path is rebuilt on each draw, so a
 * change of size needs no extra handling.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tormenex.licai.utils.ImageManager;

/**
 * A round picture (a user's avatar) with a thin ring around it; setUrl loads the picture.
 */
public class HBCircleImageView extends ImageView {
	private Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Path clipPath = new Path();
	private boolean showStroke = true;

	public HBCircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		strokePaint.setStyle(Paint.Style.STROKE);
		// The ring is 2 dp wide in pixels: at density 3 it is 6 px.
		strokePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
		strokePaint.setColor(Color.WHITE);
	}

	public void setUrl(String url) {
		ImageLoader.getInstance().displayImage(url, this, ImageManager.UNIVERSAL_IMAGE_LOADER_OPTION_USER_ICON);
	}

	public void hideStroke() {
		showStroke = false;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		// Half the shorter side, so a 200 by 100 view gets radius 50 centred at (100, 50).
		float radius = Math.min(cx, cy);
		clipPath.reset();
		clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
		// Save and restore limit the clip to the image, so the ring drawn afterwards is not
		// clipped.
		canvas.save();
		canvas.clipPath(clipPath);
		super.onDraw(canvas);
		canvas.restore();
		if (showStroke) {
			// The radius is pulled in by half the stroke so the whole ring stays inside the view:
			// a 6 px stroke on radius 50 is drawn at 47.
			canvas.drawCircle(cx, cy, radius - strokePaint.getStrokeWidth() / 2, strokePaint);
		}
	}
}
