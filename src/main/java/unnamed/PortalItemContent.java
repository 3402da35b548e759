/*
 * Renders one row of a lazily built portal list as a round badge. The position argument picks a
 * Portal from portals. A label is chosen either from a remembered short code or from the portal's
 * name. Remembered edit and delete actions, which wrap onEdit and onDelete, are then passed with
 * the name and the active flag to PortalBadges.showRoundPortalBadge. Compose groups are opened and
 * closed in strict nested pairs around each remembered value, so their order must be kept.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.prisator.x.client.data.model.Portal;
import com.prisator.x.client.data.shortcode.ShortCodeMeta;
import com.prisator.x.client.data.shortcode.ShortCodePrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PortalItemContent extends bP implements tG {
    /**
     * Indexed by the position argument. An index outside the list makes get throw.
     */
    public final List portals;
    public final Function1 onEdit;
    public final Function1 onDelete;

    public PortalItemContent(List list, Function1 function1Lambda, Function1 function1Lambda2) {
        // Arity 4 matches the item callback's four arguments: scope, index, composer and change
        // flags.
        super(4);
        this.portals = list;
        this.onEdit = function1Lambda;
        this.onDelete = function1Lambda2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((WQ) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(WQ items, int i, Composer composer, int i2) {
        int i3;
        String capitalize;
        // The low bits record whether items changed (4) or not (2), and the next bits do the same
        // for the index with 32 or 16. The composer is asked only when the caller left these bits
        // unset.
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.changed(items) ? 4 : 2);
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 146, which needs both argument
        // slots to read unchanged, and when the composer is also skipping.
        if ((i3 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, i3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
        }
        Portal portal = (Portal) this.portals.get(i);
        composer.startReplaceGroup(1112864878);
        long id = portal.getId();
        // The short code is read from ShortCodePrefs once per portal id and cached in this slot. A
        // later change stored under the same id is not read again until the id changes or the
        // cached value is forgotten.
        composer.startReplaceGroup(-2042311037);
        boolean changedInstance = composer.changed(id);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = ShortCodePrefs.INSTANCE.get(portal.getId());
            composer.updateRememberedValue(rememberedValue);
        }
        ShortCodeMeta shortCodeMeta = (ShortCodeMeta) rememberedValue;
        composer.endReplaceGroup();
        String code;
        // A non-null code wins. The name-based label below runs only when there is no meta or the
        // meta has no code.
        if (shortCodeMeta != null && (code = shortCodeMeta.getCode()) != null) {
            capitalize = Zz0.v0(2, code).toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(capitalize, "toUpperCase(...)");
        } else {
            // Initials from the first two words of the name, or its leading characters
            String portalName = portal.getName();
            String obj5 = StringsKt.trim(portalName).toString();
            // Splits the trimmed name on runs of whitespace. A name with no whitespace yields a
            // one-element list holding the whole trimmed name.
            Pattern pattern = Pattern.compile("\\s+");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            Intrinsics.checkNotNullParameter(obj5, "input");
            Zz0.i0(0);
            Matcher matcher = pattern.matcher(obj5);
            List list;
            if (matcher.find()) {
                ArrayList arrayList = new ArrayList(10);
                int i4 = 0;
                do {
                    arrayList.add(obj5.subSequence(i4, matcher.start()).toString());
                    i4 = matcher.end();
                } while (matcher.find());
                arrayList.add(obj5.subSequence(i4, obj5.length()).toString());
                list = arrayList;
            } else {
                list = FO.y(obj5.toString());
            }
            // With two or more words, the label is the first character of each of the first two
            // words, uppercased. For example, "my portal tv" gives "MP". An empty word would add
            // nothing.
            if (list.size() >= 2) {
                Intrinsics.checkNotNullParameter(list.get(0), "<this>");
                String substring = ((CharSequence) list.get(0)).length() == 0 ? null : String.valueOf(((CharSequence) list.get(0)).charAt(0));
                if (substring == null) {
                    substring = "";
                }
                Intrinsics.checkNotNullParameter(list.get(1), "<this>");
                String substring2 = ((CharSequence) list.get(1)).length() == 0 ? null : String.valueOf(((CharSequence) list.get(1)).charAt(0));
                capitalize = substring.concat(substring2 != null ? substring2 : "").toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(capitalize, "toUpperCase(...)");
            } else {
                // A single word falls back to Zz0.u0 on the untrimmed name, uppercased.
                capitalize = Zz0.u0(2, portalName).toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(capitalize, "toUpperCase(...)");
            }
        }
        String name = portal.getName();
        boolean active = portal.getActive();
        composer.startReplaceGroup(-2042299740);
        // Each action is rebuilt only when its callback or the portal changes, so the badge gets
        // the same instances across recompositions otherwise.
        boolean changed = composer.changed(this.onEdit) | composer.changed(portal);
        Function1 function1Lambda = this.onEdit;
        Object rememberedValue2 = composer.rememberedValue();
        if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = (lG) new PortalItemAction(function1Lambda, portal, 0);
            composer.updateRememberedValue(rememberedValue2);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-2042298326);
        boolean changed2 = composer.changed(this.onDelete) | composer.changed(portal);
        Function1 function1Lambda2 = this.onDelete;
        Object rememberedValue3 = composer.rememberedValue();
        if (changed2 || rememberedValue3 == Composer.Companion.getEmpty()) {
            rememberedValue3 = (lG) new PortalItemAction(function1Lambda2, portal, 1);
            composer.updateRememberedValue(rememberedValue3);
        }
        composer.endReplaceGroup();
        PortalBadges.showRoundPortalBadge(capitalize, name, active, (lG) rememberedValue2, (lG) rememberedValue3, composer);
        // Closes the outer group opened before the short-code lookup. This must come after every
        // nested group has ended.
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
