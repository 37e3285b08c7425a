/*
 * Saved view state for a pager: the current position and a nested Parcelable child state. Both are
 * written after the superclass state and read back in the same order.
 */
package app.pager;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import app.os.ClassLoaderCreatorCompat;
import app.savedstate.CreatorCallbacks;

public final class PagerSavedState extends AbsSavedState {

    public static final Parcelable.Creator<PagerSavedState> CREATOR;
    public int position;
    public Parcelable childState;
    public ClassLoader loader;

    static {
        CreatorCallbacks callbacks = new CreatorCallbacks(21);
        CREATOR = new ClassLoaderCreatorCompat(callbacks);
    }

    public PagerSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // A null loader falls back to this class's own loader, so readParcelable can still resolve
        // the child state's class.
        if (loader == null) {
            loader = PagerSavedState.class.getClassLoader();
        }

        // Must read in the order writeToParcel writes, position first and then child state;
        // swapping either side would misread the parcel.
        this.position = parcel.readInt();
        this.childState = parcel.readParcelable(loader);
        this.loader = loader;
    }

    /**
     * Used when saving: position and childState keep their defaults, 0 and null, until the caller
     * sets them.
     */
    public PagerSavedState(Parcelable parcel) {
        super(parcel);
    }

    @Override
    public final String toString() {
        return com.sytenix.arcade.StringHelpers.appendWithSuffix(new StringBuilder("FragmentPager.SavedState{")
                .append(Integer.toHexString(System.identityHashCode(this))).append(" position="), this.position, "}");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.childState, flags);
    }
}
