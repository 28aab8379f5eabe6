/*
 * Orders NameValuePair objects by name, ignoring case; values are never compared. Any argument
 * that is not a NameValuePair throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

import org.apache.http.NameValuePair;

public final class HeaderNameComparator implements Comparator{
	public HeaderNameComparator() {
    }

    public int compare(Object o1, Object o2) {
        NameValuePair h1 = (NameValuePair) o1;
        NameValuePair h2 = (NameValuePair) o2;
        return compareByName(h1, h2);
    }

    public int compareByName(NameValuePair h1, NameValuePair h2) {
        return h1.getName().compareToIgnoreCase(h2.getName());
    }
}
