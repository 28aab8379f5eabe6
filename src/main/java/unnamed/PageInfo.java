/*
 * Plain mutable record for one pager page. ItemIndexComparator orders these records by position.
 */
package unnamed;

public class PageInfo {
	public Object item;
	public float offset;
	public int position;
	public boolean scrolling;
	public float widthFactor;
}
