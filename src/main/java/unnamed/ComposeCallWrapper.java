/*
 * Captures the arguments of one showUpcomingScheduledPill call (key, two callbacks, modifier and
 * two flag ints) so that call can be run again later with whatever Composer is passed as the first
 * argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper implements Function2
{
    public final int key;
    public final Callback content;
    public final Callback header;
    public final Modifier modifier;
    public final int changed;
    public final int changedFlags;
    
    public ComposeCallWrapper(final int key, final Callback content, final Callback header, final Modifier modifier, final int changed, final int changedFlags) {
        this.key = key;
        this.content = content;
        this.header = header;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument is ignored, the stored values are passed unchanged on every run, and
        // Unit is returned.
        LiveScreenKt.showUpcomingScheduledPill(this.key, this.content, this.header, this.modifier, (Composer)o, this.changed, this.changedFlags);
        return Unit.INSTANCE;
    }
}
