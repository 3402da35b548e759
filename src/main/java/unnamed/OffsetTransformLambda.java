/*
 * Computes per-state values for an animation, with mode choosing the result: 0 gives a size, 1 an
 * alignment offset, and any other mode a slide offset. In every branch the state's ordinal picks
 * the case: 0 reads the enter transition, 1 uses neither, 2 reads the exit transition, and any
 * other ordinal throws kF. initialValue is the base size passed to each size and offset function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetTransformLambda extends bP implements Function1 {
    public final int mode;
    public final Az animation;
    public final long initialValue;

    public OffsetTransformLambda(Az animation, long initialValue, int mode) {
        super(1);
        this.mode = mode;
        this.animation = animation;
        this.initialValue = initialValue;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // Size for the given state, transformed by the enter or exit size function if present.
                uz state = (uz) obj;
                Az animation = this.animation;
                // getClass() only forces a null check, so a null animation throws
                // NullPointerException here.
                animation.getClass();
                int ordinal = state.ordinal();
                long size = this.initialValue;
                // Ordinal 1 returns initialValue unchanged; only ordinals 0 and 2 can apply a size
                // function.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new kF(0);
                        }
                        Ph exitChange = ((tA) animation.f).c.c;
                        // A missing change or a missing size function leaves the size at
                        // initialValue.
                        if (exitChange != null) {
                            Function1 sizeFunction = exitChange.b;
                            if (sizeFunction != null) {
                                // The size is wrapped in qM for the function and read back from
                                // field a of the result.
                                size = ((qM) sizeFunction.invoke(new qM(size))).a;
                            }
                        }
                    }
                } else {
                    Ph enterChange = ((Cz) animation.e).b.c;
                    if (enterChange != null) {
                        Function1 sizeFunction = enterChange.b;
                        if (sizeFunction != null) {
                            size = ((qM) sizeFunction.invoke(new qM(size))).a;
                        }
                    }
                }
                return new qM(size);
            }
            case 1: {
                // Offset between the current and the previous alignment while exiting.
                uz state = (uz) obj;
                Az animation = this.animation;
                S2 cachedAlignment = animation.q;
                long offset = 0L;
                // A nonzero offset needs a cached alignment q and a current alignment that are
                // both present and differ; in every other case the result is 0L.
                if (cachedAlignment != null && animation.getAlignment() != null && !Intrinsics.areEqual(animation.q, animation.getAlignment())) {
                    int ordinal = state.ordinal();
                    // Ordinals 0 and 1 leave the offset at 0L; only ordinal 2 computes one.
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            throw new kF(0);
                        }
                        Ph exitChange = ((tA) animation.f).c.c;
                        if (exitChange != null) {
                            long fullSize = this.initialValue;
                            // The exit size function turns initialValue into the target size, and
                            // both alignments then place that target inside the full size.
                            long targetSize = ((qM) exitChange.b.invoke(new qM(fullSize))).a;
                            S2 alignment = animation.getAlignment();
                            Intrinsics.checkNotNull(alignment);
                            qP direction = qP.Ltr;
                            long aligned = alignment.a(fullSize, targetSize, direction);
                            S2 previousAlignment = animation.q;
                            Intrinsics.checkNotNull(previousAlignment);
                            // Both positions are computed left to right, and the result is jM.b of
                            // the current alignment's position and q's position.
                            offset = jM.b(aligned, previousAlignment.a(fullSize, targetSize, direction));
                        }
                    }
                }
                return new jM(offset);
            }
            default: {
                // Slide offset of the enter or exit transition for the given state.
                uz state = (uz) obj;
                Az animation = this.animation;
                Yx0 enterSlide = ((Cz) animation.e).b.b;
                long size = this.initialValue;
                long offset = 0L;
                Function1 enterOffset;
                long enterValue;
                // Both slide offsets are computed from initialValue before the state is checked,
                // even though at most one is used. A missing slide or offset function yields 0L.
                if (enterSlide != null && (enterOffset = enterSlide.a) != null) {
                    enterValue = ((jM) enterOffset.invoke(new qM(size))).a;
                } else {
                    enterValue = 0L;
                }
                Yx0 exitSlide = ((tA) animation.f).c.b;
                Function1 exitOffset;
                long exitValue;
                if (exitSlide != null && (exitOffset = exitSlide.a) != null) {
                    exitValue = ((jM) exitOffset.invoke(new qM(size))).a;
                } else {
                    exitValue = 0L;
                }
                int ordinal = state.ordinal();
                // Ordinal 0 takes the enter offset, 2 the exit offset, and 1 keeps 0L.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new kF(0);
                        }
                        offset = exitValue;
                    }
                } else {
                    offset = enterValue;
                }
                return new jM(offset);
            }
        }
    }
}
