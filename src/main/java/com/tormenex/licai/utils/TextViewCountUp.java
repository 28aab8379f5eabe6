/*
 * Animates a TextView counting up to an integer parsed from a string. The constructor stores the
 * target and creates the Timer and a CountUpHandler bound to this instance. start() resets the
 * count and schedules a CountUpTimerTask every 50 ms. The static accessors take an instance, so
 * outside code such as those helpers can read and advance the count, target, view, timer and
 * handler. destroy() cancels the Timer.
 */
package com.tormenex.licai.utils;

import android.os.Handler;
import android.widget.TextView;

import java.util.Timer;

import unnamed.CountUpHandler;
import unnamed.CountUpTimerTask;

/**
 * 文本框数字滚动
 */
public class TextViewCountUp {

    /**
     * 立即更新
     */
    public static final int IMMEDIATELY = 0;
    public static final int Default_DELAY = 100;
    private Timer timer;
    private TextView textView;
    private int count = 0;
    private int targetValue = 0;
    private Handler handler;

    public static int getCurrent(TextViewCountUp up) {
        return up.count;
    }

    public static int getTarget(TextViewCountUp up) {
        return up.targetValue;
    }

    public static TextView getTextView(TextViewCountUp up) {
        return up.textView;
    }

    /**
     * 返回当前计数后自增
     */
    public static int incrementCurrent(TextViewCountUp up) {
        // Post-increment returns the value before the step: a count of 3 returns 3 and leaves 4.
        return up.count++;
    }

    public static Timer getTimer(TextViewCountUp up) {
        return up.timer;
    }

    public static Handler getHandler(TextViewCountUp up) {
        return up.handler;
    }

    public TextViewCountUp(TextView textView, String value) {

        try {
            // Null or non-numeric input leaves the target at 0, and start() then schedules
            // nothing.
            targetValue = Integer.parseInt(value);
        } catch (Exception e) {
            targetValue = 0;
        }
        timer = new Timer();
        this.textView = textView;

        handler = new CountUpHandler(this);
    }

    public void start(int delay) {
        count = 0;
        if (targetValue > 0) {
            // The first run comes after delay ms (IMMEDIATELY gives 0), then every 50 ms. Once
            // destroy() has cancelled the Timer, calling schedule throws IllegalStateException.
            timer.schedule(new CountUpTimerTask(this), delay, 50);
        }

    }

    public void destroy() {
        // A cancelled Timer cannot be reused, so a new instance is needed to count again.
        if (timer != null) timer.cancel();
    }

}
