/*
 * Builds a step-by-step overlay of tips. Callers queue pages of TipData with addPage; show then
 * opens a full-screen translucent dialog whose FrameLayout container holds one page at a time. For
 * every TipData, renderPage copies snapshots of the visible target views onto the overlay at their
 * screen positions. It merges their bounds into one rectangle and places the tip image beside it
 * using the gravity and offsets, clamped to the screen. GuideNextRunnable, GuideHandler,
 * GuideClickListener and GuideDismissListener are built with this helper, and the static accessors
 * give them the page queue, the handler and showNextPage.
 */
package com.tormenex.licai.ui.guide;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.LinkedList;

import unnamed.TranslucentStatusDialog;
import unnamed.GuideDismissListener;
import unnamed.GuideNextRunnable;
import unnamed.GuideHandler;
import unnamed.GuideClickListener;

/**
 * 新手指引的辅助类
 */ 
public class GuideHelper {
	/**
	 * One tip: the target views, the tip image resource, the tip's side of the views' combined
	 * bounds, pixel offsets, and options for the views' snapshots.
	 */
	public static class TipData {
		View[] views;
		int resId;
		/**
		 * The default puts the tip below the bounds and centred on them: BOTTOM|CENTER masks to
		 * BOTTOM vertically and to CENTER_HORIZONTAL horizontally.
		 */
		int location = Gravity.BOTTOM | Gravity.CENTER;
		int offsetX, offsetY;
		/**
		 * When false, the views only add to the bounds and no snapshot is drawn.
		 */
		boolean needDrawView = true;
		View.OnClickListener clickListener;
		Drawable background;

		public TipData(int resId, View... view) {
			this(resId, Gravity.BOTTOM | Gravity.CENTER, view);
		}

		public TipData(int toolTipResId, int location, View... view) {
			views = view;
			this.location = location;
			this.resId = toolTipResId;
		}

		/** 控件居中的方向 */
		public TipData setLocation(int gravity) {
			location = gravity;
			return this;
		}

		/**
		 * 设置控件的位置
		 * 
		 * @param gravity
		 *            默认中心
		 */
		public TipData setLocation(int gravity, int offsetX, int offsetY) {
			this.location = gravity;
			this.offsetX = offsetX;
			this.offsetY = offsetY;
			return this;
		}

		/**
		 * 设置控件的偏移量
		 */
		public TipData setLocation(int offsetX, int offsetY) {
			// The two-int overload reads both values as offsets, not as gravity plus one offset,
			// so the gravity already set is kept.
			this.offsetX = offsetX;
			this.offsetY = offsetY;
			return this;
		}

		/** 设置view快照的背景 */
		public TipData setViewBg(Drawable bg) {
			background = bg;
			return this;
		}

		/**
		 * 是否需要将view绘制到界面上。默认为true
		 * 
		 * @param need
		 *            true需要，false不需要
		 * @return 链式调用
		 */
		public TipData setNeedDrawView(boolean need) {
			needDrawView = need;
			return this;
		}

		public TipData setOnClickListener(View.OnClickListener listener) {
			clickListener = listener;
			return this;
		}
	}

	/**
	 * Bound to the main looper; show clears all its pending callbacks and messages before building
	 * a new dialog.
	 */
	private Handler handler = new GuideHandler(this, Looper.getMainLooper());

	

	private TranslucentStatusDialog dialog;
	private FrameLayout container;
	private Activity activity;
	public DialogInterface.OnDismissListener onDismissListener;
	/**
	 * Each element is one page of tips shown together; showNextPage removes the head, so each page
	 * is shown once.
	 */
	private LinkedList<TipData[]> pages = new LinkedList<>();

	public static LinkedList<TipData[]> getPages(GuideHelper helper) {
		return helper.pages;
	}

	public static Handler getHandler(GuideHelper helper) {
		return helper.handler;
	}

	public static void showNext(GuideHelper helper) {
		helper.showNextPage();
	}

	public GuideHelper(Activity activity) {
		this.activity = activity;
	}

