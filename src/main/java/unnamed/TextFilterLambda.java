/*
 * One-argument function over a captured CharSequence. The one-argument constructor selects kind 2,
 * whose invoke takes a PageRange and returns StringUtils.substring of the text over that range.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextFilterLambda extends ComposeLambdaBase implements Function1Lambda {
    public final CharSequence text;
    public final int kind;

    public TextFilterLambda(CharSequence text) {
        this(text, 0, 2);
    }

    /**
     * The middle int is ignored; only kind decides what invoke does.
     */
    public TextFilterLambda(CharSequence text, int unused, int kind) {
        super(1);
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                ComposeUtils.checkNull(o);
                String.valueOf(this.text);
                throw null;
            }
            case 1: {
                ComposeUtils.checkNull(o);
                String.valueOf(this.text);
                throw null;
            }
            default: {
                // Any kind other than 0 or 1 lands here; a non-PageRange argument fails the cast,
                // and a null one fails checkNotNullParameter.
                PageRange range = (PageRange) o;
                Intrinsics.checkNotNullParameter(range, "it");
                return StringUtils.substring(this.text, range);
            }
        }
    }
}
