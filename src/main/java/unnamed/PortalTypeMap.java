/*
 * Maps PortalType ordinals to switch case numbers: XTREAM to 1, STALKER to 2 and M3U to 3, with
 * any other constant left at 0. A missing constant is skipped through the NoSuchFieldError catch
 * rather than breaking class initialisation.
 */
package unnamed;

import com.prisator.x.client.data.model.PortalType;

public abstract class PortalTypeMap {
    public static final int[] $SwitchMap$com$appcore$x$client$data$model$PortalType;

    static {
        int[] iArr = new int[PortalType.values().length];
        try {
            iArr[PortalType.XTREAM.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PortalType.STALKER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[PortalType.M3U.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$appcore$x$client$data$model$PortalType = iArr;
    }
}
