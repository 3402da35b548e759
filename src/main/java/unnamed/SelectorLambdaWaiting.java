// Left out (see left-out.txt): kind 28 of the R8-merged class SelectorLambda, the Canvas block of the loading
// bar's RadialArc (a sweep-gradient arc in the dot colours of LoadingBarAnimations, the left-out compiled form
// of ui/common/LoadingBar.kt, whose RadialArc, built as Kotlin, draws this arc itself), written under R8 names of
// compose-ui-graphics (Ix = DrawScope, JB0 = Brush, jA0 = Stroke, Hx = DrawScope's default blend mode).
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class SelectorLambdaWaiting {
    private SelectorLambdaWaiting() {
    }

    static Object invoke(int kind, Object p) {
        kotlin.Unit U = Unit.INSTANCE;
        switch (kind) {
            // Both offsets are half the stroke, and each bound from e() is one stroke smaller. A
            // stroke of 10 on a side of 100 gives an offset of 5 and a bound of 90.
            case 28: { Ix $this$Canvas = (Ix) p; Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas"); float stroke = $this$Canvas.O(5); float radius = stroke / 2.0f; final long position = jr0.a(PackedSizes.width($this$Canvas.e()) - stroke, PackedSizes.height($this$Canvas.e()) - stroke); final JB0 sweepBrush = M9.E(CollectionsKt.listOf(new Xj[]{new Xj(ColorValue.transparent), new Xj(ColorValue.withAlpha(0.2f, LoadingBarAnimations.dotColorThree)), new Xj(LoadingBarAnimations.dotColorThree), new Xj(LoadingBarAnimations.dotColorFour), new Xj(ColorValue.transparent)})); long centerOffset = DP0.a(radius, radius); jA0 arcStyle = new jA0(1, 0, stroke, 0.0f, 26); int defaultBlendMode = Hx.a; $this$Canvas.w(sweepBrush, 0.0f, 180.0f, centerOffset, position, 1.0f, arcStyle, null, 3); return U; }
            default: throw new IllegalArgumentException("SelectorLambda kind " + kind);
        }
    }
}
