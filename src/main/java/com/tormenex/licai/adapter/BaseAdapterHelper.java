package com.tormenex.licai.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.tormenex.licai.utils.ImageManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Holds one inflated item view and caches its children by id. The helper is stored as the view's
 * tag, so a recycled convertView brings its helper back with it.
 */
public class BaseAdapterHelper {
	private final SparseArray<View> views;
	private View convertView;
	private final Context context;
	private int position;
	private ImageLoader imageLoader;

	/**
	 * Inflates against parent without attaching, so the parent's layout params apply while the
	 * list view still adds the row itself.
	 */
	private BaseAdapterHelper(Context context, ViewGroup parent, int layoutId, int position) {
		// Shared ImageLoader singleton; it has to be initialised before any setImageUrl call on
		// this helper.
		this.imageLoader = ImageLoader.getInstance();
		this.context = context;
		this.position = position;
		this.views = new SparseArray<View>();
		convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		convertView.setTag(this);
	}

	/**
	 * This method is the only one you have to call in your BaseAdapter's getView() method. It will take care of instantiating a BaseAdapterHelper or reusing one if it already exists.
	 * 
	 * @param context
	 *            The current context.
	 * @param convertView
	 *            The convertView argument of BaseAdapter's getView()'s method.
	 * @param parent
	 *            The parent argument of BaseAdapter's getView()'s method.
	 * @param layoutId
	 *            The layout id of the item.
	 * @return A new or reused BaseAdapterHelper.
	 */
	public static BaseAdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutId) {
		// Passes -1 as position, so getPosition on a helper created here throws until setPosition
		// is called.
		return getOrCreate(context, convertView, parent, layoutId, -1);
	}

	/**
	 * This method should only be used when you need the BaseAdapterHelper's position. If that's not the case, then you should use {@link #get(Context, View, ViewGroup, int)} instead.
	 * <p>
	 * This method is the only one you have to call in your BaseAdapter's getView() method. It will take care of instantiating a new BaseAdapterHelper or reusing one if it already exists.
	 * 
	 * @param context
	 *            The current context.
	 * @param convertView
	 *            The convertView argument of BaseAdapter's getView()'s method.
	 * @param parent
	 *            The parent argument of BaseAdapter's getView()'s method.
	 * @param layoutId
	 *            The layout id of the item.
	 * @param position
	 *            The position in the list.
	 * @return A new or reused BaseAdapterHelper.
	 */

	static BaseAdapterHelper getOrCreate(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
		if (convertView == null) {
			return new BaseAdapterHelper(context, parent, layoutId, position);
		}
		// A recycled view returns its existing helper unchanged: layoutId and position are ignored
		// here, so callers needing the current position must call setPosition. The tag has to be a
		// BaseAdapterHelper, so convertView must come from a helper-built row.
		return (BaseAdapterHelper) convertView.getTag();
	}

	/**
	 * Retrieves the view with the given id.
	 * 
	 * @param viewId
	 *            The id of the view to retrieve.
	 * @return The view.
	 */
	public <T extends View> T getView(int viewId) {
		return findView(viewId);
	}

	/**
	 * Sets the text of a TextView and returns the BaseAdapterHelper instance for chaining.
	 * 
	 * @param viewId
	 *            The view id.
	 * @param text
	 *            The text to put in the text view.
	 * @return The BaseAdapterHelper for chaining.
	 */
	public BaseAdapterHelper setText(int viewId, String text) {
		TextView view = findView(viewId);
		view.setText(text);
		return this;
	}
	
	public BaseAdapterHelper append(int viewId, String text) {
		TextView view = findView(viewId);
		// Appends rather than replaces, so on a recycled row the earlier text stays unless setText
		// clears it first.
		view.append(text);
		return this;
	}

    public BaseAdapterHelper setText(int viewId, SpannableString spannableString) {
		TextView view = (TextView) findView(viewId);
		view.setText(spannableString);

		return this;
	}

	/**
	 * colorId is a color resource id, not a color value; it is resolved through the context's
	 * resources.
	 */
	public BaseAdapterHelper setTextColor(int viewId, int colorId) {
		TextView tv = (TextView) findView(viewId);
		tv.setTextColor(context.getResources().getColor(colorId));
		return this;
	}

	/**
	 * Sets the image of an ImageView from a resource, and returns the BaseAdapterHelper for chaining.
	 * 
	 * @param viewId
	 *            The view id.
	 * @param resId
	 *            The image resource id.
	 * @return The BaseAdapterHelper for chaining.
	 */
	public BaseAdapterHelper setImageResource(int viewId, int resId) {
		ImageView view = findView(viewId);
		view.setImageResource(resId);
		return this;
	}

	/**
	 * Sets the image of an ImageView from a drawable, and returns the BaseAdapterHelper for chaining.
	 * 
	 * @param viewId
	 *            The view id.
	 * @param drawable
	 *            The image drawable.
	 * @return The BaseAdapterHelper for chaining.
	 */
	public BaseAdapterHelper setImageDrawable(int viewId, Drawable drawable) {
		ImageView view = findView(viewId);
		view.setImageDrawable(drawable);
		return this;
	}
	/**
	 * 通过ImageLoader加载网络图片
	 *
	 * @param url
	 *            图片所在路径，http:// , file:// drawable://
	 */
	public BaseAdapterHelper setImageUrl(int viewId, String url) {
		// Uses the shared default display options from ImageManager.
		return setImageUrl(viewId, url, ImageManager.UNIVERSAL_IMAGE_LOADER_OPTION_DEFAULT);
	}

	/**
	 * 通过ImageLoader加载网络图片
	 * 
	 * @param url
	 *            图片所在路径，http:// , file:// drawable://
	 */
	public BaseAdapterHelper setImageUrl(int viewId, String url, DisplayImageOptions options) {
		ImageView view = findView(viewId);
		// Loading runs asynchronously through the shared ImageLoader; options decide how the image
		// is decoded, cached and shown.
		imageLoader.displayImage(url, view, options);
		return this;
	}
	
	
	/**
	 * Sets the image of an ImageView from a Bitmap, and returns the BaseAdapterHelper for chaining.
	 * 
	 * @param viewId
	 *            The view id.
	 * @param bitmap
	 *            The image bitmap.
	 * @return The BaseAdapterHelper for chaining.
	 */
	public BaseAdapterHelper setImageBitmap(int viewId, Bitmap bitmap) {
		ImageView view = findView(viewId);
		view.setImageBitmap(bitmap);
		return this;
	}

	public BaseAdapterHelper setBackgroundResources(int viewId, int resid) {
		View view = findView(viewId);
		view.setBackgroundResource(resid);
		return this;
	}

	@SuppressLint("NewApi")
	public BaseAdapterHelper setAlpha(int viewId, float alpha) {
		// From API 11 the view's own alpha is set. Below that, a zero-length animation with
		// fillAfter keeps the alpha applied after it ends.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			findView(viewId).setAlpha(alpha);
		} else {
			// Compatibility for API <11 with delegating animations
			AlphaAnimation a = new AlphaAnimation(alpha, alpha);
			a.setDuration(0);
			a.setFillAfter(true);
			findView(viewId).startAnimation(a);
		}
		return this;
	}

	/**
	 * Sets the visibility of a view to {@link View#VISIBLE} or {@link View#GONE}, and returns the BaseAdapterHelper for chaining.
	 * 
	 * @param viewId
	 *            The view id.
	 * @param visible
	 *            true for {@link View#VISIBLE}, false for {@link View#GONE}.
	 * @return The BaseAdapterHelper for chaining.
	 */
	public BaseAdapterHelper setVisible(int viewId, boolean visible) {
		View view = findView(viewId);
		// false gives GONE, so the view also gives up its layout space, unlike INVISIBLE.
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
		return this;
	}

	/**
	 * Turns a textView's links into clickable spans and returns the BaseAdapterHelper for chaining.
	 * 
	 * @param viewId
	 *            A TextView.
	 * @return The BaseAdapterHelper for chaining.
	 */
	public BaseAdapterHelper linkify(int viewId) {
		TextView view = (TextView) findView(viewId);
		// Linkify.ALL turns web addresses, email addresses, phone numbers and map addresses into
		// clickable spans.
		Linkify.addLinks(view, Linkify.ALL);
		return this;
	}

	/**
	 * Sets the typeface of a view and returns the BaseAdapterHelper for chaining.
	 * 
	 * @param viewId
	 *            The view id.
	 * @param typeface
	 *            The typeface.
	 * @return The BaseAdapterHelper for chaining.
	 */
	public BaseAdapterHelper setTypeface(int viewId, Typeface typeface) {
		TextView view = findView(viewId);
		view.setTypeface(typeface);
		return this;
	}

	/**
	 * Sets the typeface of multiple views and returns the BaseAdapterHelper for chaining.
	 * 
	 * @param typeface
	 *            The typeface.
	 * @param viewIds
	 *            The view ids.
	 * @return The BaseAdapterHelper for chaining.
	 */
	public BaseAdapterHelper setTypeface(Typeface typeface, int... viewIds) {
		for (int viewId : viewIds) {
			TextView view = findView(viewId);
			view.setTypeface(typeface);
		}
		return this;
	}

	/**
	 * Updates the progress of a ProgressBar and returns the BaseAdapterHelper for chaining.
	 * 
	 * @param viewId
	 *            The view id.
	 * @param progress
	 *            The progress.
	 * @return The BaseAdapterHelper for chaining.
	 */
	public BaseAdapterHelper setProgress(int viewId, int progress) {
		ProgressBar view = findView(viewId);
		view.setProgress(progress);
		return this;
	}

	/**
	 * Updates the progress of a ProgressBar and returns the BaseAdapterHelper for chaining.
	 * 
	 * @param viewId
	 *            The view id.
	 * @param progress
	 *            The progress.
	 * @param max
	 *            The max value of a ProgressBar.
	 * @return The BaseAdapterHelper for chaining.
	 */
	public BaseAdapterHelper setProgress(int viewId, int progress, int max) {
		ProgressBar view = findView(viewId);
		view.setMax(max);
		view.setProgress(progress);
		return this;
	}

	public BaseAdapterHelper setMax(int viewId, int max) {
		ProgressBar view = findView(viewId);
		view.setMax(max);
		return this;
	}

	public BaseAdapterHelper setRating(int viewId, float rating) {
		RatingBar view = findView(viewId);
		view.setRating(rating);
		return this;
	}

	public BaseAdapterHelper setRating(int viewId, float rating, int max) {
		RatingBar view = findView(viewId);
		view.setMax(max);
		view.setRating(rating);
		return this;
	}

	/**
	 * Sets a listener on a view for click, and returns the BaseAdapterHelper for chaining.
	 * 
	 * @param viewId
	 *            The view id.
	 * @param listener
	 *            A view listener.
	 * @return The BaseAdapterHelper for chaining.
	 */
	public BaseAdapterHelper setOnClickListener(int viewId, View.OnClickListener listener) {
		View view = findView(viewId);
		view.setOnClickListener(listener);
		return this;
	}

	/**
	 * Retrieve the view used by this helper.
	 * 
	 * @return This BaseAdapterHelper's view.
	 */
	public View getView() {
		return convertView;
	}

	/**
	 * Retrieve the position of the data in the list.
	 * 
	 * @return The position of the data in the list.
	 * @throws IllegalStateException
	 *             if this helper was created without a position.
	 */
	public int getPosition() {

		// -1 marks a helper built without a position, as get() does.
		if (position == -1) {
			throw new IllegalStateException("Use BaseAdapterHelper constructor " + "with mPosition if you need to retrieve the mPosition.");
		}
		return position;
	}

	/**
	 * Caches each looked-up child by id so repeated binds skip findViewById. A null result is
	 * stored as null, so a missing id is searched again on every call. The unchecked cast means a
	 * wrong target type fails with ClassCastException at the caller's assignment.
	 */
	@SuppressWarnings("unchecked")
	private <T extends View> T findView(int viewId) {
		View view = (View) views.get(viewId);
		if (view == null) {
			view = convertView.findViewById(viewId);
			views.put(viewId, view);
		}
		return (T) view;
	}

	public BaseAdapterHelper setTextBySpan(int viewId, SpannableString text) {
	    TextView view = findView(viewId);
		view.setText(text);
		return this;
	}

	public BaseAdapterHelper appendBySpan(int viewId, SpannableString text) {
		TextView view = findView(viewId);
		view.append(text);
		return this;
	}

    /**
     * Needed because a reused helper keeps the position it was created with.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
