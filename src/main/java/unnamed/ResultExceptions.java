// Join: kotlin.ResultKt's check of a coroutine's resumed result, under an invented name.
package unnamed;

/** kotlin.ResultKt under the name LambdaInvokeCoroutine calls. */
public final class ResultExceptions {
    private ResultExceptions() {
    }

    /** Rethrows the exception of a failed Result; any other value passes. */
    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
