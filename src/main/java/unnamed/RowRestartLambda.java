// Restart lambda of LanguageSettings' LangRow (kind 0): calls it again with the captured arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.prisator.x.client.data.session.AppLanguage;

public final class RowRestartLambda implements Function2 {
    public final AppLanguage language;
    public final boolean selected;
    public final Callback onClick;
    public final int changed;
    public final int kind;

    public RowRestartLambda(AppLanguage language, boolean selected, Callback onClick, int changed, int kind) {
        this.language = language;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ((Number) o1).intValue();
        LanguageSettings.recomposeLangRow(this.language, this.selected, this.onClick, (Composer) o, this.changed);
        return Unit.INSTANCE;
    }
}
