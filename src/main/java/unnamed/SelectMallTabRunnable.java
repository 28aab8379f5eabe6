/*
 * Switches the main view pager to position 2, which MainPageChangeListener handles as the mall
 * page.
 */
package unnamed;

import com.tormenex.licai.ui.MainActivity;

public class SelectMallTabRunnable implements Runnable {
    final MainActivity activity;

    public SelectMallTabRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.getViewPager(this.activity).setCurrentItem(2);
    }
}
