/*
 * Parcelable saved state that carries one nested child Parcelable on top of the state written by
 * SavedState2. CREATOR rebuilds it from a parcel, and the write and read order must stay matched.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends SavedState2 {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(2);
    public Parcelable childState;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Without a class loader, reading falls back to the loader of
        // androidx.recyclerview.widget.e, so the child Parcelable can still be unmarshalled.
        if (classLoader == null) {
            classLoader = androidx.recyclerview.widget.e.class.getClassLoader();
        }
        this.childState = parcel.readParcelable(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The superclass state goes first and the child state second, the same order the parcel
        // constructor reads them back.
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(this.childState, 0);
    }

    /**
     * childState stays null here unless it is assigned later.
     */
    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
