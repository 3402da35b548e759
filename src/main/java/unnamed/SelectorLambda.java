/*
 * Serves many small callbacks through one invoke method. The kind fixed at construction picks a
 * switch case that casts the argument to the type that case expects and checks that it is not
 * null. The case then either returns a value read from or built out of it, calls ParentalConfig
 * and returns Unit, or throws. Kinds 0 to 15 map AppLanguage, Channel, Category or EpgProgram
 * values to a code, name, logo, id or key. Kinds 16 to 24 return Unit, and kind 25 and the default
 * case take Integer and Byte input.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

import com.prisator.x.client.data.model.Category;
import com.prisator.x.client.data.model.Channel;
import com.prisator.x.client.data.model.EpgProgram;
import com.prisator.x.client.data.session.AppLanguage;
import com.prisator.x.client.data.session.ParentalConfig;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Merged single-argument lambdas; the constructor argument selects which body runs.
public final class SelectorLambda implements Function1Lambda {
    /**
     * Read on every invoke call and final, so one instance always runs the same case.
     */
    public final int kind;
    public SelectorLambda(int k) { kind = k; }
    @Override
    public final Object invoke(Object p) {
        // Always null. Case 3 returns it in place of a logo that is null or flagged by StringsKt.isBlank.
        String noLogo = null;
        // Shared return value for the side-effect cases, so callers get Kotlin's Unit object.
        kotlin.Unit U = Unit.INSTANCE;
        // Any kind without its own case, including negative ones, falls to default, which casts to
        // Byte and throws ClassCastException for other types.
        switch (kind) {
            // Each typed case calls Intrinsics.checkNotNullParameter first, so a null argument
            // throws before any getter runs. The quoted name only labels the exception message.
            case 0: { AppLanguage it = (AppLanguage) p; Intrinsics.checkNotNullParameter(it, "it"); return ((AppLanguage) p).getCode(); }
            // Returns a new NoopComposable(3) on every call, so no instance is shared between
            // effects.
            case 1: { DisposableEffectScope scope = (DisposableEffectScope) p; Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect"); return new NoopComposable(3); }
            case 2: { Channel channel = (Channel) p; Intrinsics.checkNotNullParameter(channel, "it"); return ((Channel) p).getName(); }
            // A null, empty or whitespace-only logo such as "  " yields null, while "a.png" is
            // returned unchanged.
            case 3: { Channel channel = (Channel) p; Intrinsics.checkNotNullParameter(channel, "it"); String logo = channel.getLogo(); boolean blank = (logo == null) || StringsKt.isBlank(logo); return blank ? (String)noLogo : logo; }
            case 4: { Channel channel = (Channel) p; Intrinsics.checkNotNullParameter(channel, "it"); return ((Channel) p).getId(); }
            case 5: { Channel channel = (Channel) p; Intrinsics.checkNotNullParameter(channel, "it"); return ((Channel) p).getId(); }
            case 6: { Channel channel = (Channel) p; Intrinsics.checkNotNullParameter(channel, "it"); return ((Channel) p).getId(); }
            case 7: { Category category = (Category) p; Intrinsics.checkNotNullParameter(category, "it"); return ((Category) p).getId(); }
            case 8: { Channel channel = (Channel) p; Intrinsics.checkNotNullParameter(channel, "it"); return ((Channel) p).getId(); }
            case 9: { Channel channel = (Channel) p; Intrinsics.checkNotNullParameter(channel, "it"); return ((Channel) p).getId(); }
            case 10: { Category category = (Category) p; Intrinsics.checkNotNullParameter(category, "it"); return ((Category) p).getId(); }
            // Builds a key from start time and title. A start of 1000 with title "News" gives
            // "1000_News".
            case 11: { EpgProgram program = (EpgProgram) p; Intrinsics.checkNotNullParameter(program, "it"); return ((EpgProgram) p).getStartMs() + "_" + ((EpgProgram) p).getTitle(); }
            case 12: { Category category = (Category) p; Intrinsics.checkNotNullParameter(category, "it"); return ((Category) p).getId(); }
            case 13: { Category category = (Category) p; Intrinsics.checkNotNullParameter(category, "it"); return ((Category) p).getId(); }
            case 14: { Channel channel = (Channel) p; Intrinsics.checkNotNullParameter(channel, "it"); return ((Channel) p).getId(); }
            case 15: { Channel channel = (Channel) p; Intrinsics.checkNotNullParameter(channel, "it"); return ((Channel) p).getId(); }
            // These cases use the argument only for the Intrinsics.checkNotNullParameter call and always return U.
            case 16: { EpgProgram program = (EpgProgram) p; Intrinsics.checkNotNullParameter(program, "it"); return U; }
            case 17: { EpgProgram program = (EpgProgram) p; Intrinsics.checkNotNullParameter(program, "it"); return U; }
            case 18: { Channel channel = (Channel) p; Intrinsics.checkNotNullParameter(channel, "it"); return U; }
            // Passes the category id to ParentalConfig.INSTANCE.unlockAdultForSession, the only
            // case pattern here with an effect beyond the null check. Kinds 21 to 23 repeat it.
            case 19: { Category cat = (Category) p; Intrinsics.checkNotNullParameter(cat, "cat"); ParentalConfig.INSTANCE.unlockAdultForSession(cat.getId()); return U; }
            case 20: { EpgProgram program = (EpgProgram) p; Intrinsics.checkNotNullParameter(program, "it"); return U; }
            case 21: { Category cat = (Category) p; Intrinsics.checkNotNullParameter(cat, "cat"); ParentalConfig.INSTANCE.unlockAdultForSession(cat.getId()); return U; }
            case 22: { Category cat = (Category) p; Intrinsics.checkNotNullParameter(cat, "cat"); ParentalConfig.INSTANCE.unlockAdultForSession(cat.getId()); return U; }
            case 23: { Category cat = (Category) p; Intrinsics.checkNotNullParameter(cat, "cat"); ParentalConfig.INSTANCE.unlockAdultForSession(cat.getId()); return U; }
            case 24: { EpgProgram program = (EpgProgram) p; Intrinsics.checkNotNullParameter(program, "it"); return U; }
            // The unboxed value is discarded, but unboxing throws NullPointerException for a null
            // argument. Otherwise the same Integer is returned.
            case 25: { Integer last = (Integer) p; last.intValue(); return last; }
            // Kinds 26 and 27 end in throw null, which in Java raises a NullPointerException if
            // checkNull returns.
            case 26: ComposeUtils.checkNull(p); throw null;
            case 27: ComposeUtils.checkNull(p); throw null;
            // Kind 28, the loading spinner's Canvas block, waits in SelectorLambdaWaiting.java (see
            // left-out.txt) and comes back here with it.
            case 28: throw new IllegalStateException("SelectorLambda kind 28 waits for LoadingBarAnimations");
            // Formats the byte as two uppercase hex digits. A Byte of 10 gives "0A", and -1 gives
            // "FF" because %X treats a negative Byte as unsigned. Arrays.copyOf wraps it as the
            // single varargs element.
            default: { Byte b = (Byte) p; b.byteValue(); return String.format("%02X", Arrays.copyOf(new Object[]{b}, 1)); }
        }
    }
}
