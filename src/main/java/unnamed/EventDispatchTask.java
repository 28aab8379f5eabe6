/*
 * Runnable that captures an MStorageEvent with two arguments so processEvent can be called later,
 * passing them in the same order.
 */
package unnamed;

import com.tencent.mm.sdk.storage.MStorageEvent;

public class EventDispatchTask implements Runnable {

	final MStorageEvent event;

	final Object firstArg;
	final Object secondArg;

	public EventDispatchTask(MStorageEvent event, Object firstArg, Object secondArg) {
		this.event = event;
		this.firstArg = firstArg;
		this.secondArg = secondArg;
	}

	@Override
	public void run() {
		event.processEvent(firstArg, secondArg);
	}

}
