/*
 * Two-argument function whose kind picks the item type it reads. Most kinds take an index and an
 * item and return that item's id; kind 1 takes two strings and returns Unit. Kind 0 reads a
 * Channel, 2 a Movie, 3 and 6 a Category, 4 and 5 an Episode, and any other kind a Series.
 */
package unnamed;

import com.prisator.x.client.data.model.Category;
import com.prisator.x.client.data.model.Channel;
import com.prisator.x.client.data.model.Episode;
import com.prisator.x.client.data.model.Movie;
import com.prisator.x.client.data.model.Series;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class IdSelector implements Function2 {
    public final int kind;

    public IdSelector(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The index is only unboxed, and a non-Number index throws ClassCastException; a null item
        // throws from the not-null check.
        switch (this.kind) {
            case 0:
                ((Number) obj).intValue();
                Channel c = (Channel) obj2;
                Intrinsics.checkNotNullParameter(c, "c");
                return c.getId();
            case 1:
                // Both strings must be non-null but are otherwise ignored.
                String prev = (String) obj;
                String next = (String) obj2;
                Intrinsics.checkNotNullParameter(prev, "<unused var>");
                Intrinsics.checkNotNullParameter(next, "<unused var>");
                return Unit.INSTANCE;
            case 2:
                ((Number) obj).intValue();
                Movie m = (Movie) obj2;
                Intrinsics.checkNotNullParameter(m, "m");
                return m.getId();
            case 3:
                ((Number) obj).intValue();
                Category c2 = (Category) obj2;
                Intrinsics.checkNotNullParameter(c2, "c");
                return c2.getId();
            case 4:
                ((Number) obj).intValue();
                Episode ep = (Episode) obj2;
                Intrinsics.checkNotNullParameter(ep, "ep");
                return ep.getId();
            case 5:
                ((Number) obj).intValue();
                Episode ep2 = (Episode) obj2;
                Intrinsics.checkNotNullParameter(ep2, "ep");
                return ep2.getId();
            case 6:
                ((Number) obj).intValue();
                Category c3 = (Category) obj2;
                Intrinsics.checkNotNullParameter(c3, "c");
                return c3.getId();
            default:
                ((Number) obj).intValue();
                Series s = (Series) obj2;
                Intrinsics.checkNotNullParameter(s, "s");
                return s.getId();
        }
    }
}
