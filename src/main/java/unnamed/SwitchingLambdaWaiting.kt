package unnamed

/**
 * The kinds of [SwitchingLambda] whose names do not resolve yet, as they stand in its `when`: 7 and 19 are
 * AnimatedContent transitions under compose-animation's R8 names (androidx.compose.animation.a, Yx0, Pf, DH0, Cz,
 * tA, Cq0, nH0, P6, ky; UG.i0 is joined). Kind 6 is back in SwitchingLambda's `when`. This file stays out of the
 * build until those compile; then each branch goes back into SwitchingLambda's `when`.
 */
internal fun SwitchingLambda.waitingKind(caseIndex: Int, p1: Any?): Any? {
    when (caseIndex) {
        7 -> {
            val fadeEnter = androidx.compose.animation.a.e(SizeModifiers.tween(420, 0, null, 6), 2)
            val slideSpec = SizeModifiers.tween(420, 0, null, 6)
            // SwitchingLambda(14) gives a sixth of the value as the slide offset, truncated:
            // 600 gives 100, 7 gives 1.
            val slide = Yx0(Pf(6, SwitchingLambda(14)), slideSpec)
            val slideData = DH0(null, slide, null, null, false, null, 61)
            // Enter is a 420 ms fade plus slide; exit is a 180 ms fade.
            return P6.a(fadeEnter.a(Cz(slideData)), androidx.compose.animation.a.f(SizeModifiers.tween(180, 0, null, 6), 2))
        }
        19 -> {
            val fadeEnter = androidx.compose.animation.a.e(SizeModifiers.tween(450, 0, null, 6), 2)
            val easing = ky.a
            val scaledEnter = fadeEnter.a(androidx.compose.animation.a.g(SizeModifiers.tween(450, 0, easing, 2), 0.85f))
            val slideSpec = SizeModifiers.tween(450, 0, easing, 2)
            // SwitchingLambda(20) has no branch of its own and falls to else, giving a
            // quarter: 600 gives 150.
            val slide = Yx0(Pf(6, SwitchingLambda(20)), slideSpec)
            val slideData = DH0(null, slide, null, null, false, null, 61)
            val enter = scaledEnter.a(Cz(slideData))
            val fadeExit = androidx.compose.animation.a.f(SizeModifiers.tween(220, 0, null, 6), 2)
            val scaleSpec = SizeModifiers.tween(220, 0, null, 6)
            val scale = Cq0(1.1f, nH0.b, scaleSpec)
            val scaleData = DH0(null, null, null, scale, false, null, 55)
            // Enter is a 450 ms fade, scale from 0.85 and slide; exit is a 220 ms fade with
            // scale 1.1.
            return P6.a(enter, fadeExit.a(tA(scaleData)))
        }
        else -> throw IllegalArgumentException("SwitchingLambda kind $caseIndex")
    }
}
