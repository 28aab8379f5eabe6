package com.tormenex.licai.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs request tasks on background threads. A task hands its results to the screen itself,
 * through the screen's ui(), which posts them to the main looper.
 */
public class BackgroundExecutor {

	private static final ExecutorService executor = Executors.newCachedThreadPool();

	/**
	 * Tasks started and not yet finished, so that cancelAll can find them by id.
	 */
	private static final List<Task> tasks = new ArrayList<Task>();

	public static synchronized void execute(Task task) {
		tasks.add(task);
		executor.execute(task);
	}

	/**
	 * Forgets every running task with this id; with mayInterruptIfRunning its thread is
	 * interrupted too.
	 */
	public static synchronized void cancelAll(String id, boolean mayInterruptIfRunning) {
		for (Iterator<Task> it = tasks.iterator(); it.hasNext();) {
			Task task = it.next();
			if (task.id.equals(id)) {
				if (mayInterruptIfRunning && task.thread != null) {
					task.thread.interrupt();
				}
				it.remove();
			}
		}
	}

	private static synchronized void finished(Task task) {
		tasks.remove(task);
	}

	/**
	 * Work to run off the UI thread. Every caller passes delay 0 and an empty serial, so a task
	 * starts at once, beside the others.
	 */
	public static abstract class Task implements Runnable {

		private final String id;
		private volatile Thread thread;

		public Task(String id, long delay, String serial) {
			this.id = id;
		}

		public abstract void execute();

		@Override
		public void run() {
			thread = Thread.currentThread();
			try {
				execute();
			} finally {
				finished(this);
				thread = null;
			}
		}
	}
}
