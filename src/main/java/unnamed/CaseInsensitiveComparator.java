/*
 * Orders strings while ignoring case, using compareToIgnoreCase. A non-String argument throws
 * ClassCastException, and a null first argument throws NullPointerException.
 */
package unnamed;

import java.util.Comparator;

public final class CaseInsensitiveComparator implements Comparator {
    public int compare(Object o1, Object o2) {
        return compareIgnoreCase((String) o1, (String) o2);
    }

    public int compareIgnoreCase(String o1, String o2) {
        return o1.compareToIgnoreCase(o2);
    }
}
