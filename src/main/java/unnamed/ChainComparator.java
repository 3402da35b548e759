/*
 * Compares two objects in one of two modes picked by the int given at construction. Mode 0 treats
 * target as an array of Callback selectors; any other mode passes the View target and both
 * objects, cast to DocumentViewChange, to View.a.
 */
package unnamed;

import com.google.firebase.firestore.core.DocumentViewChange;
import com.google.firebase.firestore.core.View;

import java.util.Comparator;

public final class ChainComparator implements Comparator {
    public final int kind;
    public final Object target;

    public ChainComparator(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Callback[] selectors = (Callback[]) this.target;
                int result = 0;
                // Selectors act in array order as tie-breakers: the first nonzero difference is
                // returned, and if every selector ties or the array is empty the result stays 0.
                for (Callback selector : selectors) {
                    int difference = ComparisonHelpers.compareValues((Comparable) selector.invoke(obj), (Comparable) selector.invoke(obj2));
                    if (difference != 0) {
                        result = difference;
                        break;
                    }
                }
                return result;
            default:
                return View.a((View) this.target, (DocumentViewChange) obj, (DocumentViewChange) obj2);
        }
    }
}
