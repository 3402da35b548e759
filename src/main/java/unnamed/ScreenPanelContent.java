/*
 * Re-run lambda that Compose invokes with a composer to call one of several panel composables
 * again, using the captured modifier and flags. The variant picks the target, and the int passed
 * in does not affect the call because the captured $$changed supplies the flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ScreenPanelContent
        implements SuspendFunction2 {
    public final Modifier $modifier;
    /**
     * Flags captured from the original call. Each branch derives the new flags from this value,
     * not from the int passed to invoke.
     */
    public final int $$changed;
    /**
     * Passed unchanged as the last argument to whichever panel is called.
     */
    public final int defaultFlags;
    public final int variant;

    public ScreenPanelContent(Modifier modifier, int n, int n2, int n3) {
        this.variant = n3;
        this.$modifier = modifier;
        this.$$changed = n;
        this.defaultFlags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                // The lowest bit is ORed in before updateChangedFlags runs. For example, a
                // captured 6 is passed in as 7. Every branch derives its flags the same way.
                int n2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AccountPanelContent.AccountLeftPanel(this.$modifier, composer, n2, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int n3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AppUpdatePanelKt.AppUpdateLeftPanel(this.$modifier, composer, n3, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int n4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                PasswordLeftPanels.AppPasswordLeftPanel(this.$modifier, composer, n4, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int n5 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                PasswordLeftPanels.ParentalControlLeftPanel(this.$modifier, composer, n5, this.defaultFlags);
                return Unit.INSTANCE;
            }
            // Variants 4 and 5 make the identical SleepTimerPill call.
            case 4: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int n6 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SleepTimerViews.SleepTimerPill(this.$modifier, composer, n6, this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int n7 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SleepTimerViews.SleepTimerPill(this.$modifier, composer, n7, this.defaultFlags);
                return Unit.INSTANCE;
            }
            // Variant 6 and any value not listed above render TrialCountdownBanner.
            default: {
                Composer composer = (Composer) object;
                ((Integer) object2).intValue();
                int n8 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                TrialBannerKt.TrialCountdownBanner(this.$modifier, composer, n8, this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
