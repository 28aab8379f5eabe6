package com.tormenex.licai.views;

import android.os.Handler;
import android.widget.TextView;

import java.util.Timer;

import unnamed.CountDownHandler;
import unnamed.CountDownTimerTask;

/**
 * Turns a "get verify code" button into a 60 second countdown: the button is disabled and shows
 * the seconds left, then comes back as it was.
 */
public class HBCountDownButton {
	private TextView button;
	private int count = 60;
	private Timer timer;
	private Handler handler = new CountDownHandler(this);

	public HBCountDownButton(TextView button) {
		this.button = button;
	}

	// Accessors used by the timer task and the handler
	public static TextView getButton(HBCountDownButton countDown) {
		return countDown.button;
	}

	public static int getCount(HBCountDownButton countDown) {
		return countDown.count;
	}

	public static int setCount(HBCountDownButton countDown, int count) {
		return countDown.count = count;
	}

	public static int decreaseCount(HBCountDownButton countDown) {
		return countDown.count--;
	}

	public static Timer getTimer(HBCountDownButton countDown) {
		return countDown.timer;
	}

	public static Timer setTimer(HBCountDownButton countDown, Timer timer) {
		return countDown.timer = timer;
	}

	public static Handler getHandler(HBCountDownButton countDown) {
		return countDown.handler;
	}

	/**
	 * Starts the countdown unless one is running.
	 */
	public void start() {
		if (timer == null) {
			timer = new Timer();
			timer.schedule(new CountDownTimerTask(this), 0, 1000);
		}
	}
}
