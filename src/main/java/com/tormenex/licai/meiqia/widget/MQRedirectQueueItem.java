/*
 * Shows a waiting-in-queue item: a text with the number of people ahead, a running animation icon,
 * and a leave-message button whose taps go to the callback given at construction.
 */
package com.tormenex.licai.meiqia.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormenex.licai.R;
import com.tormenex.licai.meiqia.callback.LeaveMessageCallback;
import com.tormenex.licai.meiqia.model.RedirectQueueMessage;

public class MQRedirectQueueItem extends MQBaseCustomCompositeView {
	private ImageView animationIcon;
	private TextView queueText;
	/**
	 * May be null, in which case taps on the leave-message button do nothing.
	 */
	private LeaveMessageCallback leaveMessageCallback;

	public MQRedirectQueueItem(Context context, LeaveMessageCallback leaveMessageCallback) {
		super(context);
		this.leaveMessageCallback = leaveMessageCallback;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.mq_view_queue;
	}

	@Override
	protected void initView() {
		animationIcon = (ImageView) getViewById(R.id.animation_icon);
		queueText = (TextView) getViewById(R.id.queue_text);
	}

	@Override
	protected void setListener() {
		// Registers this view itself as the button's listener, so taps arrive in onClick below.
		getViewById(R.id.leave_message_btn).setOnClickListener(this);
	}

	@Override
	protected void processLogic() {

	}

	@Override
	public void onClick(View v) {
		if (leaveMessageCallback != null) {
			leaveMessageCallback.onClickLeaveMessage();
		}
	}

	public void setMessage(RedirectQueueMessage message) {
		// Relies on initView having already assigned queueText and animationIcon, and on the
		// icon's drawable being an AnimationDrawable, since it is cast without a check; the queue
		// size fills the string's format argument.
		queueText.setText(getResources().getString(R.string.mq_waiting_before, message.getQueueSize()));
		((AnimationDrawable) animationIcon.getDrawable()).start();
	}
}
