// Joins: invented names of the decompiled Java for kotlin.io helpers.
package unnamed

import java.io.Closeable

/** kotlin.io's `use` steps under the name the decompiled Java calls them by. */
object AlphaModifierKt {
    /** Closes [closeable] after a `use` block; a close failure is added to [cause] when there is one. */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeFailure: Throwable) {
                cause.addSuppressed(closeFailure)
            }
        }
    }
}
