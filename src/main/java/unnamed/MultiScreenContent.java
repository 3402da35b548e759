/*
 * Two-argument callback that, when called with a Composer and an Integer, calls
 * MultiScreenUi.MultiScreen again with the ten callbacks, view model and flag words captured at
 * construction. The Composer comes from each call and everything else from the fields, so one
 * instance can be invoked repeatedly against the composer supplied at that time. Both variants
 * make the same call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class MultiScreenContent implements BiCallback {
    public final Callback navigation;
    public final Callback onChannelPick;
    public final Callback onLayoutPick;
    public final Callback onBannerClick;
    public final Callback onAddClick;
    public final Callback onRemoveClick;
    public final Callback onMoreClick;
    public final Callback onSizeClick;
    public final Callback onCloseClick;
    public final Callback onRetryClick;
    public final PortalBrowserViewModel2 viewModel;
    /**
     * Flag words captured from the original MultiScreen call; changedFlagsA and changedFlagsB are
     * normalised through updateChangedFlags before reuse, while extraFlags is passed on unchanged.
     */
    public final int changedFlagsA;
    public final int changedFlagsB;
    public final int extraFlags;
    public final int variant;

    public MultiScreenContent(Callback callback, Callback callback2, Callback callback3, Callback callback4, Callback callback5, Callback callback6, Callback callback7, Callback callback8, Callback callback9, Callback callback10, PortalBrowserViewModel2 viewModel, int i, int i2, int i3, int i4) {
        this.variant = i4;
        this.navigation = callback;
        this.onChannelPick = callback2;
        this.onLayoutPick = callback3;
        this.onBannerClick = callback4;
        this.onAddClick = callback5;
        this.onRemoveClick = callback6;
        this.onMoreClick = callback7;
        this.onSizeClick = callback8;
        this.onCloseClick = callback9;
        this.onRetryClick = callback10;
        this.viewModel = viewModel;
        this.changedFlagsA = i;
        this.changedFlagsB = i2;
        this.extraFlags = i3;
    }

    @Override // unnamed.BiCallback
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // A non-Composer first argument throws ClassCastException; the Integer second
                // argument is unboxed but its value is unused, so a null there throws
                // NullPointerException.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing 1 sets the lowest bit of the first flag word before normalising, so a
                // captured 6 becomes 7; the second word is normalised without that bit.
                int changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsA | 1);
                int forceChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsB);
                MultiScreenUi.MultiScreen(this.navigation, this.onChannelPick, this.onLayoutPick, this.onBannerClick, this.onAddClick, this.onRemoveClick, this.onMoreClick, this.onSizeClick, this.onCloseClick, this.onRetryClick, this.viewModel, composer, changedInstance, forceChanged, this.extraFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedInstance2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsA | 1);
                int forceChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsB);
                MultiScreenUi.MultiScreen(this.navigation, this.onChannelPick, this.onLayoutPick, this.onBannerClick, this.onAddClick, this.onRemoveClick, this.onMoreClick, this.onSizeClick, this.onCloseClick, this.onRetryClick, this.viewModel, composer2, changedInstance2, forceChanged2, this.extraFlags);
                return Unit.INSTANCE;
        }
    }
}
