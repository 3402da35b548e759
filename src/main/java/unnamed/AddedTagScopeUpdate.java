// Restart lambda of PosterTagsKt.AddedTag (kind 0: the early return without a tag, kind 1: the drawn tag; both rerun it).
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddedTagScopeUpdate implements Function2 {
    public final BoxScope boxScope;
    public final Long addedAt;
    public final int changed;
    public final int kind;

    public AddedTagScopeUpdate(BoxScope boxScope, Long addedAt, int changed, int kind) {
        this.boxScope = boxScope;
        this.addedAt = addedAt;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        PosterTagsKt.AddedTag(this.boxScope, this.addedAt, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
