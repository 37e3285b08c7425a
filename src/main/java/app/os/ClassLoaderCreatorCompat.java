package app.os;

import android.os.Parcel;
import android.os.Parcelable;

import app.savedstate.CreatorCallbacks;

/**
 * A Parcelable creator that hands the class loader on to its callbacks (null when none is given).
 */
public final class ClassLoaderCreatorCompat implements Parcelable.ClassLoaderCreator {
    public final CreatorCallbacks callbacks;

    public ClassLoaderCreatorCompat(CreatorCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return callbacks.createFromParcel(parcel, loader);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return callbacks.createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return callbacks.newArray(size);
    }
}
