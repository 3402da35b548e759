/*
 * Groups stateless helpers: integer scaling, hash folding, StringBuilder concatenation, warning
 * logs, code-to-name lookups, SVG unit and spread parsing, a few Compose helpers that write into a
 * Composer's remembered slot, and rectangle additions to an Android Path. The object keeps no
 * fields. The path helpers mutate a RectF and a radii array cached on the o5 they receive.
 */
package unnamed

import android.graphics.Path
import android.graphics.RectF
import android.util.Log
import androidx.compose.foundation.layout.d
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import kotlinx.coroutines.CoroutineScope
import org.xml.sax.Attributes

object SvgUtils {
    /**
     * Multiplies before dividing, so truncation happens once: (5, 3, 2, 1) gives 15 / 2 + 1 = 8. A
     * divisor of 0 throws ArithmeticException, and large products wrap in Int.
     */
    fun scaleAndOffset(
        value: Int,
        scale: Int,
        divisor: Int,
        offset: Int,
    ): Int = value * scale / divisor + offset

    /**
     * Adds the hash, then multiplies: result 1, multiplier 31 and a name hashing to 2 give (1 + 2)
     * * 31 = 93.
     */
    fun hashCombineWithString(result: Int, multiplier: Int, name: String): Int =
        (result + name.hashCode()) * multiplier

    /**
     * Same fold with the list's hashCode, which for a List depends on its elements in order.
     */
    fun hashCombineWithList(list: List<*>, result: Int, multiplier: Int): Int =
        (result + list.hashCode()) * multiplier

    /**
     * Output puts the prefix first: (42, "id=") gives "id=42".
     */
    fun concatLong(value: Long, prefix: String): String =
        StringBuilder(prefix).append(value).toString()

    /**
     * Produces extra, then value, then suffix, although value is the first parameter.
     */
    fun concatLongWithSuffix(value: Long, extra: String, suffix: String): String =
        StringBuilder(extra).append(value).append(suffix).toString()

    fun concat2(
        a: String,
        b: String,
    ): String = a + b

    /**
     * The tag is the last parameter. The logged message is prefix immediately followed by message.
     */
    fun logWarning(prefix: String, message: String, tag: String) {
        Log.w(tag, StringBuilder(prefix).append(message).toString())
    }

    /**
     * Same as logWarning but through Media3's Log utility.
     */
    fun logWarningMedia3(prefix: String, suffix: String, tag: String) {
        androidx.media3.common.util.Log.w(tag, StringBuilder(prefix).append(suffix).toString())
    }

    fun toLengthValue(unit: so0, fraction: Float): Modifier = unit.a(fraction, true)

    /**
     * Picks by whether each side is an Oe. When both are, it keeps override's first value and
     * takes the second from override unless that is NaN, in which case DF0(base, 0) supplies it.
     * When exactly one is, that one is returned unchanged. Otherwise override.c is called with
     * DF0(base, 1).
     */
    fun resolveLength(base: EF0, override: EF0): EF0 {
        return if (override is Oe && base is Oe) {
            Oe(override.a, if (override.b.isNaN()) {
                (DF0(base, 0).invoke() as Number).toFloat()
            } else {
                override.b
            })
        } else if (override is Oe && base !is Oe) {
            override
        } else if (override !is Oe && base is Oe) {
            base
        } else {
            override.c(DF0(base, 1))
        }
    }

    /**
     * The returned Long comes from TextUnits.sp(height), not from the spacer just emitted.
     */
    fun spacerWidth(
        width: Modifier,
        unit: Float,
        composer: Composer,
        count: Int,
        height: Int,
    ): Long {
        SpacerComposables.Spacer(d.o(width, unit), composer, count)
        return TextUnits.sp(height)
    }

    fun rowMeasurePolicyWithSpacing(
        spacing: Float,
        verticalAlignment: Alignment.Vertical,
        composer: Composer,
        index: Int,
    ): MeasurePolicy {
        return RowMeasurePolicies.rowMeasurePolicy(SpacedByArrangement(spacing), verticalAlignment, composer, index)
    }

