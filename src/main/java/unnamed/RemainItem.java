/*
 * Holds a countdown value and its text for the target list. UiHandler decrements remain once per
 * tick and reloads the list when an item reaches zero.
 */
package unnamed;

import com.tormenex.licai.ui.target.TargetListActivity;

public class RemainItem {
	
	final TargetListActivity activity;
	
	public RemainItem(TargetListActivity activity, int remain, String text) {
		super();
		this.activity = activity;
		this.remain = remain;
		this.text = text;
	}

	private int remain;
	private String text;
	
	public int getRemain() {
		return remain;
	}
	public void setRemain(int remain) {
		this.remain = remain;
	}
	public String getText() {
		return text;
	}
}
