/*
 * TextView that shrinks its font so the text fits within the padded width. The upper limit is the
 * size at construction and the lower limit is minTextSize. A bisection finds the size, and it runs
 * when the text changes or the width changes.
 */
package com.tormenex.licai.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.tormenex.licai.R;

/**
 * 根据可用宽度自动缩小文字大小
 */
public class AutoScaleTextView extends TextView {
    private Paint paint = new Paint();
    private float maxTextSize;//这是原始文字大小
    private float minTextSize;//设置文字大小下界

    public AutoScaleTextView(Context context) {
        this(context, null);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.autoScaleTextViewStyle);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.AutoScaleTextView, defStyle, 0);
        // getDimension returns pixels, defaulting to 10 when the attribute is absent.
        this.minTextSize = a.getDimension(R.styleable.AutoScaleTextView_minTextSize, 10);
        a.recycle();
        // Captured once, so later setTextSize calls from resizeText don't lower the ceiling and
        // the text can grow back.
        maxTextSize = getTextSize();
    }

    /**
     * Takes effect only at the next text or width change.
     */
    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
    }

    private void resizeText(String str, int width) {
        // Before layout the width is 0, so nothing is resized until onSizeChanged supplies a real
        // width.
        if (width > 0 && str != null && str.length() != 0) {//宽度测量
            //除去两端的边宽
            int resizeWidth = width - getPaddingLeft() - getPaddingRight();
            //用作计算文字大小,最大限制大小为原始大小
            float upper = maxTextSize;
            float lower = minTextSize;
            //为画笔设置参数
            paint.set(getPaint());
            // 确定文字最佳大小
            while ((upper - lower) > 0.5f) {
                //利用区间的上限与下限来迭代
                float size = (upper + lower) / 2;
                paint.setTextSize(size);
                //当前大小与分配宽度比较
                if (paint.measureText(str) >= resizeWidth) {
                    upper = size;//大于分配宽度，调整上限
                } else {
                    lower = size;//小于分配宽度，调整下限
                }
            }
            // lower is the largest size measured to fit, but it stays below maxTextSize by up to
            // 0.5. If nothing fits it stays at minTextSize, and it is also minTextSize when the
            // minimum exceeds the maximum.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, lower);//设置当前画笔所要显示的最合适的字宽
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        resizeText(text.toString(), getWidth());
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // Height-only changes don't affect fit, so they skip the measurement.
        if (width != oldWidth) {
            resizeText(getText().toString(), width);
        }
    }
}
