/*
 * Makes only a second back press count as an exit request. The first press shows a toast, raises
 * pressCount to 1 and posts a delayed message to a DoubleBackHandler that holds this instance;
 * setPressCount lets code outside this class write the private count.
 */
package com.tormenex.licai.utils;

import android.content.Context;
import android.os.Handler;

import com.tormenex.licai.R;
import com.tormenex.licai.views.HBToast;

import unnamed.DoubleBackHandler;

/**
 * 防误按（退出时需要点击两次返回键才能退出）的操作
 * 
 */
public class DoubleBackEvent {

    /** 两次按下返回键的限制时间 */
    public static final int DURATION_DOUBLE_PRESSED = 3000;

    /**
     * 0 means no first press is pending; 1 means the next call reports a double press.
     */
    private int pressCount = 0;

    private Handler myHandler = new DoubleBackHandler(this);

    /** 供延时消息处理时重置按键计数 */
    public static int setPressCount(DoubleBackEvent event, int pressCount) {
        event.pressCount = pressCount;
        return pressCount;
    }

    {
        pressCount = 0;
    }

    /**
     * 判断是否两次按下了返回键
     * 
     * @return
     */
    public boolean isDoubleBackPressed(Context context) {
        boolean isDoubleBackPressed = false;
        if (pressCount == 0) {
            pressCount++;
            new HBToast(context).fail(R.string.re_click_to_exit);
            // Message what is 1, delayed by DURATION_DOUBLE_PRESSED, which is 3000 ms.
            myHandler.sendEmptyMessageDelayed(1, DURATION_DOUBLE_PRESSED);
        } else {
            // Resetting to 0 makes the following press start a new cycle.
            pressCount = 0;
            isDoubleBackPressed = true;
        }

        return isDoubleBackPressed;
    }

}
