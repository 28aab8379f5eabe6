/*
 * Keeps the image pager's position label current: on each page selection it fills
 * mall_viewpager_indicator with a one-based page number and the adapter's page count.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.tormenex.licai.R;
import com.tormenex.licai.ui.mall.activity.MallImagePagerActivity;

public class ImagePageChangeListener
  implements ViewPager.OnPageChangeListener
{
  final MallImagePagerActivity activity;

  public ImagePageChangeListener(MallImagePagerActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onPageScrollStateChanged(int state)
  {
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
  {
  }

  @Override
  public void onPageSelected(int position)
  {
    // position is zero-based, so the first page shows as 1 of the count.
    CharSequence text = activity.getString(R.string.mall_viewpager_indicator, position + 1, MallImagePagerActivity.getViewPager(activity).getAdapter().getCount());
    MallImagePagerActivity.getIndexView(activity).setText(text);
  }
}