	public GuideHelper addPage(TipData... datas) {
		pages.add(datas);
		return this;
	}

	public DialogInterface.OnDismissListener getOnDismissListener() {
		return onDismissListener;
	}

	/**
	 * 设置对话框消失监听器
	 */
	public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
		onDismissListener = listener;
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	public GuideHelper show() {
		// Pages are shown once: with none left, a later call shows nothing.
		if (pages.isEmpty()) {
			return this;
		}
		// Any dialog from an earlier show is closed first.
		dismiss();

		handler.removeCallbacksAndMessages(null);

		container = new FrameLayout(activity);
		dialog = new TranslucentStatusDialog(activity);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			WindowManager.LayoutParams attrs = dialog.getWindow().getAttributes();
			attrs.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		}

		dialog.setContentView(container);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		dialog.setOnDismissListener(new GuideDismissListener(this));

		dialog.show();

		// A dialog keeps one dismiss listener, so a caller's listener set here replaces the
		// GuideDismissListener installed above.
		if (onDismissListener != null) {
			dialog.setOnDismissListener(onDismissListener);
		}

		// The first page's first TipData needs at least one view. Posting
		// to that view delays rendering until it has been laid out.
		pages.get(0)[0].views[0].post(new GuideNextRunnable(this));

		return this;
	}

	private void showNextPage() {
		// At least one page must be queued: poll removes the head, and returns null on an empty
		// queue.
		TipData[] datas = pages.poll();

		int delayMillis = 1500 * datas.length;

		renderPage(container, datas);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void renderPage(FrameLayout container, TipData... datas) {
		Resources resources = container.getResources();

		// Clears the previous page's snapshots and tip images.
		container.removeAllViews();
		for (TipData data : datas) {
			View[] views = data.views;
			Rect rect = null;
			int[] location = new int[2];

			for (View view : views) {
				// Views that are not VISIBLE add neither a snapshot nor bounds.
				if (view.getVisibility() != View.VISIBLE) {
					continue;
				}

				view.getLocationOnScreen(location);

				// From KitKat on the dialog has a translucent status bar, so the container starts
				// at the screen top; below that it starts under the status bar, and screen
				// coordinates are shifted up to match.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
					int statusBarHeight = DisplayUtils.getStatusBarHeight(activity);
					location[1] -= statusBarHeight;
				}

				int viewWidth = view.getMeasuredWidth();
				int viewHeight = view.getMeasuredHeight();
				// A view not yet laid out is measured from its layout params: a width of 120 is
				// measured as exactly 120, while MATCH_PARENT or WRAP_CONTENT is measured
				// unconstrained.
				if (viewWidth <= 0 || viewHeight <= 0) {
					ViewGroup.LayoutParams params = view.getLayoutParams();
					view.measure(specFor(params.width), specFor(params.height));
					viewWidth = view.getMeasuredWidth();
					viewHeight = view.getMeasuredHeight();
				}

				// A view that still measures zero adds nothing to this page.
				if (viewWidth <= 0 || viewHeight <= 0) {
					continue;
				}

				// 将View的快照绘制到界面上
				if (data.needDrawView) {
					Bitmap bitmap;
					view.setDrawingCacheEnabled(true);
					view.buildDrawingCache();
					Bitmap drawingCache = view.getDrawingCache();
					if (drawingCache != null) {
						// The drawing cache is copied because destroyDrawingCache below releases
						// it; when there is no cache, the view is drawn into a fresh bitmap of its
						// measured size.
						bitmap = Bitmap.createBitmap(drawingCache);
					} else {
						bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
						view.draw(new Canvas(bitmap));
					}
					view.setDrawingCacheEnabled(false);
					view.destroyDrawingCache();

					ImageView iv = new ImageView(activity);
					iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
					iv.setImageBitmap(bitmap);
					if (data.background != null) {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
							iv.setBackground(data.background);
						} else {
							iv.setBackgroundDrawable(data.background);
						}
					}
					if (data.clickListener != null) {
						iv.setOnClickListener(data.clickListener);
					}

					FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.WRAP_CONTENT,
							FrameLayout.LayoutParams.WRAP_CONTENT);
					// The margins equal the view's screen position, so the snapshot sits over the
					// real view.
					params.leftMargin = location[0];
					params.topMargin = location[1];
					params.gravity = Gravity.LEFT | Gravity.TOP;
					container.addView(iv, params);
				}

				// The rectangle grows to cover every drawn view: a view at (10,100) of size 50x20
				// and one at (80,90) of size 30x40 give left 10, top 90, right 110, bottom 130.
				if (rect == null) {
					rect = new Rect(location[0], location[1], location[0] + viewWidth, location[1] + viewHeight);
				} else {
					if (rect.left > location[0]) {
						rect.left = location[0];
					}
					if (rect.right < location[0] + viewWidth) {
						rect.right = location[0] + viewWidth;
					}
					if (rect.top > location[1]) {
						rect.top = location[1];
					}
					if (rect.bottom < location[1] + viewHeight) {
						rect.bottom = location[1] + viewHeight;
					}
				}
			}

			// The tip image is added only when at least one view added bounds.
			if (rect != null) {
				// 计算showcase的位置
				Bitmap vtipBitmap = BitmapFactory.decodeResource(resources, data.resId);
				ImageView vtip = new ImageView(activity);
				vtip.setImageBitmap(vtipBitmap);

				int tipW, tipH;
				int x, y;

				tipH = vtipBitmap.getHeight();
				tipW = vtipBitmap.getWidth();

				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.WRAP_CONTENT,
						FrameLayout.LayoutParams.WRAP_CONTENT);
				
				// With the default gravity, bounds from 10 to 110 and a tip 60 wide give x = 60 -
				// 30 = 30, and y = bottom 130; any other horizontal value is placed like LEFT, and
				// any other vertical value like TOP.
				switch (data.location & Gravity.HORIZONTAL_GRAVITY_MASK) {
				case Gravity.RIGHT:
					x = rect.right;
					break;
				case Gravity.LEFT:
					x = rect.left - tipW;
					break;
				case Gravity.CENTER_HORIZONTAL:
					x = (rect.left + rect.right) / 2 - tipW / 2;
					break;
				default:
					x = rect.left - tipW;
					break;
				}
				switch (data.location & Gravity.VERTICAL_GRAVITY_MASK) {
				case Gravity.TOP:
					y = rect.top - tipH;
					break;
				case Gravity.BOTTOM:
					y = rect.bottom;
					break;
				case Gravity.CENTER_VERTICAL:
					y = (rect.top + rect.bottom) / 2 - tipH / 2;
					break;
				default:
					y = rect.top - tipH;
					break;
				}

				DisplayMetrics dm = DisplayUtils.getDisplayMetrics(activity);
				
				x += data.offsetX;
				y += data.offsetY;
				// Offsets are applied before clamping: x of -20 becomes 0, and on a screen 1080
				// wide a tip 300 wide at x 900 moves to 780.
				if (x < 0){
					x = 0;
				} else if (x + tipW > dm.widthPixels){
					x = dm.widthPixels - tipW;
				}
				if (y < 0){
					y = 0;
				} else if (y + tipH > dm.heightPixels){
					y = dm.heightPixels - tipH;
				}
				params.leftMargin = x;
				params.topMargin = y;
				params.gravity = Gravity.LEFT | Gravity.TOP;

				container.addView(vtip, params);
			}
		}

		// Set again after each page is built, on the whole container.
		container.setOnClickListener(new GuideClickListener(this));
	}

	private static int specFor(int size) {
		// A non-negative size is an exact pixel size; negative values are the MATCH_PARENT and
		// WRAP_CONTENT constants, and are measured unconstrained.
		if (size >= 0) {
			return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
		}
		return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
	}

	public void dismiss() {
		if (dialog != null) {
			dialog.dismiss();
		}
		// Cleared even when no dialog was open, so a later dismiss does nothing and show always
		// builds a new dialog.
		dialog = null;
	}

}
