/*
 * Packs many small one-argument callbacks for navigation setup, list mapping and string filtering
 * into one class, with kind choosing the branch on each invoke. Several branches build further
 * ScreenLambda instances for nested builders; for example, kind 2 passes a kind 7 lambda to
 * popUpTo. Branches that call Intrinsics.checkNotNullParameter throw NullPointerException for a
 * null argument.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import androidx.navigation.PopUpToBuilder;

import coil.compose.AsyncImagePainter;

import com.prisator.x.client.data.model.Category;
import com.prisator.x.client.data.model.Channel;
import com.prisator.x.client.data.model.ContentKind;
import com.prisator.x.client.data.net.StalkerGenre;
import com.prisator.x.client.data.session.AppPrefs;
import com.prisator.x.client.data.session.DeviceKeyGenerator;
import com.prisator.x.client.data.session.DownloadManager;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ScreenLambda implements Function1Lambda {
    public final int kind;

    public ScreenLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Object none = null;
        boolean matches = false;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                NavArgumentBuilder navArgumentBuilder = (NavArgumentBuilder) obj;
                Intrinsics.checkNotNullParameter(navArgumentBuilder, "$this$navArgument");
                // Kinds 0 and 1 both mark a navigation argument as string-typed.
                navArgumentBuilder.setType(NavType.StringType);
                return unit;
            case 1:
                NavArgumentBuilder navArgumentBuilder2 = (NavArgumentBuilder) obj;
                Intrinsics.checkNotNullParameter(navArgumentBuilder2, "$this$navArgument");
                navArgumentBuilder2.setType(NavType.StringType);
                return unit;
            case 2:
                ((NavOptionsBuilder) obj).popUpTo("splash", new ScreenLambda(7));
                return unit;
            case 3:
                ((NavOptionsBuilder) obj).popUpTo("splash", new ScreenLambda(6));
                return unit;
            case 4:
                ((NavOptionsBuilder) obj).popUpTo("splash", new ScreenLambda(5));
                return unit;
            case 5:
                ((PopUpToBuilder) obj).setInclusive(true);
                return unit;
            case 6:
                ((PopUpToBuilder) obj).setInclusive(true);
                return unit;
            case 7:
                ((PopUpToBuilder) obj).setInclusive(true);
                return unit;
            case 8:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                // Pops up to and including the settings route, through the kind 9 lambda.
                navOptionsBuilder.popUpTo("settings", new ScreenLambda(9));
                return unit;
            case 9:
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.setInclusive(true);
                return unit;
            case 10:
                return AppPrefs.formatHexByte((Byte) obj);
            case 11:
                return AsyncImagePainter.Companion.getDefaultTransform().invoke((AsyncImagePainter.State) obj);
            case 12:
                Category category = (Category) obj;
                Intrinsics.checkNotNullParameter(category, "it");
                // Kinds 12, 13, 23, 24 and 26 each map an item to its id.
                return category.getId();
            case 13:
                Channel channel = (Channel) obj;
                Intrinsics.checkNotNullParameter(channel, "it");
                return channel.getId();
            case 14:
                ((Byte) obj).byteValue();
                // %02X gives two upper-case hex digits, and Formatter treats a negative Byte as
                // unsigned, so 10 gives 0A and -1 gives FF.
                return String.format("%02X", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 15:
                StalkerGenre stalkerGenre = (StalkerGenre) obj;
                Intrinsics.checkNotNullParameter(stalkerGenre, "g");
                // The title is trimmed and lower-cased with Locale.ROOT, so the comparison does
                // not depend on the device locale; ' All Channels ' therefore matches.
                String lowerCase = StringsKt.trim(stalkerGenre.getTitle()).toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String id = StringsKt.trim(stalkerGenre.getId()).toString();
                // Returns false for catch-all genres, judged by a title of all or all channels or
                // an id of * or 0, and true for everything else.
                if (!lowerCase.equals("all") && !lowerCase.equals("all channels") && !Intrinsics.areEqual(id, "*") && !Intrinsics.areEqual(id, "0")) {
                    matches = true;
                }
                return matches;
            case 16:
                StalkerGenre stalkerGenre2 = (StalkerGenre) obj;
                Intrinsics.checkNotNullParameter(stalkerGenre2, "it");
                // Genres become live-content categories with a null third field.
                return new Category(stalkerGenre2.getId(), stalkerGenre2.getTitle(), null, ContentKind.LIVE);
            case 17:
                Channel channel2 = (Channel) obj;
                Intrinsics.checkNotNullParameter(channel2, "it");
                String categoryId = channel2.getCategoryId();
                if (categoryId != null) {
                    // Blank or null category ids map to null; any other id is returned unchanged
                    // and untrimmed.
                    return StringsKt.isBlank(categoryId) ^ true ? categoryId : none;
                }
                return null;
            case 18:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "name");
                return new Category(str, str, null, ContentKind.LIVE);
            case 19:
                // Unlike kind 17, blank ids pass through here, and the channel gets no null check.
                return ((Channel) obj).getCategoryId();
            case 20:
                String str2 = (String) obj;
                // Same result as kind 18, but without its null check.
                return new Category(str2, str2, null, ContentKind.LIVE);
            case 21:
                // Kind 21 ignores its argument; kind 25 only null-checks it.
                return unit;
            case 22:
                return DeviceKeyGenerator.toHexByte((Byte) obj);
            case 23:
                DownloadManager.Item item = (DownloadManager.Item) obj;
                Intrinsics.checkNotNullParameter(item, "it");
                return item.getId();
            case 24:
                DownloadManager.Item item2 = (DownloadManager.Item) obj;
                Intrinsics.checkNotNullParameter(item2, "it");
                return item2.getId();
            case 25:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return unit;
            case 26:
                Category category2 = (Category) obj;
                Intrinsics.checkNotNullParameter(category2, "it");
                return category2.getId();
            case 27:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                ContextWrapper wrapper = null;
                if (context instanceof ContextWrapper) {
                    wrapper = (ContextWrapper) context;
                }
                if (wrapper != null) {
                    // Unwraps one level: a ContextWrapper yields its base context, and any other
                    // Context yields null.
                    return wrapper.getBaseContext();
                }
                return null;
            case 28:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                // Trims leading and trailing whitespace as Kotlin trim defines it.
                return StringsKt.trim(str3).toString();
            default:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                // Accepts non-blank strings that do not begin with #, matched case-sensitively:
                // abc gives true, while #x and whitespace-only input give false.
                if (!StringsKt.isBlank(str4) && !StringsKt.startsWith(str4, "#", false)) {
                    matches = true;
                }
                return matches;
        }
    }
}
