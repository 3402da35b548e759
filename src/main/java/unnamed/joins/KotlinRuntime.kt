// Joins: the names that the decompiled code gives Kotlin's runtime checks and exceptions
// (and R8's merged static class `jN`).
package unnamed

import kotlin.jvm.internal.Intrinsics

/**
 * R8's merged static class. Its Intrinsics members (s, d, r, o) are called by their own names; it stays as
 * the receiver of the icon getter [P] (MiscPanelsJoins.kt).
 */
object jN

/** kotlin.NoWhenBranchMatchedException, thrown by an exhaustive `when` that met an unknown constant. */
class ExhaustiveError(@Suppress("UNUSED_PARAMETER") code: Int) : NoWhenBranchMatchedException()

/** kotlin.NoWhenBranchMatchedException under another invented name. */
class UnmatchedBranchException(@Suppress("UNUSED_PARAMETER") code: Int) : NoWhenBranchMatchedException()

/** kotlin.jvm.internal.Intrinsics and the boxed-int comparison of inlined Compose code. */
object Checks {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    @JvmStatic
    fun checkNotNullParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    /** `Intrinsics.areEqual(value, Integer.valueOf(expected))`, as inlined `Layout()` compares its stored key hash. */
    @JvmStatic
    fun equalsInt(value: Any?, expected: Int): Boolean = Intrinsics.areEqual(value, expected)

    /** [equalsInt] under the preference panels' name. */
    @JvmStatic
    fun areEqualToInt(value: Any?, expected: Int): Boolean = Intrinsics.areEqual(value, expected)

    /** [equalsInt] under the Rcu panel's name. */
    @JvmStatic
    fun equalsKey(value: Any?, expected: Int): Boolean = Intrinsics.areEqual(value, expected)
    /** Intrinsics.checkNotNullParameter, as ContinentSpec's constructor checks its arguments. */
    @JvmStatic
    fun checkNotNull(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic
    fun checkNotNullExpressionValue(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

    /** Intrinsics.checkNotNullParameter under the name SecondFieldFormatter calls. */
    @JvmStatic
    fun checkParam(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
}

/*
 * NullChecks: more names of the decompiled code for the same runtime pieces. Function1Lambda, lG
 * and ComposeLambdaBase are Java (unnamed/Function1Lambda.java, lG.java, ComposeLambdaBase.java), so
 * that they extend the raw Kotlin function types: the decompiled Java then hands its lambda classes to library
 * methods typed with Kotlin function types as Kotlin's own code does.
 */

/** kotlin.jvm.internal.Intrinsics under an invented name. */
object NullChecks {
    @JvmStatic
    fun checkParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic
    fun checkExpression(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun valuesEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)
}
