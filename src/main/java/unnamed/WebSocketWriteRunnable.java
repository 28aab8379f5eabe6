/*
 * Runs a loop that takes buffers from the queue f of com.meiqia.core.a.a.a.a.a(socket), writes
 * each one to com.meiqia.core.a.a.a.a.b(socket) and flushes after every write.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public class WebSocketWriteRunnable implements Runnable {
	final com.meiqia.core.a.a.a.a socket;
	
	private WebSocketWriteRunnable(final com.meiqia.core.a.a.a.a socket) {
		super();
		this.socket = socket;
	}

	// The second parameter only selects this constructor.
	public WebSocketWriteRunnable(final com.meiqia.core.a.a.a.a socket, final WriteThreadAccessTag tag) {
		this(socket);
	}

	@Override
	public void run() {
		Thread.currentThread().setName("WebsocketWriteThread");
		try {
			while (!Thread.interrupted()) {
				final ByteBuffer buffer = com.meiqia.core.a.a.a.a.a(this.socket).f.take();
				// Bytes 0 to limit of the backing array are written, so each buffer must hold its
				// data starting at array index 0.
				com.meiqia.core.a.a.a.a.b(this.socket).write(buffer.array(), 0, buffer.limit());
				com.meiqia.core.a.a.a.a.b(this.socket).flush();
			}
		} catch (IOException e) {
			// An IOException ends the loop after calling c(), and an interrupt ends it quietly.
			com.meiqia.core.a.a.a.a.a(this.socket).c();
		} catch (InterruptedException ex) {}
	}
}
