/*
 * Holds the arguments of one season-tabs call, namely the items, selected index, color and click
 * handler. When invoked with a Composer, it replays them through
 * MobileSeriesDetailScreens.recomposeSeasonTabsRow and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

// Composable lambda that forwards its captured arguments to the season tabs row.
public final class ItemListContent implements Function2 {

    public final List items;
    public final int selectedIndex;
    public final long color;
    public final Function1Lambda onClick;
    /**
     * These change masks are stored at creation and forwarded in place of the changed value that
     * invoke receives.
     */
    public final int changedBits;
    public final int changedBits2;

    public ItemListContent(List items, int selectedIndex, long color,
                            Function1Lambda onClick,
                            int changedBits, int changedBits2) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.color = color;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        ((Number) changed).intValue();

        // The incoming changed value is only unboxed, and the stored fields are passed in
        // constructor order.
        MobileSeriesDetailScreens.recomposeSeasonTabsRow(
            this.items, this.selectedIndex, this.color,
            this.onClick, composer, this.changedBits, this.changedBits2);
        return Unit.INSTANCE;
    }
}
