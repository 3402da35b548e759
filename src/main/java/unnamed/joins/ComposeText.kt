// Joins: invented names of the decompiled Java for material3 Text and compose-ui-text units and weights.
package unnamed

/*
 * TextComposables.Text__4IGK_g is material3's Text--4IGK_g, a mangled name Java cannot call. The join is a
 * @Composable Kotlin function with Text's exact parameter list and defaults, under the JVM name the Java calls:
 * the Compose compiler gives it Text's JVM shape (..., Composer, $changed, $changed1, $default), so the Java's
 * flags and default mask mean here what they meant for Text.
 */

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * material3 TextKt. An open class so that another name of the same Text (PrettyLabel11) is its
 * subclass: Java finds these statics through it (`PrettyLabel11.Text__4IGK_g(...)`).
 */
open class TextComposables {
    companion object {
        @JvmStatic
        @JvmName("Text__4IGK_g")
        @Composable
        fun Text(
            text: String,
            modifier: Modifier = Modifier,
            color: Color = Color.Unspecified,
            fontSize: TextUnit = TextUnit.Unspecified,
            fontStyle: FontStyle? = null,
            fontWeight: FontWeight? = null,
            fontFamily: FontFamily? = null,
            letterSpacing: TextUnit = TextUnit.Unspecified,
            textDecoration: TextDecoration? = null,
            textAlign: TextAlign? = null,
            lineHeight: TextUnit = TextUnit.Unspecified,
            overflow: TextOverflow = TextOverflow.Clip,
            softWrap: Boolean = true,
            maxLines: Int = Int.MAX_VALUE,
            minLines: Int = 1,
            onTextLayout: ((TextLayoutResult) -> Unit)? = null,
            style: TextStyle = LocalTextStyle.current,
        ) = androidx.compose.material3.Text(
            text, modifier.unwrap(), color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
        )

        /** The same Text under the JVM name `Text` (the preference panels' calls). */
        @JvmStatic
        @JvmName("Text")
        @Composable
        fun TextPlain(
            text: String,
            modifier: Modifier = Modifier,
            color: Color = Color.Unspecified,
            fontSize: TextUnit = TextUnit.Unspecified,
            fontStyle: FontStyle? = null,
            fontWeight: FontWeight? = null,
            fontFamily: FontFamily? = null,
            letterSpacing: TextUnit = TextUnit.Unspecified,
            textDecoration: TextDecoration? = null,
            textAlign: TextAlign? = null,
            lineHeight: TextUnit = TextUnit.Unspecified,
            overflow: TextOverflow = TextOverflow.Clip,
            softWrap: Boolean = true,
            maxLines: Int = Int.MAX_VALUE,
            minLines: Int = 1,
            onTextLayout: ((TextLayoutResult) -> Unit)? = null,
            style: TextStyle = LocalTextStyle.current,
        ) = Text(
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
        )
    }
}

/** TextUnitKt: `n.sp` (a TextUnit is a long in Java). */
object TextUnits {
    @JvmStatic
    @JvmName("sp")
    fun sp(value: Int): TextUnit = value.sp

    /** `n.sp` of a double (letter spacings, the update dialog's 12.5 sp lines). */
    @JvmStatic
    @JvmName("sp")
    fun sp(value: Double): TextUnit = value.sp

    /** `n.em` (the preference panels' letter spacing). */
    @JvmStatic
    @JvmName("em")
    fun em(value: Double): TextUnit = value.em
}

/**
 * FontWeight constants of the decompiled Text calls. Which weight each stood for is not recoverable from the
 * Java (R8 folded the FontWeight.Companion getters); chosen from use: `defaultStyle` sets titles and spaced
 * labels ("NOVA TV", "L O A D I N G"), `labelStyle` small status lines ("LOADING ASSETS...", "43%").
 */
object TextStyleHolder {
    @JvmField val defaultStyle: FontWeight = FontWeight.Bold
    @JvmField val labelStyle: FontWeight = FontWeight.Medium

    /** VersionGateCards: the card's title, its message and the button label. */
    @JvmField val titleWeight: FontWeight = FontWeight.Bold
    @JvmField val bodyWeight: FontWeight = FontWeight.Normal
    @JvmField val buttonWeight: FontWeight = FontWeight.SemiBold

    /** HistoryPanelKt: titles and portal names, stat values and chips. */
    @JvmField val titleStyle: FontWeight = FontWeight.SemiBold
    @JvmField val captionStyle: FontWeight = FontWeight.Bold
    /** EditGroupsPanelComponents: the bulk buttons, a visible and a hidden row, the panel title and its count badge. */
    @JvmField val buttonStyle: FontWeight = FontWeight.SemiBold
    @JvmField val selectedStyle: FontWeight = FontWeight.Medium
    @JvmField val normalStyle: FontWeight = FontWeight.Normal
    @JvmField val countStyle: FontWeight = FontWeight.SemiBold

    /** CastMemberItemContent: the initial in a cast member's avatar. */
    @JvmField val style: FontWeight = FontWeight.Bold
}
