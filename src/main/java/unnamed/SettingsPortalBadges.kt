/*
 * Draws round badges for a Compose settings screen by driving the Composer directly: each
 * composable opens a restart group, works out which arguments changed, and skips its body when
 * nothing did. The add badge is a tappable circle with an icon and a label. The portal badge shows
 * a code, a name and a status dot; it scales up and gains a ring when focused, and sends key and
 * pointer input to its click and long-click callbacks. Both build a Column node with a nested Box
 * node and close them innermost first. Sizes switch between two sets on DeviceProfile.isCompact().
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import com.prisator.x.client.data.model.Portal
import com.prisator.x.client.data.shortcode.ShortCodeMeta
import com.prisator.x.client.data.shortcode.ShortCodePrefs
import java.util.Locale

/**
 * Forwards every argument unchanged to ValuePanel and adds the fixed flag values 25088 and 0, so
 * callers never supply the composer bookkeeping themselves.
 */
fun ValuePanelDefaults(
    state: SettingsSection,
    index: Int,
    spec: ValueSpec,
    action: lG,
    handler: ValueHandler,
    modifier: Modifier,
    composer: Composer
) {
    ValuePanel(state, index, spec, action, handler, modifier, composer, 25088, 0)
}

/**
 * Draws a circular add button, with a label under it, that runs onClick when tapped; highlighted
 * switches its fill, border and icon tint to the accent colours.
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
private fun RoundAddBadge(
    highlighted: Boolean,
    onClick: lG,
    composer: Composer,
    changed: Int
) {
    // The restart group lets Compose re-run just this function later; the matching endRestartGroup
    // at the bottom must run on every path, including the skip path.
    val restartComposer: Composer = composer.startRestartGroup(167246698)
    var dirty: Int
    // When the caller left the two low bits empty, the function compares highlighted itself: 4
    // means it differs from the last composition and 2 means it is the same.
    if ((changed and 6) == 0) {
        dirty = (if (restartComposer.changed(highlighted)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // onClick is compared by instance, giving 32 for a new lambda and 16 for the same one.
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(onClick)) 32 else 16
    }
    // Both arguments unchanged gives 2 or 16 = 18, and 18 and 0x13 is 18, so the body is skipped
    // while the composer allows skipping. A changed highlighted gives 4 or 16 = 20, and 20 and
    // 0x13 is 16, so the badge redraws.
    if ((dirty and 0x13) == 18 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                167246698, dirty, -1,
                "com.prisator.x.client.ui.settings.RoundAddBadge (SettingsScreen.kt:1058)"
            )
        }
        // The compact flag is read once and picks every size below: a 54 circle instead of 84, 70
        // against 110, a 22 icon instead of 34, and smaller text.
        val compact: Boolean = DeviceProfile.isCompact()
        val badgeSize: Float = if (compact) 54f else 84f
        val centerHorizontally: Dd = Xe.w
        val modifierCompanion: Modifier = Modifier
        val columnModifier: Modifier =
            androidx.compose.foundation.layout.d.q(modifierCompanion, 0.0f, if (compact) 70f else 110f, 1)
        val columnPolicy: MeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, centerHorizontally, restartComposer, 48)
        val keyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0)
        val locals: CompositionLocalMap = restartComposer.currentCompositionLocalMap
        val materializedColumn: Modifier = ModifierLayoutHelper.materialize(restartComposer, columnModifier)
        val nodeFactory: NodeFactory<Any?> = ComposeNodeFactories.nodeConstructor
        // Node emission needs a real Applier; otherwise invalidApplier is called before any node
        // is started.
        if (restartComposer.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        restartComposer.startReusableNode()
        // On first composition a new node is created; on recomposition the existing node is
        // reused, so the setters below only update it.
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        val columnUpdater: Composer = Updater.constructor_impl(restartComposer)
        val setMeasurePolicy: ViewFactoryFunction = ComposeNodeFactories.setMeasurePolicy
        Updater.set_impl_2(columnUpdater, columnPolicy, setMeasurePolicy)
        val setLocals: ViewFactoryFunction = ComposeNodeFactories.setLocals
        Updater.set_impl_2(columnUpdater, locals, setLocals)
        val setKeyHash: ViewFactoryFunction = ComposeNodeFactories.setKey
        // The key hash is written only on insert or when the stored value differs, which avoids an
        // update on every recomposition.
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != keyHash) {
            ComposeUtils.setCompositeKeyHash(keyHash, columnUpdater, keyHash, setKeyHash)
        }
        val setModifier: ViewFactoryFunction = ComposeNodeFactories.setModifier
        Updater.set_impl_2(columnUpdater, materializedColumn, setModifier)
        val center: Alignment = CompositeAlignmentSpec.Center
        val sizeModifier: Modifier = androidx.compose.foundation.layout.d.l(modifierCompanion, badgeSize)
        // Highlighted selects the accent fill; otherwise the surface colour is used.
        val background: Long = if (highlighted) ColorListFactory.accentColor else ColorListFactory.surfaceColor
        val circle: ko0 = CornerRadii.shape
        val backgroundModifier: Modifier = androidx.compose.foundation.a.b(sizeModifier, background, circle)
        val borderWidth: Float = if (compact) 1.5f else 2f
        val borderColor: Long
        if (highlighted) {
            borderColor = ColorListFactory.accentColor
        } else {
            // The unhighlighted border is white at 30% alpha, so the circle stays outlined even
            // without the accent.
            borderColor = ColorValue.withAlpha(0.3f, ColorValue.white)
        }
        // The border is applied after the background so it is drawn on the circular shape; onClick
        // and half the badge size, the circle's radius, are passed to UG.z with it.
        val boxModifier: Modifier = UG.z(ShapeModifiers.border(backgroundModifier, borderWidth, borderColor, circle), badgeSize / 2, onClick)
        val boxPolicy: MeasurePolicy = BoxComposables.boxMeasurePolicy(center, false)
        val boxKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0)
        val boxLocals: CompositionLocalMap = restartComposer.currentCompositionLocalMap
        val materializedBox: Modifier = ModifierLayoutHelper.materialize(restartComposer, boxModifier)
        if (restartComposer.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        val boxUpdater: Composer =
            ComposeHelpers.setupNode(restartComposer, boxPolicy, setMeasurePolicy, boxLocals, setLocals)
        if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
            ComposeUtils.setCompositeKeyHash(boxKeyHash, boxUpdater, boxKeyHash, setKeyHash)
        }
        Updater.set_impl_2(boxUpdater, materializedBox, setModifier)
        // The icon is declared inside the Box, so the Box's centre alignment places it in the
        // middle of the circle.
        val addIcon: IconVector = DP0.v()
        val iconTint: Long = if (highlighted) ColorListFactory.onAccentColor else ColorValue.white
        IconComposables.Icon_ww6aTOc(
            addIcon,
            "Add",
            androidx.compose.foundation.layout.d.l(modifierCompanion, if (compact) 22f else 34f),
            iconTint,
            restartComposer, 48, 0
        )
        // This closes the Box node; the spacer and label that follow are therefore children of the
        // Column and sit under the circle.
        restartComposer.endNode()
        SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, if (compact) 4f else 6f), restartComposer, 0)
        val label = if (compact) "Add" else "Add New"
        TextComposables.Text__4IGK_g(
            label,
            null, ColorListFactory.secondaryTextColor,
            TextUnits.sp(if (compact) 9 else 12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, restartComposer, 0, 0, 131058
        )
        // This closes the Column node, the outer node opened first.
        restartComposer.endNode()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
    // A null scope means there is nothing to restart; otherwise the lambda keeps the same
    // arguments and the original changed bits so Compose can re-invoke this badge alone.
    val endRestartGroup: ScopeUpdateScope? = restartComposer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(BadgeRestartLambda(highlighted, onClick, changed, 1))
    }
}

/**
 * Draws a portal badge: a gradient circle holding the code, a corner status dot, and the name
 * below. Focus enlarges the badge and fades in a white ring, and key and pointer handlers route
 * input to onClick and onLongClick.
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
private fun RoundPortalBadge(
    code: String,
    name: String,
    active: Boolean,
    onClick: lG,
    onLongClick: lG,
    composer: Composer,
    changed: Int
) {
    val restartComposer: Composer = composer.startRestartGroup(1244056649)
    var dirty: Int
    // Each of the five parameters gets its own 3-bit slot in dirty, at masks 6, 0x30, 0x180, 0xc00
    // and 0x6000. In each slot the higher value marks a change and the lower one no change.
    if ((changed and 6) == 0) {
        dirty = (if (restartComposer.changed(code)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restartComposer.changed(name)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (restartComposer.changed(active)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (restartComposer.changedInstance(onClick)) 2048 else 1024
    }
    val flags: Int = if ((changed and 0x6000) == 0) {
        dirty or if (restartComposer.changedInstance(onLongClick)) 16384 else 8192
    } else {
        dirty
    }
    // With all five unchanged the bits are 2+16+128+1024+8192 = 9362, which equals flags and
    // 0x2493, so the body is skipped; any changed argument breaks the match and forces a redraw.
    if ((flags and 0x2493) == 9362 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                1244056649,
                flags,
                -1,
                "com.prisator.x.client.ui.settings.RoundPortalBadge (SettingsScreen.kt:921)"
            )
        }
        // The press-start time (0L) and the long-press flag (false) are remembered once and
        // survive recompositions. They are handed to the key handler so it can keep state across
        // key events.
        restartComposer.startReplaceGroup(1068594635)
        var pressStartValue: Any? = restartComposer.rememberedValue()
        val companion = Composer.Companion
        if (pressStartValue === companion.Empty) {
            pressStartValue = mutableStateOf(0L)
            restartComposer.updateRememberedValue(pressStartValue)
        }
        @Suppress("UNCHECKED_CAST")
        val pressStartState = pressStartValue as MutableState<Long>
        var longPressValue: Any? = ComposeUtils.nextRememberedValue(restartComposer, 1068600462)
        if (longPressValue === companion.Empty) {
            longPressValue = mutableStateOf(false)
            restartComposer.updateRememberedValue(longPressValue)
        }
        @Suppress("UNCHECKED_CAST")
        val longPressState = longPressValue as MutableState<Boolean>
        // The interaction source is remembered as well, so focus state keeps the same source from
        // one recomposition to the next.
        val interactionValue: Any? = ComposeUtils.nextRememberedValue(restartComposer, 1068602331)
        val interactionSource = (if (interactionValue === companion.Empty) {
            ComposeHelpers.rememberInteractionSource(restartComposer)
        } else {
            interactionValue
        }) as MutableInteractionSource
        restartComposer.endReplaceGroup()
        // Focus drives both animations. Scale goes from 1.0 to 1.12 with the given spring values,
        // and ring goes from 0 to 1; ring later becomes the alpha of the white ring colour.
        val focused: State<Boolean> = FocusInteractionKt.collectIsFocusedAsState(interactionSource, restartComposer, 6)
        val scale: State<Float> = AnimateAsStateKt.animateFloatAsState(
            if (focused.value) 1.12f else 1.0f,
            UG.Z(0.5f, 400.0f, null, 4),
            0.0f, "portal-badge-scale", null, restartComposer, 3120, 20
        )
        val ring: State<Float> = AnimateAsStateKt.animateFloatAsState(
            if (focused.value) 1.0f else 0.0f,
            null, 0.0f, "portal-badge-ring", null, restartComposer, 3072, 22
        )
        // Column setup matches RoundAddBadge, with the same compact sizes and the same order of
        // node setters.
        val compact: Boolean = DeviceProfile.isCompact()
        val badgeSize: Float = if (compact) 54f else 84f
        val centerHorizontally: Dd = Xe.w
        val modifierCompanion: Modifier = Modifier
        val columnModifier: Modifier =
            androidx.compose.foundation.layout.d.q(modifierCompanion, 0.0f, if (compact) 70f else 110f, 1)
        val columnPolicy: MeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.top, centerHorizontally, restartComposer, 48)
        val keyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0)
        val locals: CompositionLocalMap = restartComposer.currentCompositionLocalMap
        val materializedColumn: Modifier = ModifierLayoutHelper.materialize(restartComposer, columnModifier)
        val nodeFactory: NodeFactory<Any?> = ComposeNodeFactories.nodeConstructor
        if (restartComposer.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        val columnUpdater: Composer = Updater.constructor_impl(restartComposer)
        val setMeasurePolicy: ViewFactoryFunction = ComposeNodeFactories.setMeasurePolicy
        Updater.set_impl_2(columnUpdater, columnPolicy, setMeasurePolicy)
        val setLocals: ViewFactoryFunction = ComposeNodeFactories.setLocals
        Updater.set_impl_2(columnUpdater, locals, setLocals)
        val setKeyHash: ViewFactoryFunction = ComposeNodeFactories.setKey
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != keyHash) {
            ComposeUtils.setCompositeKeyHash(keyHash, columnUpdater, keyHash, setKeyHash)
        }
        val setModifier: ViewFactoryFunction = ComposeNodeFactories.setModifier
        Updater.set_impl_2(columnUpdater, materializedColumn, setModifier)
        val center: Alignment = CompositeAlignmentSpec.Center
        val sizeModifier: Modifier = androidx.compose.foundation.layout.d.l(modifierCompanion, badgeSize)
        // The layer lambda captures the scale State itself, not scale.value. It is rebuilt only
        // when a different State object arrives, not on every animation frame.
        restartComposer.startReplaceGroup(718476068)
        val scaleChanged: Boolean = restartComposer.changed(scale)
        var layerValue: Any? = restartComposer.rememberedValue()
        if (scaleChanged || layerValue === companion.Empty) {
            layerValue = StateLayerLambda(scale, 3)
            restartComposer.updateRememberedValue(layerValue)
        }
        val scaleLayer = layerValue as (Any?) -> Any?
        restartComposer.endReplaceGroup()
        val scaledModifier: Modifier = LayerModifiers.graphicsLayer(sizeModifier, scaleLayer)
        val gradientColors: List<Xj>
        // Active and inactive badges use two different two-colour lists; each pair feeds M9.D to
        // build the gradient.
        if (active) {
            val topColor = ZZ.c(4284922730L)
            val top = Xj(topColor)
            val bottomColor = ZZ.c(4281236786L)
            gradientColors = listOf(top, Xj(bottomColor))
        } else {
            val topColor = ZZ.c(4285235176L)
            val top = Xj(topColor)
            val bottomColor = ZZ.c(4279903102L)
            gradientColors = listOf(top, Xj(bottomColor))
        }
        val gradient: xj0 = M9.D(gradientColors, 0L, 0.0f, 14)
        val circle: ko0 = CornerRadii.shape
        val gradientModifier: Modifier = androidx.compose.foundation.a.a(scaledModifier, gradient, circle, 4)
        val ringWidth: Float
        // Ring width: focused gives 2 or 4 and beats everything else; an unfocused active badge
        // gets 2 or 3; an unfocused inactive badge gets 0, so it has no ring.
        if (!focused.value) {
            if (active) {
                ringWidth = if (compact) 2f else 3f
            } else {
                ringWidth = 0f
            }
        } else {
            ringWidth = if (compact) 2f else 4f
        }
        // While focused, the ring is white with alpha from the animated ring value, so it fades
        // in. When not focused it is the active colour, or transparent for an inactive badge.
        val ringColor: Long = if (focused.value) {
            ColorValue.withAlpha(ring.value, ColorValue.white)
        } else {
            if (active) ColorListFactory.activeColor else ColorValue.transparent
        }
        val ringModifier: Modifier = ShapeModifiers.border(gradientModifier, ringWidth, ringColor, circle)
        restartComposer.startReplaceGroup(718542927)
        // 16384 in the long-click slot or 2048 in the click slot means that callback instance
        // changed. Either one rebuilds the key handler so it never calls a stale lambda.
        val longClickBits = flags and 0xe000
        val clickBits = flags and 0x1c00
        val keyLambdaStale = (if (longClickBits == 16384) 1 else 0) or (if (clickBits == 2048) 1 else 0)
        var keyValue: Any? = restartComposer.rememberedValue()
        // A fresh handler is also made when nothing is remembered yet. It captures both callbacks
        // and both remembered press states.
        if (keyLambdaStale != 0 || keyValue === companion.Empty) {
            val keyHandler = BadgeKeyLambda(onLongClick, onClick, pressStartState, longPressState, 3)
            restartComposer.updateRememberedValue(keyHandler)
            keyValue = keyHandler
        }
        val onKey = keyValue as (Any?) -> Any?
        restartComposer.endReplaceGroup()
        val keyModifier: Modifier = KeyModifiers.onPreviewKeyEvent(ringModifier, onKey)
        val trueFlag = 1
        // The same interactionSource that collectIsFocusedAsState reads is passed here.
        val focusModifier: Modifier = androidx.compose.foundation.d.c(keyModifier, false, interactionSource, 1)
        val pointerKey: Unit = Unit
        restartComposer.startReplaceGroup(718591970)
        val longClickChanged: Int
        if (longClickBits == 16384) {
            longClickChanged = 1
        } else {
            longClickChanged = 0
        }
        // Rebuilds the pointer handler under the same rule as the key handler: either callback
        // instance changed, or nothing is remembered yet. This handler receives only the two
        // callbacks, not the press states.
        val pointerLambdaStale = (if (clickBits != 2048) 0 else trueFlag) or longClickChanged
        var pointerValue: Any? = restartComposer.rememberedValue()
        if (pointerLambdaStale != 0 || pointerValue === companion.Empty) {
            pointerValue = BadgePointerLambda(onLongClick, onClick, null)
            restartComposer.updateRememberedValue(pointerValue)
        }
        val pointerHandler = pointerValue as (Any?, Any?) -> Any?
        restartComposer.endReplaceGroup()
        // The pointer handler is installed with the constant Unit as its key.
        val badgeModifier: Modifier = CB0.a(focusModifier, pointerKey, pointerHandler)
        val boxPolicy: MeasurePolicy = BoxComposables.boxMeasurePolicy(center, false)
        val boxKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0)
        val boxLocals: CompositionLocalMap = restartComposer.currentCompositionLocalMap
        // Materialising after every modifier is chained keeps the scale, gradient, ring, key and
        // focus layers in the order they were built.
        val materializedBox: Modifier = ModifierLayoutHelper.materialize(restartComposer, badgeModifier)
        if (restartComposer.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        val boxUpdater: Composer =
            ComposeHelpers.setupNode(restartComposer, boxPolicy, setMeasurePolicy, boxLocals, setLocals)
        if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
            ComposeUtils.setCompositeKeyHash(boxKeyHash, boxUpdater, boxKeyHash, setKeyHash)
        }
        Updater.set_impl_2(boxUpdater, materializedBox, setModifier)
        val boxScope: androidx.compose.foundation.layout.b = androidx.compose.foundation.layout.b.a
        // A blank code, including one of only spaces, is shown as "?" so the circle is never
        // empty.
        val shownCode = if (code.isBlank()) "?" else code
        val white: Long = ColorValue.white
        TextComposables.Text__4IGK_g(
            shownCode, null, white, if (compact) TextUnits.sp(16) else TextUnits.sp(26), null, NE.p, null, 0L, null, null, 0L, 0, false,
            0, 0, null, null, restartComposer, 196992, 0, 131026
        )
        // Status dot in the corner of the badge.
        BoxComposables.Box(
            ShapeModifiers.border(
                androidx.compose.foundation.a.b(
                    boxScope.align(
                        androidx.compose.foundation.layout.d.l(modifierCompanion, if (compact) 12f else 18f),
                        Xe.r
                    ),
                    if (active) ColorListFactory.activeColor else ColorListFactory.inactiveColor,
                    circle
                ),
                if (compact) 1.5f else 2f,
                ZZ.c(4278850096L),
                circle
            ),
            restartComposer, 0
        )
        // This ends the Box, so the spacer, name and hint below stack in the Column under the
        // circle.
        restartComposer.endNode()
        SpacerComposables.Spacer(androidx.compose.foundation.layout.d.g(modifierCompanion, if (compact) 4f else 6f), restartComposer, 0)
        // The name is grey when inactive. (flags shr 3) and 0xe moves the name's slot 0x30 into
        // Text's first slot: an unchanged name, 16, becomes 2.
        TextComposables.Text__4IGK_g(
            name,
            null, if (active) white else ColorListFactory.secondaryTextColor,
            if (compact) TextUnits.sp(9) else TextUnits.sp(12), null, if (active) NE.o else NE.f,
            null, 0L, null, null, 0L, 2, false, 1, 0, null, null, restartComposer, (flags shr 3) and 0xe, 3120, 120786
        )
        restartComposer.startReplaceGroup(718632696)
        // The "long-press = menu" hint is left out on compact devices.
        if (!compact) {
            TextComposables.Text__4IGK_g(
                "long-press = menu", null, ColorListFactory.hintTextColor,
                TextUnits.sp(9), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, restartComposer, 3078, 0, 131058
            )
        }
        // Closes the Column in place of the separate endNode call that RoundAddBadge makes;
        // traceEventEnd runs only when this returns true.
        if (ComposeUtils.closeNodeAndCheckTrace(restartComposer)) {
            ComposerKt.traceEventEnd()
        }
    }
    // As in RoundAddBadge, the restart lambda gets all five arguments plus the original changed
    // bits so Compose can re-run this badge alone.
    val endRestartGroup: ScopeUpdateScope? = restartComposer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(PortalBadgeRestartLambda(code, name, active, onClick, onLongClick, changed))
    }
}
