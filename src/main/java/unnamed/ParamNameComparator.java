/*
 * Sorts NameValuePair parameters by name, ignoring case, in the same order as
 * HeaderNameComparator. Pairs whose names differ only in case compare as 0, and values never
 * affect the order.
 */
package unnamed;

import java.util.Comparator;

import org.apache.http.NameValuePair;

public final class ParamNameComparator implements Comparator{
	public ParamNameComparator() {
    }

    public int compare(Object p1, Object p2) {
        NameValuePair param1 = (NameValuePair) p1;
        NameValuePair param2 = (NameValuePair) p2;
        return compareByName(param1, param2);
    }

    public int compareByName(NameValuePair param1, NameValuePair param2) {
        return param1.getName().compareToIgnoreCase(param2.getName());
    }
}
