// Stand-in for the Meiqia chat UI: the queue row's leave-message button.
package com.tormenex.licai.meiqia.callback;

public interface LeaveMessageCallback {
	void onClickLeaveMessage();
}
