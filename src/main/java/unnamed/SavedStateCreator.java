/*
 * Creator callbacks for VerticalViewPager.SavedState. A parcel and class loader are passed to the
 * SavedState constructor, and arrays are made at the requested length with all elements null. The
 * public entry points only delegate to createState and newStateArray.
 */
package unnamed;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

import com.tormenex.licai.views.VerticalViewPager;

public final class SavedStateCreator implements ParcelableCompatCreatorCallbacks<VerticalViewPager.SavedState> {
    public VerticalViewPager.SavedState createFromParcel(final Parcel in, final ClassLoader loader) {
        return this.createState(in, loader);
    }

    public VerticalViewPager.SavedState[] newArray(final int size) {
        return this.newStateArray(size);
    }

    public VerticalViewPager.SavedState createState(final Parcel in, final ClassLoader loader) {
        return new VerticalViewPager.SavedState(in, loader);
    }

    public VerticalViewPager.SavedState[] newStateArray(final int size) {
        return new VerticalViewPager.SavedState[size];
    }
}
