package com.tormenex.licai.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter that can hide one cell and move items while dragging. It can also add a trailing
 * progress row.
 */
public abstract class DragGridViewAdapter<T> extends BaseAdapter {
	private final Context context;
	private final List<T> data;
	private final int layoutResId;
	private boolean showingProgress = false;
	private static final String TAG =  QuickAdapter.class.getSimpleName();
	
	/**
	 * -1 means no cell is hidden.
	 */
	private int hidePosition;
	
	{
		hidePosition = -1;
	}

	public DragGridViewAdapter(Context context, int layoutResId, List<T> data) {
		// Copies the given list, so later changes here never touch the caller's list; a null list
		// starts empty.
		this.data = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
		this.context = context;
		this.layoutResId = layoutResId;
	}

	public DragGridViewAdapter(Context context, int layoutResId) {
		this(context, layoutResId, null);
	}

	@Override
	public int getCount() {
		// The progress row counts as one extra position after the data.
		return data.size() + (showingProgress ? 1 : 0);
	}

	@Override
	public T getItem(int position) {
		// Positions past the data belong to the progress row and have no item.
		if(position >= data.size())
			return null;
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Type 0 is a data cell and type 1 is the progress row, so recycled views are only handed
		// back to rows of the same type.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return (position >= data.size()) ? 1 : 0;
	}
	
	/**
	 * 隐藏View
	 */
	public void hideView(int pos)
	{
		hidePosition = pos;
		notifyDataSetChanged();
	}

	/**
	 * 显示隐藏的View
	 */
	public void showHideView()
	{
		hidePosition = -1;
		notifyDataSetChanged();
	}
	
	/**
	 * 移除View
	 */
	public void removeView(int pos)
	{
		data.remove(pos);
		notifyDataSetChanged();
	}
	
	/**
	 * Moves the item at startPos to endPos, shifting the items between them. For [A,B,C,D] with 1
	 * to 3: insert B at 4, giving [A,B,C,D,B], then remove index 1, giving [A,C,D,B]. Going
	 * backwards from 3 to 1: insert D at 1, then remove index 4, giving [A,D,B,C].
	 */
	public void swapView(int startPos, int endPos)
	{
		if(startPos < endPos){
			T startT = getItem(startPos);
			
			data.add(endPos + 1, startT);
			data.remove(startPos);
		}else if(startPos > endPos){
			T startT = getItem(startPos);
			
			data.add(endPos, startT);
			data.remove(startPos + 1);
		}
		// The moved item stays hidden at its new spot until showHideView is called.
		hidePosition = endPos;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		if (getItemViewType(position) == 0) {
			final BaseAdapterHelper helper = BaseAdapterHelper.getOrCreate(context, convertView, parent, layoutResId, position);
			// Set on every bind because a recycled helper still holds the position of its previous
			// row.
			helper.setPosition(position);
			if (position != hidePosition)
			{
				helper.getView().setVisibility(View.VISIBLE);
				convert(helper, getItem(position));
			}
			else
			{
				// The hidden cell is not passed to convert, so it keeps whatever content it last
				// showed.
				helper.getView().setVisibility(View.GONE);
			}
			view = helper.getView();
		} else {
			view = getProgressView(convertView, parent);
		}
		return view;
	}

	private View getProgressView(View convertView, ViewGroup parent) {
		// Only type-1 views come back here, so a recycled view is already a progress container.
		if (convertView != null) {
			return convertView;
		}
		FrameLayout container = new FrameLayout(context);
		container.setForegroundGravity(Gravity.CENTER);
		ProgressBar progressBar = new ProgressBar(context);
		container.addView(progressBar);
		return container;
	}

	/**
	 * This method has to be implemented for you to update the view at the specified position.
	 * 
	 * @param helper
	 *            A fully initialized helper.
	 * @param item
	 *            The item that needs to be displayed.
	 */
	protected abstract void convert(BaseAdapterHelper helper, T item);

	@Override
	public boolean isEnabled(int position) {
		// The progress row cannot be clicked or selected.
		return position < data.size();
	}

	/**
	 * Adds the specified object at the end of the array.
	 * 
	 * @param item
	 *            The object to add at the end of the array.
	 */
	public void add(T item) {
		data.add(item);
		notifyDataSetChanged();
	}

	/**
	 * Adds the specified Collection at the end of the array.
	 * 
	 * @param items
	 *            The Collection to add at the end of the array.
	 */
	public void addAll(List<T> items) {
		data.addAll(items);
		notifyDataSetChanged();
	}

	/**
	 * Replaces the specified object in the array.
	 * 
	 * @param oldItem
	 *            The object to replace in the array.
	 * @param newItem
	 *            The object with which replace oldItem.
	 */
	public void set(T oldItem, T newItem) {
		set(data.indexOf(oldItem), newItem);
	}

	/**
	 * Replaces the object at index in the array.
	 * 
	 * @param index
	 *            The position of the item to replace in the array.
	 * @param item
	 *            The object with which replace the item at index.
	 */
	public void set(int index, T item) {
		data.set(index, item);
		notifyDataSetChanged();
	}

	/**
	 * Removes the specified object from the array.
	 * 
	 * @param item
	 *            The object to remove.
	 */
	public void remove(T item) {
		data.remove(item);
		notifyDataSetChanged();
	}

	/**
	 * Remove the item at the specified position.
	 * 
	 * @param position
	 *            The position of the item to remove.
	 */
	public void remove(int position) {
		data.remove(position);
		notifyDataSetChanged();
	}

	/**
	 * Returns true if this list contains the specified element.
	 * 
	 * @param item
	 *            The object to return true if present.
	 */
	public boolean contains(T item) {
		return data.contains(item);
	}

	/**
	 * Clears the list adapter of all items.
	 */
	public void clear() {
		data.clear();
		notifyDataSetChanged();
	}

	/**
	 * Adds an indeterminate progress to the list
	 */
	public void showIndeterminateProgress(boolean show) {
		// Notifies only when the state actually changes.
		if (show != showingProgress) {
			showingProgress = show;
			notifyDataSetChanged();
		}
	}

	/**
	 * Retrieves the list of items contained in this adapter.
	 */
	public List<T> getData() {
		// Returns the internal list itself; changing it directly needs a notifyDataSetChanged
		// afterwards.
		return data;
	}
	
	public int getHidePosition() {
		return hidePosition;
	}
}
