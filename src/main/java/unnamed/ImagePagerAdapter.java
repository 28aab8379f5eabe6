/*
 * Supplies one MallImageDetailFragment per image URL to the image pager; FragmentStatePagerAdapter
 * creates those fragments on demand.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.tormenex.licai.ui.mall.activity.MallImagePagerActivity;
import com.tormenex.licai.ui.mall.fragment.MallImageDetailFragment;

public class ImagePagerAdapter extends FragmentStatePagerAdapter
{
  final MallImagePagerActivity activity;
  public String[] imageUrls = null;

  public ImagePagerAdapter(MallImagePagerActivity activity, FragmentManager fragmentManager, String[] imageUrls)
  {
    super(fragmentManager);
    this.imageUrls = imageUrls;
    this.activity = activity;
  }

  @Override
  public int getCount()
  {
    // A null imageUrls array gives zero pages, so the pager shows nothing.
    return this.imageUrls == null ? 0 : this.imageUrls.length;
  }

  @Override
  public Fragment getItem(int position)
  {
    // position runs from 0 to getCount() - 1, which stays within imageUrls.
    return MallImageDetailFragment.newInstance(imageUrls[position]);
  }
}
