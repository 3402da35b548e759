// Join: kotlin.ResultKt's check of a coroutine's resumed result, under an invented name.
package unnamed;

/** kotlin.ResultKt under the name CategoryCallbackInvoker calls. */
public final class Results {
    private Results() {
    }

    /** Rethrows the exception of a failed Result; any other value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
