// Joins: the names that the decompiled code gives Kotlin's runtime checks, function types, Unit and exceptions
// (and R8's merged static class `jN`).
package unnamed

import kotlin.Function0
import kotlin.Function1
import kotlin.Function2
import kotlin.jvm.internal.Intrinsics

/**
 * R8's merged static class. Its Intrinsics members (s, d, r, o) are called by their own names; it stays as
 * the receiver of the icon getter [P] (MiscPanelsJoins.kt).
 */
object jN

/*
 * NoArgFunction, OneArgFunction, mG, pG: the project's own function interfaces, declared as the real
 * kotlin.jvm.functions.FunctionN, so that the app's lambda classes are Kotlin functions that Compose and the
 * libraries accept. mG extends OneArgFunction because the splash casts a GraphicsLayerBinding (an mG) to
 * OneArgFunction. The splash's `TwoArgFunction` effect lambdas are Kotlin suspend lambdas (DoneCoroutine, PulseDelayCoroutine), which cannot also implement a
 * project interface, so its two casts to TwoArgFunction say Function2 (in place; no TwoArgFunction join).
 */

/** kotlin.jvm.functions.Function0 (the decompiled Java's callback type). */
interface NoArgFunction<out R> : Function0<R>

/** kotlin.jvm.functions.Function1 (e.g. graphicsLayer blocks of the splash). */
interface OneArgFunction<in P1, out R> : Function1<P1, R>

/** kotlin.jvm.functions.Function1 under its R8 name. */
interface mG<in P1, out R> : OneArgFunction<P1, R>

/** kotlin.jvm.functions.Function2 under its R8 name (composable content and restart lambdas). */
interface pG<in P1, in P2, out R> : Function2<P1, P2, R>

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
