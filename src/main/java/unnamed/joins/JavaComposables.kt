// Joins: Kotlin entries for the decompiled Java composables, which take their Composer and flags explicitly.
// (They call through JavaComposableCalls.java: a Kotlin call of a Java @Composable method would get a second Composer.)
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import unnamed.joins.JavaComposableCalls

/** SplashScreenKt.SplashScreen, as AppNavHostContent calls it. */
@Composable
fun SplashScreen(onComplete: () -> Unit) {
    val onDone = remember(onComplete) {
        object : NoArgFunction<Unit> {
            override fun invoke() = onComplete()
        }
    }
    JavaComposableCalls.splashScreen(onDone, currentComposer, 0)
}
