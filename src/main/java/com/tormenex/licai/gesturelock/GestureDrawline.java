/*
 * Draws the gesture trail and turns touches into a digit code. Lines are painted onto an offscreen
 * bitmap that onDraw copies to the screen. A press starts a gesture and each move hit-tests the
 * shared GesturePoint list: a newly reached point adds a segment and appends its number, and a
 * point skipped over between two others is filled in from linkedPoints. On release, verify mode
 * compares the code with the expected one, and edit mode passes it on; in both cases the result
 * goes through GestureCallBack.
 */
package com.tormenex.licai.gesturelock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.GestureClearTask;

public class GestureDrawline extends View {
    /**
     * True when checking an existing gesture, false when recording a new one; chosen by the
     * constructor's uIsMachOpen.
     */
    private boolean verifyMode;
    /**
     * Draws into bitmap, so everything drawn here stays until it is cleared with PorterDuff CLEAR.
     */
    private Canvas canvas;

    private Bitmap bitmap;
    private List<GesturePoint> points;
    /**
     * Segments committed so far, each from one point's center to another's; redrawn from scratch
     * on every move.
     */
    private List<Pair<GesturePoint, GesturePoint>> drawnPairs;
    private GestureCallBack callBack;
    private Paint linePaint;

    /**
     * Last point joined into the gesture; the loose line to the finger starts from its center.
     */
    private GesturePoint currentPoint;
    /**
     * Point numbers in the order they were joined, for example "1235".
     */
    private StringBuilder inputCode;
    private String expectedCode;
    /**
     * Keys are "smaller,larger" point numbers; each value is the point lying exactly between those
     * two on the grid.
     */
    private Map<String, GesturePoint> linkedPoints;
    private int[] screenSize;
    private int touchX;
    private int touchY;

    /**
     * uIsMachOpen 表示当前是从设置界面过来的，还是从登录界面过来的
     * </p>
     * 值为true，表示从登录界面来，值为false，表示从设置界面来
     * 
     * @param context
     * @param points
     * @param uIsMachOpen
     * @param uGesture
     * @param callBack
     */
    public GestureDrawline(Context context, List<GesturePoint> points, boolean uIsMachOpen, String uGesture, GestureCallBack callBack) {
        super(context);

        screenSize = AppUtil.getScreenDisplay(context);

        // 创建画笔
        linePaint = new Paint(Paint.DITHER_FLAG);
        // 创建Bitmap
        bitmap = Bitmap.createBitmap(screenSize[0], screenSize[0], Bitmap.Config.ARGB_8888);
        canvas = new Canvas();
        canvas.setBitmap(bitmap);

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(5);
        linePaint.setColor(Color.rgb(252, 92, 94));
        linePaint.setAntiAlias(true);

        this.points = points; // 初始化9个点
        this.drawnPairs = new ArrayList<Pair<GesturePoint, GesturePoint>>();

        // Must run after this.points is set, because it looks points up by number in that list.
        initLinkedPoints();

        this.callBack = callBack;
        this.verifyMode = uIsMachOpen;
        this.inputCode = new StringBuilder(); // 记录用户输入的图形密码
        this.expectedCode = uGesture; // 初始化已存的图形密码
    }

    /**
     * 初始化配对点集合
     */
    private void initLinkedPoints() {
        // Eight entries: the two ends of each row and column, and the two diagonals. For example,
        // "1,3" maps to 2 and "3,7" maps to 5.
        linkedPoints = new HashMap<String, GesturePoint>();
        linkedPoints.put("1,3", getPointByNum(2));
        linkedPoints.put("1,7", getPointByNum(4));
        linkedPoints.put("1,9", getPointByNum(5));
        linkedPoints.put("2,8", getPointByNum(5));
        linkedPoints.put("3,7", getPointByNum(5));
        linkedPoints.put("3,9", getPointByNum(6));
        linkedPoints.put("4,6", getPointByNum(5));
        linkedPoints.put("7,9", getPointByNum(8));
    }

