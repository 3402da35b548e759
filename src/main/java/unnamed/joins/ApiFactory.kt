// Joins: ApiFactory, an R8-merged class of outlined helpers; here its members that build a portal's Retrofit API
// and the Compose outlines of inlined Layout() bodies (see ComposeRuntime.kt).
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.focus.FocusRequester
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.net.Http
import kotlin.Function2

object ApiFactory {
    /** The [service] API on the portal's base URL, over [http]'s shared client and converters. */
    @JvmStatic
    fun <T> create(portal: Portal, http: Http, service: Class<T>): T = http.retrofit(portal.url).create(service)

    /** Updater.constructor-impl, then set(measurePolicy, SetMeasurePolicy) and set(locals, SetResolvedCompositionLocals). */
    @JvmStatic
    fun createNodeComposer(
        composer: Composer,
        measurePolicy: Any?,
        setMeasurePolicy: Function2<*, *, *>,
        locals: CompositionLocalMap,
        setLocals: Function2<*, *, *>,
    ): Composer {
        val updater = Updater.constructor_impl(composer)
        Updater.set_impl_2(updater, measurePolicy, setMeasurePolicy)
        Updater.set_impl_2(updater, locals, setLocals)
        return updater
    }

    /** Closes the two innermost open nodes and tells whether a trace is running. */
    @JvmStatic
    fun closeNodesAndCheckTrace(composer: Composer): Boolean {
        composer.endNode()
        composer.endNode()
        return isTraceInProgress()
    }

    /** A new MutableInteractionSource, remembered (the caller checked that nothing was remembered yet). */
    @JvmStatic
    fun rememberInteractionSource(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }

    /** A new FocusRequester, remembered (the caller checked that nothing was remembered yet). */
    @JvmStatic
    fun createFocusRequester(composer: Composer): QD = QD(FocusRequester()).also { composer.updateRememberedValue(it) }

    /** `"" + count + suffix` ("3 entries"). */
    @JvmStatic
    fun formatCountLabel(count: Int, suffix: String): String = "$count$suffix"

    /** Modifier.fillMaxHeight(fraction). */
    @JvmStatic
    fun fillHeight(modifier: androidx.compose.ui.Modifier, fraction: Float): UiModifier =
        modifier.unwrap().fillMaxHeight(fraction).ui()

    /** [createNodeComposer] under the name M3uAutoXtreamSettings calls it by. */
    @JvmStatic
    fun initNode(
        composer: Composer,
        measurePolicy: Any?,
        setMeasurePolicy: Function2<*, *, *>,
        locals: CompositionLocalMap,
        setLocals: Function2<*, *, *>,
    ): Composer = createNodeComposer(composer, measurePolicy, setMeasurePolicy, locals, setLocals)

    /** [rememberInteractionSource] under the name the settings' toggle rows call it by. */
    @JvmStatic
    fun createInteractionSource(composer: Composer): MutableInteractionSource = rememberInteractionSource(composer)

    /** Closes the open node (a row's text column), then a Spacer of [width] beside it (the toggle rows). */
    @JvmStatic
    fun rowSpacer(composer: Composer, modifier: androidx.compose.ui.Modifier, width: Float, spacerComposer: Composer, changed: Int) =
        ComposerHelper.endNodeAndWidthSpacer(composer, modifier, width, spacerComposer, changed)

    /** Closes the open node (a column's content), then a Spacer of [height] under it. */
    @JvmStatic
    fun columnSpacer(composer: Composer, modifier: androidx.compose.ui.Modifier, height: Float, spacerComposer: Composer, changed: Int) {
        composer.endNode()
        unnamed.joins.ComposeInternals.spacer(androidx.compose.foundation.layout.d.g(modifier, height), spacerComposer, changed)
    }

    /** A data class's hash step for a Color field: (hash + Color.hashCode()) * factor. */
    @JvmStatic
    fun hashCombineLong(hash: Int, color: Long, factor: Int): Int = (hash + color.toULong().hashCode()) * factor

    /** Four appends of Validity's toString. */
    @JvmStatic
    fun appendValidityParts(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
        builder.append(first).append(second).append(third).append(fourth)
    }

    /** `value + suffix` (an R8 string-concat outline; PosterTagsKt's percentage). */
    @JvmStatic
    fun intWithSuffix(value: Int, suffix: String): String = "$value$suffix"

    /** Whether a key event (checked non-null as [name]) is of key event type [type] (KeyNavigationGridHandler/ListHandler). */
    @JvmStatic
    fun hasType(event: android.view.KeyEvent, name: String, same: android.view.KeyEvent, type: Int): Boolean =
        keyEventHasType(event, name, same, type)

    /** [hasType] under KeyNavigationHandler2's name (type 2: KeyDown). */
    @JvmStatic
    fun isKeyDown(event: android.view.KeyEvent, name: String, same: android.view.KeyEvent, type: Int): Boolean =
        keyEventHasType(event, name, same, type)
}
