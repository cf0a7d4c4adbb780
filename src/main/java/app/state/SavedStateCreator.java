/*
 * Parcelable creator that never reads kind when creating: each parcel must begin with a null
 * parcelable, and the result is always the shared BaseSavedState.emptyState.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of saved states; kind 2 restores the base state, whose parcel must hold no super state.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<BaseSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public BaseSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        // A non-null super state is not restored; it throws IllegalStateException.
        if (parcel.readParcelable(classLoader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return BaseSavedState.emptyState;
    }

    @Override
    public BaseSavedState createFromParcel(Parcel parcel) {
        // With a null class loader, readParcelable uses the default loader.
        return createFromParcel(parcel, null);
    }

    @Override
    public BaseSavedState[] newArray(int size) {
        return new BaseSavedState[size];
    }
}
