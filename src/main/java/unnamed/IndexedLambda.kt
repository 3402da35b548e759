package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateObserver
import kotlin.jvm.internal.Lambda

/**
 * One class serves many functions; index picks the branch and the companion instances fix it, with
 * any unlisted index reaching the last branch.
 */
class IndexedLambda(arity: Int, @JvmField val index: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val e = p1 as yE0;
                val number = e.c();
                return number?.let {
                    val intValue = it.toInt();
                    // Uses the low 32 bits of e.f as an Int, e.g. low bits 100 and c() of 30 give
                    // Lu(70, 0); a null c() gives null.
                    Lu((e.f and 0xFFFFFFFFL).toInt() - intValue, 0);
                };
            }
            1 -> {
                val e = p1 as yE0;
                val number = e.b();
                return number?.let {
                    val intValue = it.toInt();
                    // Mirror of branch 0: low bits 100 and b() of 130 give Lu(0, 30).
                    Lu(0, intValue - (e.f and 0xFFFFFFFFL).toInt());
                };
            }
            2 -> {
                val list = p1 as List<*>;
                // Expects list[0] to be a Float and list[1] a Boolean; any other shape throws
                // ClassCastException.
                val orientation = if (list.get(1) as Boolean) {
                    yb0.Vertical
                } else {
                    yb0.Horizontal
                }
                val d = list.get(0) as Float;
                return IE0(orientation, d)
            }
            3 -> {
                val entry = p1 as BF0;
                return Unit;
            }
            4 -> {
                val list = p1 as List<Any?>;
                val first = list.get(0);
                val itemSaver = tq0.a;
                // A stored false means "no value" unless the saver handles nulls itself
                val item = (if (first == false && itemSaver !is rq0 || first == null) null else itemSaver.restore(first) as N7?)!!;
                val second = list.get(1);
                val rangeSaver = tq0.p;
                // Same rule as the item above; the !! throws when either restored value is null.
                val range = (if (second == false && rangeSaver !is rq0 || second == null) null else rangeSaver.restore(second) as eG0?)!!;
                return BF0(item, range.a, null);
            }
            5 -> {
                val list = p1 as List<*>
                return Unit;
            }
            6 -> {
                val e = p1 as lK;
                return Unit;
            }
            7 -> {
                val list = p1 as List<*>
                return Unit;
            }
            8 -> {
                val e = p1 as lK;
                return Unit;
            }
            9 -> {
                val tf = p1 as TF0;
                return Unit;
            }
            10 -> {
                val tf = p1 as TF0;
                return Unit;
            }
            11 -> {
                val tf = p1 as TF0;
                return Unit;
            }
            12 -> {
                val function = p1 as () -> Unit;
                function.invoke();
                return Unit;
            }
            13 -> {
                val qs = p1 as qs0;
                // Read before observeReads so a change made during the observed read can be
                // detected.
                val f = qs.f;
                (PH0.a.value as SnapshotStateObserver).observeReads(qs, reobserveNode as (qs0) -> Unit, qs.g);
                val f1 = qs.f;
                if (f != f1) {
                    val n = qs.n;
                    if (n != null) {
                        n.g = f1;
                        if (n.b == null) {
                            // With n.e.a(0) at 0.25 and f at 200 this passes 150.0 to yZ.G.
                            n.h = yZ.G((1.0 - n.e.a(0)) * qs.f);
                        }
                    } else if (f1 != 0L) {
                        qs.n();
                    }
                }
                return Unit;
            }
            14 -> {
                val packed = (p1 as Jw).a;
                // High 32 bits hold the first float's raw bits and low 32 bits the second.
                return E7(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()));
            }
            15 -> {
                val e = p1 as E7;
                // Masking b stops sign extension of negative bit patterns from overwriting the
                // high half.
                return Jw((e.a.toRawBits().toLong() shl 32) or (e.b.toRawBits().toLong() and 0xFFFFFFFFL));
            }
            16 -> {
                val a = p1 as Hw;
                return D7(a.a);
            }
            17 -> {
                val a = p1 as D7;
                return Hw(a.a);
            }
            18 -> {
                val number = p1 as Number;
                return D7(number.toFloat());
            }
            19 -> {
                val a = p1 as D7;
                return a.a;
            }
            20 -> {
                val packed = (p1 as jM).a;
                // toInt keeps each half's sign, so the low half 0xFFFFFFFF becomes -1.0.
                return E7((packed shr 32).toInt().toFloat(), (packed and 0xFFFFFFFFL).toInt().toFloat());
            }
            21 -> {
                val e = p1 as E7;
                // Math.round rounds halves up: 2.5 gives 3 and -2.5 gives -2.
                return jM(iN.i(Math.round(e.a), Math.round(e.b)));
            }
            22 -> {
                val packed = (p1 as qM).a;
                return E7((packed shr 32).toInt().toFloat(), (packed and 0xFFFFFFFFL).toInt().toFloat());
            }
            23 -> {
                val e = p1 as E7;
                // Negative values clamp to 0, e.g. -3.4 gives 0.
                val coerceAtLeast = Math.round(e.a).coerceAtLeast(0);
                val coerceAtLeast1 = Math.round(e.b).coerceAtLeast(0);
                return qM(FO.b(coerceAtLeast, coerceAtLeast1));
            }
            24 -> {
                val number = p1 as Number;
                // Truncates toward zero before converting back, so 2.9 becomes 2.0.
                return D7(number.toInt().toFloat());
            }
            25 -> {
                val a = p1 as D7;
                return a.a.toInt();
            }
            26 -> {
                val packed = (p1 as U90).a;
                val e = U90.e(packed);
                val f = U90.f(packed);
                return E7(e, f);
            }
            27 -> {
                val e = p1 as E7;
                return U90(DP0.a(e.a, e.b));
            }
            28 -> {
                val ak = p1 as Ak0;
                return G7(ak.a, ak.b, ak.c, ak.d);
            }
            else -> {
                val g = p1 as G7;
                return Ak0(g.a, g.b, g.c, g.d);
            }
        }
    }

    companion object {
        @JvmField val startOffsetDelta = IndexedLambda(1, 0)
        @JvmField val endOffsetDelta = IndexedLambda(1, 1)
        @JvmField val restoreOrientedState = IndexedLambda(1, 2)
        @JvmField val emptyEntryCallback = IndexedLambda(1, 3)
        @JvmField val restoreEntry = IndexedLambda(1, 4)
        @JvmField val emptyListCallback = IndexedLambda(1, 5)
        @JvmField val emptyIntCallback = IndexedLambda(1, 6)
        @JvmField val emptyListListener = IndexedLambda(1, 7)
        @JvmField val emptyIntListener = IndexedLambda(1, 8)
        @JvmField val emptyStateCallback = IndexedLambda(1, 9)
        @JvmField val emptyStateListener = IndexedLambda(1, 10)
        @JvmField val emptyStateHandler = IndexedLambda(1, 11)
        @JvmField val invokeFunction = IndexedLambda(1, 12)
        @JvmField val reobserveNode = IndexedLambda(1, 13)
        @JvmField val packedFloatsToVector = IndexedLambda(1, 14)
        @JvmField val vectorToPackedFloats = IndexedLambda(1, 15)
        @JvmField val wrappedFloatToVector = IndexedLambda(1, 16)
        @JvmField val vectorToWrappedFloat = IndexedLambda(1, 17)
        @JvmField val numberToVector = IndexedLambda(1, 18)
        @JvmField val vectorToFloat = IndexedLambda(1, 19)
        @JvmField val packedIntsToVector = IndexedLambda(1, 20)
        @JvmField val vectorToPackedInts = IndexedLambda(1, 21)
        @JvmField val packedSizeToVector = IndexedLambda(1, 22)
        @JvmField val vectorToPackedSize = IndexedLambda(1, 23)
        @JvmField val intToVector = IndexedLambda(1, 24)
        @JvmField val vectorToInt = IndexedLambda(1, 25)
        @JvmField val packedPointToVector = IndexedLambda(1, 26)
        @JvmField val vectorToPackedPoint = IndexedLambda(1, 27)
        @JvmField val boundsToVector = IndexedLambda(1, 28)
        @JvmField val vectorToBounds = IndexedLambda(1, 29)
    }
}
