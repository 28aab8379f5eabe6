/*
 * Draws the lock screen's point views into bitmaps and compares their centre pixels before a
 * touch, after the first point is pressed, and after a wrong pattern ends, expecting three
 * different colours. It then checks that an untouched point keeps the first colour and that the
 * pressed point returns to it after 1200 ms.
 */
package com.tormenex.licai;

import static com.tormenex.licai.Screens.idle;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.tormenex.licai.gesturelock.GestureDrawline;
import com.tormenex.licai.gesturelock.GesturePoint;
import com.tormenex.licai.gesturelock.GestureVerifyActivity;
import com.tormenex.licai.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/**
 * Job 8's lock screen as it is drawn: a gesture point shows whether it is untouched, drawn or part of a
 * wrong pattern. Drawn pixels need the native graphics, which the start chain's test class doesn't use.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GesturePointsDrawnTest {
	@Rule
	public final ServerRule server = new ServerRule();

	@After
	public void closeScreens() {
		Screens.closeAll();
	}

	@Test
	public void eachPointShowsWhetherItIsUntouchedDrawnOrWrong() {
		// Pattern 1236 is stored so the verify screen has one to compare the drawing with.
		SharedPreferencesUtil.saveGesturePassword(RuntimeEnvironment.getApplication(), "1236");
		GestureVerifyActivity lock = Screens.start(GestureVerifyActivity.class);
		ViewGroup points = GestureVerifyActivity.getDrawline(lock);
		// The pad is the first child of the container that holds the point views.
		GestureDrawline pad = (GestureDrawline) ((ViewGroup) points.getParent()).getChildAt(0);
		List<?> all = GestureDrawline.getPoints(pad);
		int untouched = colourOf(points.getChildAt(0));
		touch(pad, MotionEvent.ACTION_DOWN, all.get(0));
		int drawn = colourOf(points.getChildAt(0));
		// Moving through indices 1, 4 and 7 after pressing 0 draws points 1, 2, 5 and 8, which
		// does not match 1236.
		for (int point : new int[] { 1, 4, 7 }) {
			touch(pad, MotionEvent.ACTION_MOVE, all.get(point));
		}
		touch(pad, MotionEvent.ACTION_UP, all.get(7));
		int wrong = colourOf(points.getChildAt(0));
		assertEquals(3, List.of(untouched, drawn, wrong).stream().distinct().count());
		// Point 9 was never touched, so it keeps the untouched colour.
		assertEquals(untouched, colourOf(points.getChildAt(8)));
		idle(1200);
		assertEquals(untouched, colourOf(points.getChildAt(0)));
	}

	private static void touch(GestureDrawline pad, int action, Object point) {
		long t = SystemClock.uptimeMillis();
		// Down time and event time are the same instant; the last argument is the meta state.
		pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, ((GesturePoint) point).getCenterX(), ((GesturePoint) point).getCenterY(), 0));
	}

	/** The colour drawn at the centre of the view. */
	private static int colourOf(View view) {
		// Needs a laid-out view: a zero width or height would make createBitmap throw.
		Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(shown));
		return shown.getPixel(view.getWidth() / 2, view.getHeight() / 2);
	}
}
