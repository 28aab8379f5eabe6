/*
 * Adapts a plain Runnable to BackgroundExecutor.Task, running it from execute under the given id,
 * delay and serial.
 */
package unnamed;

import com.tormenex.licai.utils.BackgroundExecutor;

public final class RunnableTask extends BackgroundExecutor.Task {
	final Runnable runnable;
	public RunnableTask(String id, int delay, String serial, Runnable runnable) {
		super(id, delay, serial);
		this.runnable = runnable;
	}
	@Override
	public void execute() {
		runnable.run();
	}
}
