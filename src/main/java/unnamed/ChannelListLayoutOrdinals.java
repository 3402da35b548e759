/*
 * Maps each ChannelListLayout ordinal to a switch case number from 1 to 5, with DEFAULT as 1 and
 * GRID as 5, so switches keep working if the enum's order changes.
 */
package unnamed;

import com.prisator.x.client.data.session.ChannelListLayout;

public abstract class ChannelListLayoutOrdinals {
    public static final int[] $SwitchMap$com$appcore$x$client$data$session$ChannelListLayout;

    static {
        int[] mapping = new int[ChannelListLayout.values().length];
        // Each NoSuchFieldError is swallowed so the table still loads when a constant is absent at
        // run time; that slot then stays 0.
        try {
            mapping[ChannelListLayout.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChannelListLayout.COMPACT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChannelListLayout.CLASSIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChannelListLayout.POSTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChannelListLayout.GRID.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$appcore$x$client$data$session$ChannelListLayout = mapping;
    }
}
