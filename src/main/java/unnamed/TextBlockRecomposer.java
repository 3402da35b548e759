package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the update dialog's text blocks, by kind: 6 ChangelogList (made with the changelog),
 * else HeaderStrip (made with the title). Both take the colour first, as their restart entries do.
 */
public final class TextBlockRecomposer implements Function2 {
    public final long accentColor;
    public final String text;
    public final int changed;
    public final int kind;

    /** ChangelogList's restart: `new TextBlockRecomposer($changed, 6, accentColor, changelog)`. */
    public TextBlockRecomposer(int changed, int kind, long accentColor, String changelog) {
        this.accentColor = accentColor;
        this.text = changelog;
        this.changed = changed;
        this.kind = kind;
    }

    /** HeaderStrip's restart. */
    public TextBlockRecomposer(long accentColor, String title, int changed) {
        this.accentColor = accentColor;
        this.text = title;
        this.changed = changed;
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        if (this.kind == 6) {
            UpdateAvailableDialogKt.recomposeChangelogList(this.accentColor, this.text, (Composer) o, this.changed);
        } else {
            UpdateAvailableDialogKt.recomposeHeaderStrip(this.accentColor, this.text, (Composer) o, this.changed);
        }
        return Unit.INSTANCE;
    }
}
