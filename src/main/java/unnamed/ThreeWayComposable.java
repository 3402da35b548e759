/*
 * Composable lambda that reruns one of three AddViaWebPanelComposables pieces with the captured
 * content and section state: kind 0 the status bar, kind 1 the animated status bar, and any other
 * kind the status row. The boxed mask passed to invoke is only unboxed; each call receives the
 * changed value captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ThreeWayComposable implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = this.kind;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        SectionState state = this.state;
        switch (i) {
            case 0:
                AddViaWebPanelComposables.rerunStatusBar(this.content, state, composer2, this.changed);
                return Unit.INSTANCE;
            case 1:
                AddViaWebPanelComposables.rerunAnimatedStatusBar(this.content, state, composer2, this.changed);
                return Unit.INSTANCE;
            default:
                AddViaWebPanelComposables.rerunStatusRow(this.content, state, composer2, this.changed);
                return Unit.INSTANCE;
        }
    }

    public final AbstractPlaceholder content;
    public final SectionState state;
    public final int changed;
    public final int kind;

    public ThreeWayComposable(AbstractPlaceholder abstractPlaceholder, SectionState sectionState, int changed, int kind) {
        this.kind = kind;
        this.content = abstractPlaceholder;
        this.state = sectionState;
        this.changed = changed;
    }
}
