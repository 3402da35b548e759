/*
 * Replays one of thirty composables that take only a Composer and a changed mask, chosen by id:
 * account, password, update, cache, navigation, download and network panels, loading-bar previews,
 * and small dividers or hints. Every branch drops the second argument's value and returns Unit.
 * Nine branches (ids 1, 4, 5, 6, 8, 9, 15, 16 and 25) OR in bit 0 and pass the mask through
 * updateChangedFlags; the rest pass the stored mask untouched.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableScreenLambda implements SuspendFunction2 {
    /**
     * Values 0 to 28 pick a case; any other value, including negatives, falls to
     * NetworkPanelKt.showDivider.
     */
    public final int id;
    public final int $$changed;

    /**
     * Note the order: i is the changed mask and i2 the id, so new ComposableScreenLambda(0, 4)
     * replays AppNavHost with stored mask 0.
     */
    public ComposableScreenLambda(int i, int i2) {
        this.id = i2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The switch is the only routing, and nothing changes between calls, so an instance always
        // renders the same composable.
        switch (id) {
            case 0: {
                // Casting the second argument to Number throws for any other type; its int value
                // is then discarded.
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                // The mask is passed through as stored, with no bit set.
                AccountPanelKt.renderTwoTiles(it, this.$$changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                // AccountPanel gets updateChangedFlags of the mask with bit 0 set, so a stored
                // mask of 0 reaches it as updateChangedFlags(1).
                AccountPanelKt.AccountPanel(it, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                AccountPanelKt.renderDivider(it, this.$$changed);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                // Id 3 replays rerunInstructionsBlock with the raw mask.
                AddViaWebPanelComposables.rerunInstructionsBlock(it, this.$$changed);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                // The navigation host gets the same bit-0 treatment as AccountPanel.
                AppNavigationKt.AppNavHost(it, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                // The password and update panels (ids 5 and 6) also receive the updated mask.
                AppPasswordPanelKt.AppPasswordPanel(it, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                AppUpdatePanelKt.AppUpdatePanel(it, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                // ShowSlotFullHint takes the raw mask, like the hint and divider helpers.
                ChangeIdPanelKt.ShowSlotFullHint(it, this.$$changed);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                // ClearCachePanel, and CloneOverlay at id 9, receive the updated mask.
                CachePanelsKt.ClearCachePanel(it, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                CloneOverlayKt.CloneOverlay(it, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                // Ids 10 to 14 each draw one DownloadsScreenKt card, divider or grid, all with the
                // raw mask.
                DownloadsScreenKt.recomposeStorageCard(it, this.$$changed);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                DownloadsScreenKt.recomposeDivider(it, this.$$changed);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                DownloadsScreenKt.recomposeStorageGaugeCard(it, this.$$changed);
                return Unit.INSTANCE;
            }
            case 13: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                DownloadsScreenKt.recomposeDownloadSettingsCard(it, this.$$changed);
                return Unit.INSTANCE;
            }
            case 14: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                DownloadsScreenKt.recomposeQuickActionsGrid(it, this.$$changed);
                return Unit.INSTANCE;
            }
            case 15: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                // Ids 15 and 16 are panel-level calls and use the updated mask.
                EpgSourcePanelKt.EpgSourcePanel(it, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                ExternalHandoffBannerKt.ExternalHandoffBanner(it, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                HistoryPanelKt.showEmptyHistory(it, this.$$changed);
                return Unit.INSTANCE;
            }
            case 18: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                // Ids 18 to 24 are the seven LoadingBarAnimationsKt previews, one per id, all
                // given the raw mask.
                LoadingBarAnimationsKt.PreviewCinemaBar(it, this.$$changed);
                return Unit.INSTANCE;
            }
            case 19: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                LoadingBarAnimationsKt.PreviewStripeDots(it, this.$$changed);
                return Unit.INSTANCE;
            }
            case 20: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                LoadingBarAnimationsKt.PreviewChannelDots(it, this.$$changed);
                return Unit.INSTANCE;
            }
            case 21: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                LoadingBarAnimationsKt.PreviewShimmerSweep(it, this.$$changed);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                LoadingBarAnimationsKt.PreviewPulseRing(it, this.$$changed);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                LoadingBarAnimationsKt.PreviewAppleSpinner(it, this.$$changed);
                return Unit.INSTANCE;
            }
            case 24: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                LoadingBarAnimationsKt.PreviewRadialArc(it, this.$$changed);
                return Unit.INSTANCE;
            }
            case 25: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                // This is the last branch to apply updateChangedFlags; ids 26 onward pass the raw
                // mask.
                M3UAutoXtreamPanelKt.M3UAutoXtreamPanel(it, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                HomeScreenKt.divider(it, this.$$changed);
                return Unit.INSTANCE;
            }
            case 27: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                MoviesScreenKt.ShowNoSupport(it, this.$$changed);
                return Unit.INSTANCE;
            }
            case 28: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                // Id 28 and the default both call NetworkPanelKt, so an out-of-range id still
                // renders a network panel element.
                NetworkPanelKt.showPulseRing(it, this.$$changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer it = (Composer) obj;
                ((Number) obj2).intValue();
                // Catch-all: id 29 and every unlisted id land here.
                NetworkPanelKt.showDivider(it, this.$$changed);
                return Unit.INSTANCE;
            }
        }
    }
}
