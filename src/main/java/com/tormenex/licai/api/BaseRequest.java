/*
 * Defines a task that works in two steps: execute() calls onResultSync on the executor's thread,
 * then posts onResultStat to the main looper with the result. The result is captured as a final
 * local so the posted Runnable can read it.
 */
package com.tormenex.licai.api;

import android.os.Handler;
import android.os.Looper;

import com.androidquery.callback.AjaxStatus;
import com.tormenex.licai.utils.BackgroundExecutor;

/**
 * 后台请求：onResultSync 在后台线程取得结果，在主线程交给 onResultStat（如 AQuery 的回调）
 */
public class BaseRequest {

	public static abstract class Builder<T> extends BackgroundExecutor.Task {

		public Builder(Object owner, String id, long delay, String serial) {
			super(id, delay, serial);
		}

		public abstract Result<T> onResultSync();

		public abstract void onResultStat(Result<T> result, AjaxStatus status);

		@Override
		public void execute() {
			final Result<T> result = onResultSync();
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					// A new AjaxStatus is created for each post instead of one taken from a
					// network call.
					onResultStat(result, new AjaxStatus());
				}
			});
		}
	}
}
