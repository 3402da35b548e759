// Joins: R8's merged static class `jN` of the decompiled Java, forwarding to Kotlin's runtime checks.
package unnamed

import kotlin.jvm.internal.Intrinsics

object jN {
    @JvmStatic
    fun s(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic
    fun d(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    @JvmStatic
    fun r(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun o(value: Any?) = Intrinsics.checkNotNull(value)
}
