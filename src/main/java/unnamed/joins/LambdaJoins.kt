// Joins: the file-facade names that the compiled Java restart lambdas call, where the Kotlin file
// of those composables has another class name (a file named X.kt compiles to XKt).
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign

/** AppUpdatePanelKt.kt's composables (its class is AppUpdatePanelKtKt), as ScreenPanelContent calls them. */
object AppUpdatePanelKt {
    @JvmStatic
    @Composable
    fun AppUpdateLeftPanel(modifier: Modifier = Modifier) = unnamed.AppUpdateLeftPanel(modifier)

    @JvmStatic
    @Composable
    fun AppUpdatePanel() = unnamed.AppUpdatePanel()
}

/** SleepTimerViews.kt's composables (its class is SleepTimerViewsKt), as ScreenPanelContent calls them. */
object SleepTimerViews {
    @JvmStatic
    @Composable
    fun SleepTimerPill(modifier: Modifier = Modifier) = unnamed.SleepTimerPill(modifier)
}

/** TrialBannerKt.kt's composables (its class is TrialBannerKtKt), as ScreenPanelContent calls them. */
object TrialBannerKt {
    @JvmStatic
    @Composable
    fun TrialCountdownBanner(modifier: Modifier = Modifier) = unnamed.TrialCountdownBanner(modifier)
}

/** ColorFactory.colorOf (Color(argb) as a long) under CastMemberItemContent's name. */
object ColorConversions {
    @JvmStatic
    fun colorOf(argb: Long): Long = ColorFactory.colorOf(argb)
}

/** The cast photo's ContentScale (CastMemberItemContent: a photo cropped into its round 40 dp box). */
object ImageDefaults {
    @JvmField
    val contentScale: ContentScale = ContentScale.Crop
}

/**
 * TextAlign boxed, as Text's nullable textAlign parameter takes it from Java (`new TextAlignment(3)` in the
 * decompiled calls: Java cannot box a value class).
 */
object TextAlignBoxes {
    @JvmStatic
    @JvmName("of")
    fun of(value: Int): TextAlign? = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
