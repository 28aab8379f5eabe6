/*
 * Holder of a title, URL and timestamp, bound to one EventTracker.
 */
package unnamed;

class RecordHolder {
	String title;
	String url;
	//时间戳
	long timestamp;
	final EventTracker tracker;

	RecordHolder(EventTracker tracker) {
		this.tracker = tracker;
	}
}
