package com.tormenex.licai.api;

import com.androidquery.callback.AjaxStatus;
import com.tormenex.licai.utils.BackgroundExecutor;

/**
 * 后台请求：onResultSync 在后台线程取得结果，交给 onResultStat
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
			onResultStat(onResultSync(), new AjaxStatus());
		}
	}
}
