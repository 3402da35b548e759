/*
 * Carries a parent's saved Parcelable state. The object constructor rejects null and stores the
 * EMPTY_STATE sentinel as null, while the Parcel constructor turns a missing parcelable back into
 * EMPTY_STATE. writeToParcel writes superState as a nested parcelable, and the no-argument
 * constructor leaves it null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedState2 implements Parcelable {
    public static final Parcelable.Creator<SavedState2> CREATOR = new h(0);
    public static final g EMPTY_STATE = new g();
    public final Parcelable superState;

    public SavedState2(Parcelable parcelable) {
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = parcelable == EMPTY_STATE ? null : parcelable;
    }

    public SavedState2(Parcel parcel, ClassLoader classLoader) {
        Parcelable parcelable = parcel.readParcelable(classLoader);
        this.superState = parcelable == null ? EMPTY_STATE : parcelable;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
    }

    public SavedState2() {
        this.superState = null;
    }
}
