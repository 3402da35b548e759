// Restart lambda of PosterTagsKt.WatchedRing (kind 0: the early return at no progress, kind 1: the drawn ring; both rerun it).
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WatchedRingScopeUpdate implements Function2 {
    public final BoxScope boxScope;
    public final float progress;
    public final float size;
    public final int changed;
    public final int defaults;
    public final int kind;

    public WatchedRingScopeUpdate(BoxScope boxScope, float progress, float size, int changed, int defaults, int kind) {
        this.boxScope = boxScope;
        this.progress = progress;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        PosterTagsKt.WatchedRing_6a0pyJM(this.boxScope, this.progress, this.size, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
