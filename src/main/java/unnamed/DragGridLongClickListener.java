/*
 * Long-press handler that begins a drag in a DragGridView. It snapshots the pressed view into a
 * bitmap and fills the grid's shared window layout params so the copy floats centered on the last
 * touch point. It then attaches the copy to the window manager, marks the grid as dragging and has
 * the adapter hide the original cell. The image view's Integer tag records whether it is attached,
 * so a leftover floating copy is removed before it is added again.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.tormenex.licai.adapter.DragGridViewAdapter;
import com.tormenex.licai.views.DragGridView;

public class DragGridLongClickListener implements AdapterView.OnItemLongClickListener {

	final DragGridView gridView;
	
	public DragGridLongClickListener(DragGridView gridView){
		this.gridView = gridView;
	}
	
	// Starts a drag: shows an enlarged snapshot of the pressed item in a floating window
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Keeps parent views from taking over the touch stream while the item is dragged.
		gridView.getParent().requestDisallowInterceptTouchEvent(true);
		if (DragGridView.getStateListener(gridView) != null) {
			DragGridView.getStateListener(gridView).changeState();
		}

		DragGridView.setDragPosition(gridView, position);
		// Destroying the old cache first makes the snapshot show the view as it looks now.
		view.destroyDrawingCache();
		view.setDrawingCacheEnabled(true);
		Bitmap bm = Bitmap.createBitmap(view.getDrawingCache());
		DragGridView.getWindowParams(gridView).gravity = Gravity.TOP | Gravity.LEFT;
		DragGridView.getWindowParams(gridView).width = (int) (1.2F * bm.getWidth());
		DragGridView.getWindowParams(gridView).height = (int) (1.2F * bm.getHeight());
		// The window is centered on the touch point: a 100x80 bitmap gives a 120x96 window, and a
		// touch at (300, 400) places it at (240, 352).
		DragGridView.getWindowParams(gridView).x = DragGridView.getTouchX(gridView) - DragGridView.getWindowParams(gridView).width / 2;
		DragGridView.getWindowParams(gridView).y = DragGridView.getTouchY(gridView) - DragGridView.getWindowParams(gridView).height / 2;
		// The floating copy takes neither focus nor touches, so touch events keep reaching the
		// grid.
		DragGridView.getWindowParams(gridView).flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
		DragGridView.getWindowParams(gridView).format = PixelFormat.TRANSLUCENT;
		DragGridView.getWindowParams(gridView).windowAnimations = 0;

		if ((Integer) DragGridView.getDragImageView(gridView).getTag() == DragGridView.getAttachedTag()) {
			DragGridView.getWindowManager(gridView).removeView(DragGridView.getDragImageView(gridView));
			DragGridView.getDragImageView(gridView).setTag(DragGridView.getDetachedTag());
		}

		DragGridView.getDragImageView(gridView).setImageBitmap(bm);
		DragGridView.getWindowManager(gridView).addView(DragGridView.getDragImageView(gridView), DragGridView.getWindowParams(gridView));
		DragGridView.getDragImageView(gridView).setTag(DragGridView.getAttachedTag());
		
		DragGridView.setDrag(gridView, true);
		
		((DragGridViewAdapter) gridView.getAdapter()).hideView(position);

		return true;
	}
}
