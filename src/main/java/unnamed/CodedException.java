/*
 * Throwable that carries an integer code together with the com.meiqia.core.a.a.b.b instance it
 * belongs to.
 */
package unnamed;

public class CodedException extends Throwable {

	final com.meiqia.core.a.a.b.b owner;
	private int code;

	public CodedException(final com.meiqia.core.a.a.b.b owner, final int code) {
		super();
		this.owner = owner;
		this.code = code;
	}

	public int getCode() {
		return this.code;
	}
	

}
