/*
 * Named entry with an owner, start and end millisecond times, and an enabled flag.
 */
package unnamed;

class Record {
	final StatsHost owner;
	String name;
	long startMillis;
	long endMillis;
	boolean enabled;

	public Record(StatsHost owner, String name) {
		this.owner = owner;
		this.name = name;
	}
}
