/*
 * A result stage that ignores its context and always decides Result.DEFAULT. All instances are
 * equal and share one hash.
 */
package unnamed;

public final class NullPolicy extends ResultStage {
    @Override
    public final Result decide(Context2 context) {
        return Result.DEFAULT;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof NullPolicy;
    }

    @Override
    public final int hashCode() {
        return NullPolicy.class.hashCode();
    }
}
