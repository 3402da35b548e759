/*
 * Wraps an int index as a Parcelable key with value equality. Two keys are equal exactly when
 * their indexes match, the hash is the index itself, and the parcel carries only that int. CREATOR
 * is an IndexedParcelableCreator built with the argument 2.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LazyIndexKey implements Parcelable {

    public static final Parcelable.Creator<LazyIndexKey> CREATOR = new IndexedParcelableCreator(2);
    public final int index;

    public LazyIndexKey(int i) {
        index = i;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        // The parcel carries one int and nothing else.
        dest.writeInt(index);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyIndexKey)) {
            return false;
        }
        return index == ((LazyIndexKey) obj).index;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equal indexes give equal hashes, which keeps this consistent with equals.
        return index;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text starts with DefaultLazyKey(index=, followed by the index and the closing
        // parenthesis passed to appendIntChar.
        return ComposeUtils.appendIntChar(new StringBuilder("DefaultLazyKey(index="), index, ')');
    }
}
