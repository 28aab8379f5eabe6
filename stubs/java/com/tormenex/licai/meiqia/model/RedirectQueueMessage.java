// Stand-in for the Meiqia chat UI: the message that says the visitor waits in a queue.
package com.tormenex.licai.meiqia.model;

public class RedirectQueueMessage {
	private final int queueSize;

	public RedirectQueueMessage(int queueSize) {
		this.queueSize = queueSize;
	}

	public int getQueueSize() {
		return queueSize;
	}
}
