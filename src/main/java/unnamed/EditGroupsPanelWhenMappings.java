// The compiler's `when` table of EditGroupsPanelComponents over ContentKind: LIVE 1, VOD 2, SERIES 3.
package unnamed;

import com.prisator.x.client.data.model.ContentKind;

public final class EditGroupsPanelWhenMappings {
    public static final int[] $SwitchMap$com$appcore$x$client$data$model$ContentKind;

    static {
        int[] map = new int[ContentKind.values().length];
        map[ContentKind.LIVE.ordinal()] = 1;
        map[ContentKind.VOD.ordinal()] = 2;
        map[ContentKind.SERIES.ordinal()] = 3;
        $SwitchMap$com$appcore$x$client$data$model$ContentKind = map;
    }

    private EditGroupsPanelWhenMappings() {
    }
}
