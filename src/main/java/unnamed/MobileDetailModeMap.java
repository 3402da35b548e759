/*
 * Builds tables that map enum ordinals to case numbers starting at 1, for switches over
 * MobileSeriesDetailMode and WatchState. A slot left at zero means no case. Each write is guarded
 * by a NoSuchFieldError catch, so a missing enum constant leaves its slot at zero instead of
 * failing class loading.
 */
package unnamed;

import com.prisator.x.client.data.session.MobileSeriesDetailMode;

public abstract class MobileDetailModeMap {
    public static final int[] $SwitchMap$com$appcore$x$client$data$session$MobileSeriesDetailMode;
    public static final int[] $SwitchMap$unnamed$WatchState;

    static {
        int[] iArr = new int[MobileSeriesDetailMode.values().length];
        try {
            iArr[MobileSeriesDetailMode.SPLIT_CLASSIC.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MobileSeriesDetailMode.STAGE_RAIL.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$com$appcore$x$client$data$session$MobileSeriesDetailMode = iArr;
        // The WatchState slots are written by fixed index rather than by ordinal. Indices 0, 1 and
        // 2 get 1, 2 and 3, index 4 gets 4 and index 3 gets 5.
        int[] iArr2 = new int[WatchState.values().length];
        try {
            WatchState state = WatchState.WATCHED;
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            WatchState state = WatchState.WATCHED;
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            WatchState state = WatchState.WATCHED;
            iArr2[2] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            WatchState state = WatchState.WATCHED;
            iArr2[4] = 4;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            WatchState state = WatchState.WATCHED;
            iArr2[3] = 5;
        } catch (NoSuchFieldError unused7) {
        }
        $SwitchMap$unnamed$WatchState = iArr2;
    }
}
