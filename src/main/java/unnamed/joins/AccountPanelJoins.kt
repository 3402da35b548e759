// Joins: the names of AccountPanelContent.java (the account and app-info panels) that no join had yet and that shadow
// nothing of Compose's in package unnamed (its Color, Text, Box... are in AccountPanelShadowJoins.kt).
package unnamed

import android.content.ContextWrapper
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.prisator.x.client.AppCoreXApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** kotlin.ranges' coercions, Modifier.rotate, and the cached hexagon icon of the app version tile. */
object UiUtils {
    @JvmStatic
    fun coerceAtMost(value: Float, max: Float): Float = value.coerceAtMost(max)

    @JvmStatic
    fun coerceAtLeast(value: Long, min: Long): Long = value.coerceAtLeast(min)

    @JvmStatic
    fun rotate(modifier: Modifier, degrees: Float): UiModifier = modifier.unwrap().rotate(degrees).ui()

    @JvmField
    var hexagonIcon: unnamed.joins.account.ImageVector? = null
}

/** BorderKt.border(width in dp, colour, shape) and RectangleShapeKt.RectangleShape. */
object Borders {
    @JvmField val RECTANGLE_SHAPE: Shape = RectangleShape

    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): UiModifier =
        modifier.unwrap().border(width.dp, color.toColor(), shape.unwrap()).ui()
}

/** RowScopeInstance: weight() inside a Row. */
class RowScopeInstance private constructor() {
    fun weight(weight: Float, fill: Boolean): UiModifier = with(RowScopeHolder.scope) { Modifier.weight(weight, fill).ui() }

    companion object {
        @JvmField val INSTANCE = RowScopeInstance()
    }
}

/** RowScope's only instance, reached through a Row's content lambda type. */
private object RowScopeHolder {
    val scope: RowScope = Class.forName("androidx.compose.foundation.layout.RowScopeInstance")
        .getField("INSTANCE").get(null) as RowScope
}

/** The active MAC id as the account panels read it ([macId] null when none is set). */
class LongHolder(@JvmField val macId: String?)

/** The account panels' view of the app: a Context (for SnGenerator) with the MAC id repository. */
class AppContainer private constructor(private val app: AppCoreXApp) : ContextWrapper(app) {
    fun getMacIdRepo(): MacIds = MacIds(app.macIdRepo)

    /** The MAC id repository, its active id as a [LongHolder]. */
    class MacIds(private val repo: MacIdRepository) {
        fun observe(): Flow<LongHolder?> = repo.observe().map { record -> record?.let { LongHolder(it.mac) } }
    }

    companion object {
        @JvmStatic
        fun instance(): AppContainer = AppContainer(AppCoreXApp.instance)
    }
}

/** StringsKt.trim and isBlank. */
object StringsKt {
    @JvmStatic
    fun trim(text: String): CharSequence = text.trim()

    @JvmStatic
    fun isBlank(text: String): Boolean = text.isBlank()
}

/** listOf(Color...) for a gradient's colours. */
object CollectionsHelper {
    @JvmStatic
    fun listOf(colors: Array<unnamed.joins.account.Color>): List<androidx.compose.ui.graphics.Color> = colors.map { it.toRealColor() }
}

/** kotlin.NoWhenBranchMatchedException. */
class NoBranchMatchedException(@Suppress("UNUSED_PARAMETER") unused: Int) : RuntimeException()

/** ComposeUiNode.Companion's holder (its interface is internal): read for its class only. */
object UiNodeCompanionHolder {
    @JvmField val companion: Any = unnamed.joins.ComposeInternals.uiNodeCompanion()
}

/** The inlined Layout()'s key-hash update, string concatenations, and the close of a replace group and its node. */
object ComposeKeyUpdater {
    @JvmStatic
    fun updateAndApply(hash: Int, composer: Composer, currentValue: Int, block: ComposerSetter) =
        ComposeUtils.updateAndApply(hash, composer, currentValue, block)

    @JvmStatic
    fun concatWithFloat(first: String, value: Float, last: String): String = "$first$value$last"

    @JvmStatic
    fun concat(first: String, second: String): String = first + second

    @JvmStatic
    fun endGroupsAndCheckTracing(composer: Composer): Boolean {
        composer.endReplaceGroup()
        composer.endNode()
        return isTraceInProgress()
    }
}
