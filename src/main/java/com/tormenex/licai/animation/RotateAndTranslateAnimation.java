/*
 * Animation that on each frame rotates the view about its own centre and then shifts it by an
 * interpolated x/y offset, so one animation both spins and moves a child. Offsets are in pixels;
 * initialize resolves them and the pivot once the view's size is known, and applyTransformation
 * reads only the resolved values, so it relies on initialize having run first.
 */
package com.tormenex.licai.animation;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class RotateAndTranslateAnimation extends Animation {
    private float pivotX;
    private float pivotY;
    private float resolvedFromX;
    private float resolvedToX;
    private float resolvedFromY;
    private float resolvedToY;
    private int fromXType = ABSOLUTE;
    private int toXType = ABSOLUTE;
    private int fromYType = ABSOLUTE;
    private int toYType = ABSOLUTE;
    private float fromX = 0.0f;
    private float toX = 0.0f;
    private float fromY = 0.0f;
    private float toY = 0.0f;
    private int pivotXType = ABSOLUTE;
    private int pivotYType = ABSOLUTE;
    private float pivotXValue = 0.0f;
    private float pivotYValue = 0.0f;
    private float fromDegrees;
    private float toDegrees;

    public RotateAndTranslateAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta,
    		 float fromDegrees, float toDegrees) {
    	super();
    	this.fromX =fromXDelta;
    	this.toX = toXDelta;
    	this.fromY = fromYDelta;
    	this.toY = toYDelta;
    	this.fromXType = ABSOLUTE;
    	this.toXType = ABSOLUTE;
    	this.fromYType = ABSOLUTE;
    	this.toYType = ABSOLUTE;
    	this.fromDegrees = fromDegrees;
    	this.toDegrees = toDegrees;
        // Half of the view's own size: a 50 px child pivots at (25, 25) once initialize resolves
        // it.
        pivotXValue = 0.5f;
        pivotXType = RELATIVE_TO_SELF;
        pivotYValue = 0.5f;
        pivotYType = RELATIVE_TO_SELF;
    }
    
    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        float degrees = fromDegrees +
                ((toDegrees - fromDegrees) * interpolatedTime);
        // A (0, 0) pivot, as with a zero-size view, rotates about the view's origin.
        if (pivotX == 0.0f && pivotY == 0.0f) {
            transformation.getMatrix().setRotate(degrees);
        } else {
        	transformation.getMatrix().setRotate(degrees, pivotX, pivotY);
        }
        
        float dx = resolvedFromX;
        float dy = resolvedFromY;
        // Equal endpoints keep the start value, avoiding interpolation when there is no movement
        // on that axis.
        if (resolvedFromX != resolvedToX) {
            dx = resolvedFromX + ((resolvedToX - resolvedFromX) * interpolatedTime);
        }

        if (resolvedFromY != resolvedToY) {
            dy = resolvedFromY + ((resolvedToY - resolvedFromY) * interpolatedTime);
        }
        
        // The translation is applied after the rotation, so the offset is not turned by it:
        // halfway through a 0 to 120 px, 0° to 720° run the view sits at 360° and 60 px.
        transformation.getMatrix().postTranslate(dx, dy);
    }
    
    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        resolvedFromX = resolveSize(fromXType, fromX,
    		width, parentWidth);
    	resolvedToX = resolveSize(toXType, toX,	width, parentWidth);
    	resolvedFromY = resolveSize(fromYType, fromY, height, parentHeight);
        resolvedToY = resolveSize(toYType, toY, height, parentHeight);
    	pivotX = resolveSize(pivotXType, pivotXValue, width, parentWidth);
    	pivotY = resolveSize(pivotYType, pivotYValue, height, parentHeight);
    }
}
