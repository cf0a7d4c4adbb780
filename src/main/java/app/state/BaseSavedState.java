/*
 * A Parcelable base for saved state that carries an optional parent state. The shared emptyState
 * object stands for "no parent": the Parcelable constructor turns it into a null superState, and
 * the Parcel constructor turns a null read back into emptyState. writeToParcel writes superState
 * first, so subclasses can append their own fields after it.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseSavedState implements Parcelable {
    public static final EmptyState emptyState = new EmptyState();
    public static final Parcelable.Creator<BaseSavedState> CREATOR = new SavedStateCreator(2);
    public final Parcelable superState;

    public BaseSavedState() {
        this.superState = null;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.superState, i);
    }

    public BaseSavedState(Parcelable parcelable) {
        if (parcelable == null) {
            // Null is rejected outright; a caller with no parent state must pass emptyState, which
            // is then stored as null.
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = parcelable == emptyState ? null : parcelable;
    }

    public BaseSavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable readParcelable = parcel.readParcelable(classLoader);
        // A state written with a null superState reads back as emptyState, not null.
        this.superState = readParcelable == null ? emptyState : readParcelable;
    }
}