    /**
     * The mask test decides the policy: mask 6 has the 2 bit set and uses the default policy,
     * while mask 5 does not and uses policy. A new state holding value is created on every call.
     */
    fun rememberMutableState(
        value: Int,
        policy: SnapshotMutationPolicy<Int>,
        mask: Int,
        existing: Any?,
        composer: Composer,
    ): MutableState<Int> {
        // Bit 2 of the mask means the default mutation policy is used
        val newState = if (mask and 2 != 0) mutableStateOf(value) else mutableStateOf(value, policy)
        // Stored as the composer's current remembered value before being returned.
        composer.updateRememberedValue(newState)
        return newState
    }

    fun getLocalNameOrdinal(
        attributes: Attributes,
        uri: Int
    ): Int {
        // The parameter named uri is passed to getLocalName as the attribute index, and the
        // ordinal of aq0.a's result is returned.
        return aq0.a(attributes.getLocalName(uri)).ordinal
    }

    /**
     * Any code other than 1 or 2, including 0, yields the four-letter string "null", not a null
     * reference.
     */
    fun getProtocolName(sec: Int): String = when (sec) {
        1 -> "TLS"
        2 -> "PLAINTEXT"
        else -> "null"
    }

    fun getDirectionName(dir: Int): String = when (dir) {
        1 -> "INBOUND"
        2 -> "OUTBOUND"
        else -> "null"
    }

    /**
     * Only codes 1 to 12 have names; anything else gives the string "null".
     */
    fun getValueTypeName(type: Int): String = when (type) {
        1 -> "NULL_VALUE"
        2 -> "BOOLEAN_VALUE"
        3 -> "INTEGER_VALUE"
        4 -> "DOUBLE_VALUE"
        5 -> "TIMESTAMP_VALUE"
        6 -> "STRING_VALUE"
        7 -> "BYTES_VALUE"
        8 -> "REFERENCE_VALUE"
        9 -> "GEO_POINT_VALUE"
        10 -> "ARRAY_VALUE"
        11 -> "MAP_VALUE"
        12 -> "VALUETYPE_NOT_SET"
        else -> "null"
    }

    /**
     * Returns 1-based codes in declaration order, so "mm" gives 6 and "percent" gives 9. Matching
     * is exact and case-sensitive, so "PX" throws IllegalArgumentException. Both exception
     * messages follow the form Enum.valueOf uses.
     */
    fun parseUnit(name: String?): Int {
        if (name == null) {
            throw NullPointerException("Name is null")
        }
        return when (name) {
            "px" -> 1
            "em" -> 2
            "ex" -> 3
            "in" -> 4
            "cm" -> 5
            "mm" -> 6
            "pt" -> 7
            "pc" -> 8
            "percent" -> 9
            else -> throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.Unit.$name")
        }
    }

    /**
     * pad, reflect and repeat map to 1, 2 and 3, with the same null and unknown-name exceptions as
     * parseUnit.
     */
    fun parseGradientSpread(name: String?): Int {
        if (name == null) {
            throw NullPointerException("Name is null")
        }
        return when (name) {
            "pad" -> 1
            "reflect" -> 2
            "repeat" -> 3
            else -> throw IllegalArgumentException("No enum constant com.caverock.androidsvg.SVG.GradientSpread.$name")
        }
    }

    /**
     * Appends in the order accumulator, array, index, b, length. For example ("a[", 3, "]", "!",
     * 7) gives "a[3]7!".
     */
    fun buildIndexedString(
        accumulator: String,
        array: Int,
        index: String,
        length: String,
        b: Int
    ): StringBuilder {
        return StringBuilder(accumulator).append(array).append(index).append(b).append(length)
    }

    fun concat3(
        a: String,
        b: String,
        c: String
    ): StringBuilder {
        // Returns the builder rather than a String so callers can keep appending.
        return StringBuilder(a).append(b).append(c)
    }

    fun concat5(
        a: String,
        b: String,
        c: String,
        d: String,
        e: String
    ): StringBuilder {
        return StringBuilder(a).append(b).append(c).append(d).append(e)
    }

