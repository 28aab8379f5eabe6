package com.tormenex.licai.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PowerImageView extends ImageView {

	private long startTime = 0L;

	private Movie movie;

	private boolean playing;

	public PowerImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (playing) {
			drawMovie(canvas);
		}
	}

	private void drawMovie(Canvas canvas) {
		// uptimeMillis counts wall time since boot, so the animation advances at real speed
		// whether or not the thread is busy.
		long curTime = SystemClock.uptimeMillis();
		if (startTime == 0) {
			startTime = curTime;
		}
		if (movie != null) {

			int duration = movie.duration();
			// Movies of 100 ms or less are not drawn. With 2500 ms elapsed and a duration of 1000,
			// the frame drawn is at 500.
			if (duration > 100) {
				int relTime = (int) ((curTime - startTime) % duration);
				movie.setTime(relTime);
				movie.draw(canvas, 0, 0);
				// Invalidating schedules another onDraw, so frames repeat for as long as playing
				// stays true.
				invalidate();
			}
		}
	}

}
