// Join: kotlin.ResultKt under its R8 name ZZ (p = createFailure, the failure value that Result.Failure checks see).
package unnamed;

public final class ZZ {
    private ZZ() {
    }

    public static Object p(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