    /**
     * 根据序号获取点
     * 
     * @param num
     * @return
     */
    private GesturePoint getPointByNum(int num) {
        // Linear scan of the shared list; returns null if no point has that number.
        Iterator<GesturePoint> iterator = points.iterator();
        while (iterator.hasNext()) {
            GesturePoint point = iterator.next();
            if (point.getNum() == num) {
                return point;
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The view only copies the bitmap; all the line drawing happens in the touch handling.
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Resets to the normal color on every event, because markErrorLines leaves the paint grey.
        linePaint.setColor(Color.rgb(252, 92, 94));// 设置线的颜色
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN: // 按下
            // A new press wipes the previous gesture, but only when that gesture left at least one
            // segment.
            if (drawnPairs != null && drawnPairs.size() > 0) {
                // 清空之前的绘图
                this.inputCode = new StringBuilder();
                drawnPairs.clear();
                redrawLines();
                for (GesturePoint point : this.points) {
                    point.setPointState(Constants.POINT_STATE_NORMAL);
                }

                this.invalidate();
            }

            touchX = (int) event.getX();
            touchY = (int) event.getY();
            // Null when the press lands between the dots; the first point can then still be picked
            // up during a move.
            currentPoint = getPointAt(touchX, touchY);
            if (currentPoint != null) {
                currentPoint.setPointState(Constants.POINT_STATE_SELECTED);
                inputCode.append(currentPoint.getNum());
            }
            this.invalidate();

            break;
        case MotionEvent.ACTION_MOVE: // 按下后移动
        {
            // 绘制外层循环圆圈
            redrawLines();

            GesturePoint tmpPoint2Link = getPointAt((int) event.getX(), (int) event.getY());
            // Nothing is drawn until the finger has touched a point at least once.
            if (currentPoint != null || tmpPoint2Link != null) {
                // 之前没有选中点，记录第一个选中点
                if (currentPoint == null) {
                    // First point reached by sliding. tmpPoint2Link is then equal to currentPoint,
                    // so the next branch draws only the loose line.
                    currentPoint = tmpPoint2Link;
                    currentPoint.setPointState(Constants.POINT_STATE_SELECTED);
                    inputCode.append(currentPoint.getNum());
                }

                // Over empty space, the current point or an already joined point, only the loose
                // line to the finger is drawn; joined points are not added again.
                if (tmpPoint2Link == null || currentPoint.equals(tmpPoint2Link) || Constants.POINT_STATE_SELECTED == tmpPoint2Link.getPointState()) {
                    canvas.drawLine(currentPoint.getCenterX(), currentPoint.getCenterY(), event.getX(), event.getY(), linePaint);
                } else {
                    // 绘制前一个点到当前点的连接线
                    canvas.drawLine(currentPoint.getCenterX(), currentPoint.getCenterY(), tmpPoint2Link.getCenterX(), tmpPoint2Link.getCenterY(),
                            linePaint);
                    tmpPoint2Link.setPointState(Constants.POINT_STATE_SELECTED);

                    // 查询两点间是否需要补点
                    GesturePoint pointBetween = getLinkPoint(currentPoint, tmpPoint2Link);
                    // If the middle point is already joined, the direct segment is kept instead
                    // and only the reached point's number is appended.
                    if (pointBetween != null && Constants.POINT_STATE_SELECTED != pointBetween.getPointState()) {
                        // 如果已存在补点，优先对补点绘制
                        Pair<GesturePoint, GesturePoint> pair = new Pair<GesturePoint, GesturePoint>(currentPoint, pointBetween);
                        // Split into two segments so the middle point's number goes into the code
                        // between the two ends: 1 to 3 appends "2" then "3".
                        drawnPairs.add(pair);
                        // 记录补点2输入
                        inputCode.append(pointBetween.getNum());

                        pair = new Pair<GesturePoint, GesturePoint>(pointBetween, tmpPoint2Link);
                        drawnPairs.add(pair);
                        // 记录第三个输入点
                        inputCode.append(tmpPoint2Link.getNum());

                        pointBetween.setPointState(Constants.POINT_STATE_SELECTED);
                        currentPoint = tmpPoint2Link;
                    } else {
                        Pair<GesturePoint, GesturePoint> pair = new Pair<GesturePoint, GesturePoint>(currentPoint, tmpPoint2Link);
                        drawnPairs.add(pair);
                        // 记录第二个输入点(前一个点)
                        inputCode.append(tmpPoint2Link.getNum());

                        currentPoint = tmpPoint2Link;
                    }
                }
                this.invalidate();
            }
        }
            break;
        case MotionEvent.ACTION_UP: // 松开
            if (verifyMode) { // 本次为校验手势密码场景
                // Compares the whole digit string exactly, so the order of points matters as well
                // as which points were used.
                boolean codeValid = expectedCode.equals(inputCode.toString());
                if (codeValid) {// 验证成功
                    this.callBack.checkedSuccess();
                } else {// 验证失败
                    this.callBack.checkedFail(inputCode.toString());
                }
            } else {
                // 设置手势密码界面，回传当前绕行坐标数字串
                this.callBack.onGestureCodeInput(this.inputCode.toString());
            }

            break;
        }
        return true;
    }

    public void clearDrawlineState(long delayMillis) {
        // The Handler is bound to the calling thread's Looper, so this must be called from a
        // thread that has one, such as the UI thread.
        new Handler().postDelayed(new GestureClearTask(this), delayMillis);
    }

    public void clearDrawlines() {
        // Repaints the current segments in grey and marks both ends of each as wrong; the next
        // touch event restores the line color.
        this.markErrorLines();
    }

    /**
     * 根据xy坐标，查询对应的对象(即哪个点)
     * 
     * @param x
     * @param y
     * @return
     */
    private GesturePoint getPointAt(int x, int y) {
        Iterator<GesturePoint> iterator = points.iterator();
        while (iterator.hasNext()) {
            GesturePoint point = iterator.next();
            int ltX = point.getLeftX();
            int rbX = point.getRightX();
            // Rectangles are half-open: with left 70 and right 286, x 70 is inside and x 286 is
            // not.
            if (x < ltX || x >= rbX) {
                continue;
            }

            int ltY = point.getTopY();
            int rbY = point.getBottomY();
            if (y < ltY || y >= rbY) {
                continue;
            }

            // 落在此对象中
            return point;
        }

        return null;
    }

    /**
     * 判断两点间是否有隐藏的点需要连接
     * 
     * @param point1
     * @param point2
     * @return
     */
    private GesturePoint getLinkPoint(GesturePoint point1, GesturePoint point2) {
        // 存在补点场景，优先从补点开始画
        int num1 = point1.getNum();
        int num2 = point2.getNum();
        String maxMinNum = null;
        // Orders the two numbers so that going 9 to 1 and going 1 to 9 give the same key "1,9",
        // which maps to point 5.
        if (num1 < num2) {
            maxMinNum = num1 + "," + num2;
        } else {
            maxMinNum = num2 + "," + num1;
        }

        return linkedPoints.get(maxMinNum);
    }

    /**
     * 绘制外层循环圆圈
     */
    private void redrawLines() {
        // CLEAR mode sets every bitmap pixel to transparent, not just painting over it.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Iterator<Pair<GesturePoint, GesturePoint>> pairIterator = drawnPairs.iterator();
        while (pairIterator.hasNext()) {
            Pair<GesturePoint, GesturePoint> pair = pairIterator.next();
            canvas.drawLine(pair.first.getCenterX(), pair.first.getCenterY(), pair.second.getCenterX(), pair.second.getCenterY(), this.linePaint);
        }
    }

    /**
     * 标记用户选中轨迹错误
     */
    private void markErrorLines() {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Iterator<Pair<GesturePoint, GesturePoint>> iterator = drawnPairs.iterator();
        // Changing the shared paint color here also affects later redraws until onTouchEvent
        // resets it.
        linePaint.setColor(Color.rgb(0x9a, 0x9a, 0x9a));// 设置线的颜色
        while (iterator.hasNext()) {
            Pair<GesturePoint, GesturePoint> pair = iterator.next();
            pair.first.setPointState(Constants.POINT_STATE_WRONG);
            pair.second.setPointState(Constants.POINT_STATE_WRONG);
            canvas.drawLine(pair.first.getCenterX(), pair.first.getCenterY(), pair.second.getCenterX(), pair.second.getCenterY(), this.linePaint);
        }
        this.invalidate();
    }

    /**
     * These static methods let code outside the class reach the view's private trail state and
     * redraw.
     */
    public static StringBuilder setInputCode(GestureDrawline drawline, StringBuilder code) {
        drawline.inputCode = code;
        return code;
    }

    public static List getDrawnPairs(GestureDrawline drawline) {
        return drawline.drawnPairs;
    }

    public static void triggerRedraw(GestureDrawline drawline) {
        drawline.redrawLines();
    }

    public static List getPoints(GestureDrawline drawline) {
        return drawline.points;
    }

    /**
     * checkedSuccess and checkedFail are used only in verify mode, and checkedFail receives the
     * wrong code; onGestureCodeInput is used only in edit mode.
     */
    public interface GestureCallBack {
        public abstract void checkedFail(String gestureCode);

        public abstract void checkedSuccess();

        public abstract void onGestureCodeInput(String gestureCode);
    }
}
