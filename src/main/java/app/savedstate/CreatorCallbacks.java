/*
 * Turns a parcel back into a saved-state object or array for a Parcelable creator, choosing the
 * class by kind; any kind but 21 throws.
 */
package app.savedstate;

import android.os.Parcel;

import app.pager.PagerSavedState;

/**
 * Reads saved states back from a parcel; kind names the saved-state class (21: PagerSavedState).
 */
public final class CreatorCallbacks {
    public final int kind;

    public CreatorCallbacks(int kind) {
        this.kind = kind;
    }

    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        if (kind == 21) {
            // The loader is passed on unchanged and is null when the creator was called without
            // one.
            return new PagerSavedState(parcel, loader);
        }
        throw new IllegalArgumentException("No saved state of kind " + kind);
    }

    public Object[] newArray(int size) {
        if (kind == 21) {
            return new PagerSavedState[size];
        }
        throw new IllegalArgumentException("No saved state of kind " + kind);
    }
}
