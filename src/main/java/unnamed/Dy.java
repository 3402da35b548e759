/*
 * Maps each ContentKind ordinal to a switch case number: LIVE is 1, VOD is 2, SERIES is 3, and any
 * other kind is 0.
 */
package unnamed;

import com.prisator.x.client.data.model.ContentKind;

public abstract class Dy {
    public static final int[] $SwitchMap$com$appcore$x$client$data$model$ContentKind;

    static {
        int[] iArr = new int[ContentKind.values().length];
        // A missing enum constant raises NoSuchFieldError, which is swallowed so that its slot
        // stays 0.
        try {
            iArr[ContentKind.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ContentKind.VOD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ContentKind.SERIES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$appcore$x$client$data$model$ContentKind = iArr;
    }
}