    /**
     * The caller's builder keeps the appended text, and the returned string is its whole content,
     * not only the new part.
     */
    fun appendStringAndChar(
        sb: StringBuilder,
        str: String,
        ch: Char
    ): String {
        sb.append(str)
        sb.append(ch)
        return sb.toString()
    }

    fun appendObjectAndString(
        sb: StringBuilder,
        obj: Any?,
        str: String
    ): String {
        // A null obj goes through StringBuilder.append(Object) and is written as the text "null".
        sb.append(obj)
        sb.append(str)
        return sb.toString()
    }

    fun appendFormattedLong(value: Long, suffix: String, builder: StringBuilder) {
        // Nothing is returned; the caller reads the result from builder.
        builder.append(Xj.j(value))
        builder.append(suffix)
    }

    fun rememberScopeCanceller(
        coroutineScope: CoroutineScope,
        composer: Composer
    ): CompositionScopedCoroutineScopeCanceller {
        // Remembering the canceller lets Compose notify it when this slot leaves the composition,
        // which is when it cancels the wrapped scope.
        val canceller = CompositionScopedCoroutineScopeCanceller(coroutineScope)
        composer.updateRememberedValue(canceller)
        return canceller
    }

    /**
     * Checks left, top, right and bottom in that order and throws IllegalStateException at the
     * first NaN, before the path is touched. Qq.y(1) picks the direction: 0 is counter-clockwise,
     * 1 is clockwise, and anything else throws kF(0).
     */
    fun addRectToPath(path: Nd0, rect: Ak0) {
        // Any Nd0 that is not an o5 fails here with ClassCastException.
        path as o5
        rect.a.let { left ->
            if (!left.isNaN()) {
                rect.b.let { top ->
                    if (!top.isNaN()) {
                        rect.c.let { right ->
                            if (!right.isNaN()) {
                                rect.d.let { bottom ->
                                    if (!bottom.isNaN()) {
                                        when {
                                            // The RectF is created once per o5 and overwritten on
                                            // later calls.
                                            path.b == null -> path.b = RectF()
                                        }
                                        path.b!!.set(left, top, right, bottom)
                                        path.a.addRect(path.b!!, when (Qq.y(1)) {
                                            0 -> Path.Direction.CCW
                                            1 -> Path.Direction.CW
                                            else -> throw kF(0)
                                        })
                                    } else {
                                        throw IllegalStateException("Invalid rectangle, make sure no value is NaN")
                                    }
                                }
                            } else {
                                throw IllegalStateException("Invalid rectangle, make sure no value is NaN")
                            }
                        }
                    } else {
                        throw IllegalStateException("Invalid rectangle, make sure no value is NaN")
                    }
                }
            } else {
                throw IllegalStateException("Invalid rectangle, make sure no value is NaN")
            }
        }
    }

    /**
     * Path.addRoundRect reads the eight radii as x,y pairs for the top-left, top-right,
     * bottom-right and bottom-left corners. So slots 0-1 take e, 2-3 take f, 4-5 take g and 6-7
     * take h.
     */
    fun addRoundRectToPath(path: Nd0, roundRect: fo0) {
        path as o5
        when {
            path.b == null -> path.b = RectF()
        }
        path.b!!.set(
            roundRect.a,
            roundRect.b,
            roundRect.c,
            roundRect.d
        )
        when {
            // Allocated once per o5. All eight slots are overwritten on every call, so stale radii
            // never survive.
            path.c == null -> path.c = FloatArray(8) { 0f }
        }
        path.c!![0] = Oq.b(roundRect.e)
        path.c!![1] = Oq.c(roundRect.e)
        path.c!![2] = Oq.b(roundRect.f)
        path.c!![3] = Oq.c(roundRect.f)
        path.c!![4] = Oq.b(roundRect.g)
        path.c!![5] = Oq.c(roundRect.g)
        path.c!![6] = Oq.b(roundRect.h)
        path.c!![7] = Oq.c(roundRect.h)
        // Direction is chosen exactly as in addRectToPath.
        path.a.addRoundRect(path.b!!, path.c!!, when (Qq.y(1)) {
            0 -> Path.Direction.CCW
            1 -> Path.Direction.CW
            else -> throw kF(0)
        })
    }
}
