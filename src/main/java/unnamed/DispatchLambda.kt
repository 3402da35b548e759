/*
 * Packs many small Compose callbacks into one class: the constructor stores an integer kind plus
 * two untyped captures, owner and arg, and invoke casts its one input and the captures to whatever
 * that kind expects before running it. The branches cover layout placement, clipped drawing,
 * touch, key and fling input, text-selection menus, disposable effects that register state, and a
 * cache update. Most return EmptyResult.INSTANCE, kind 7 returns a Boolean, and the effect kinds
 * return a DisposableResult or SimpleDisposable. Kind 9 builds a kind-8 instance, so those two run
 * as a pair.
 */
package unnamed

import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import java.lang.reflect.Field

// Shared lambda body; [kind] selects which behaviour runs.
class DispatchLambda(
    val kind: Int,
    val owner: Any?,
    val arg: Any?,
) : ComposeLambdaBase(1), UnaryFunction {

    /**
     * Builds a kind-6 instance with the callback as owner and Converters.floatConverter as arg, so
     * the kind-6 branch converts velocity with that converter.
     */
    constructor(callback: PairCallback) : this(6, callback, Converters.floatConverter)

    /**
     * Each kind casts input, owner and arg to fixed types, so pairing a kind with the wrong
     * captures throws ClassCastException at the first mismatched cast.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val context = input as PlacementContext
            val config = arg as RampConfig
            // Progress is negated before scaling, so the item moves against the progress: with
            // progress 0.25 and extent 100, x is roundToInt(-25.0) = -25.
            val progress = -(config.progress.current() as Number).toFloat()
            val x = MathUtil.roundToInt(config.extent() * progress)
            PlacementContext.placeRelativeDefault(context, owner as PlacedItem, x, null, 12)
            EmptyResult.INSTANCE
        }
        1 -> {
            val drawScope = input as DrawingScope
            val size = ((owner as Callback).invoke() as Size2).packed
            val width = Size2.width(size)
            // A zero or negative width skips clipping, and the else branch draws the content
            // unclipped.
            if (width > 0.0f) {
                val spacing = OutlineDefaults.labelSpacing
                val scope = drawScope as LayoutDrawScope
                val gap = scope.toPx(spacing)
                // Start is the padding in pixels for the current layout direction minus one gap,
                // so the clip begins one gap before the label.
                val start = scope.toPx((arg as ScrollStateData).paddingFor(scope.getLayoutDirection())) - gap
                val two = 2f
                // Example: gap 4, padding 16 gives start 12, and a label width of 40 gives right =
                // 4*2 + 52 = 60.
                var right = gap * two + (width + start)
                val layoutDirection = scope.getLayoutDirection()
                val canvasScope = scope.canvasScope
                // In left-to-right layouts, left is start clamped to at least 0, which is 12 in
                // the example. In right-to-left layouts, left is mirrored from the canvas width,
                // so a canvas 200 wide gives 200 - 60 = 140.
                val left = when (layoutDirection) {
                    LayoutDir.Rtl -> Size2.width(canvasScope.getSize()) - right
                    else -> RangeUtil.coerceAtLeast(start, 0.0f)
                }
                // Right is mirrored only for Rtl, after left has used the unmirrored value: with
                // the same numbers, right becomes 200 - 12 = 188.
                when (scope.getLayoutDirection()) {
                    LayoutDir.Rtl -> right = Size2.width(canvasScope.getSize()) - RangeUtil.coerceAtLeast(start, 0.0f)
                    else -> {}
                }
                val height = Size2.height(size)
                // The clip band is centred on y = 0, so a label height of 20 clips from -10 to 10.
                val top = -height / two
                val bottom = height / two
                val context = canvasScope.drawContext
                val previousSize = context.getSize()
                // The canvas is saved before clipping, and the finally block calls
                // DrawingContexts.restore with the size read before clipping, even when
                // drawContent throws.
                context.getCanvas().save()
                try {
                    (context.transform as DrawingTransform).clipRect(left, top, right, bottom, 0)
                    scope.drawContent()
                } finally {
                    DrawingContexts.restore(context, previousSize)
                }
            } else {
                (drawScope as LayoutDrawScope).drawContent()
            }
            EmptyResult.INSTANCE
        }
        2 -> {
            val ev = input as MotionEvent
            val filter = arg as TouchInteropFilter
            // Only the first event of a gesture (actionMasked 0 is MotionEvent.ACTION_DOWN) stores
            // its handled result in dispatchMode; the return value of every later event is
            // ignored.
            if (ev.actionMasked == 0) {
                val handled = filter.onTouchEvent.invoke(ev) as Boolean
                (owner as TouchDispatch).dispatchMode = if (handled) 2 else 3
            } else {
                filter.onTouchEvent.invoke(ev)
            }
            EmptyResult.INSTANCE
        }
        3 -> {
            val velocity = (input as LongValue).value
            // copyWith gets 0.0f with selector 1 for horizontal scrolling and selector 2 for every
            // other orientation.
            val velocity2 = if ((arg as ScrollHandler).orientation == ScrollAxis.Horizontal) {
                VelocityValues.copyWith(velocity, 0.0f, 1)
            } else {
                VelocityValues.copyWith(velocity, 0.0f, 2)
            }
            val handler = (owner as ScrollDelta).handler
            // Source is set before the branch so that nestedFling.dispatch reads the updated
            // value.
            handler.source = 1
            val nestedFling = handler.nestedFling
            // The nested fling is used only when one is attached and the scrollable can move in at
            // least one direction; in every other case performFling runs on the handler's own
            // fling behaviour.
            if (nestedFling != null && (handler.scrollableState.canScrollForward() || handler.scrollableState.canScrollBackward())) {
                nestedFling.dispatch(velocity2, handler.source, handler.flingScope)
            } else {
                ScrollHandler.performFling(handler, handler.flingBehavior, velocity2, 1)
            }
            EmptyResult.INSTANCE
        }
        4 -> {
            val candidate = input as Candidate
            val position = candidate.position
            val dispatcher = arg as MediaFactoryDispatcher
            // The candidate is consumed only when the owner reports its position as within the
            // dispatcher; otherwise it is left as it is.
            if ((owner as TouchProcessor).isWithin(position, dispatcher)) {
                candidate.consume()
            }
            EmptyResult.INSTANCE
        }
        5 -> {
            val context = input as PlacementContext
            val layerBlock = (arg as LayerNode).layerBlock
            // Places the item at x = 0 and passes the layer's layerBlock, unlike kind 0, which
            // passes null.
            PlacementContext.placeRelativeDefault(context, owner as PlacedItem, 0, layerBlock, 4)
            EmptyResult.INSTANCE
        }
        6 -> {
            val frame = input as AnimationFrame
            val value = frame.valueState.value
            // The velocity vector is converted back to the value type, so the callback receives
            // the current value and its velocity in the same type.
            val converted = (arg as ValueConverterImpl).convertFromVector.invoke(frame.velocityVector)
            (owner as PairCallback).invoke(value, converted)
            EmptyResult.INSTANCE
        }
        7 -> {
            val keyEvent: KeyEvent = (input as WrappedKeyEvent).nativeEvent
            val device = keyEvent.device
            var handled = false
            // Every check must pass: a non-null, non-virtual device with DPAD source, event type
            // 2, and a source other than SOURCE_KEYBOARD. If any fails, handled stays false.
            if (device != null && device.supportsSource(InputDevice.SOURCE_DPAD) && !device.isVirtual &&
                ComposeHelpers.typeEquals(KeyEvents.type(keyEvent), 2) && keyEvent.source != InputDevice.SOURCE_KEYBOARD
            ) {
                val focusController = owner as FocusController
                if (KeyCodes.matches(19, keyEvent)) {
                    handled = (focusController as androidx.compose.ui.focus.b).d(5)
                } else if (KeyCodes.matches(20, keyEvent)) {
                    handled = (focusController as androidx.compose.ui.focus.b).d(6)
                } else if (KeyCodes.matches(21, keyEvent)) {
                    handled = (focusController as androidx.compose.ui.focus.b).d(3)
                } else if (KeyCodes.matches(22, keyEvent)) {
                    handled = (focusController as androidx.compose.ui.focus.b).d(4)
                } else if (KeyCodes.matches(23, keyEvent)) {
                    // The soft keyboard is shown only when a controller exists, but this key
                    // reports handled as true even when there is none.
                    val keyboard = (arg as FocusKeyHandler).keyboardController
                    if (keyboard != null) {
                        (keyboard as SoftKeyboardImpl).show()
                    }
                    handled = true
                }
            }
            handled
        }
        8 -> {
            val drawScope = input as OutlineDrawScope
            // The colour is read again on every draw call, while the outline stays the one
            // captured when this lambda was built.
            val color = (arg as ColorSource).value()
            ComposeHelpers.drawOutline(drawScope, owner as ShapeOutline, color)
            EmptyResult.INSTANCE
        }
        9 -> {
            val cacheScope = input as DrawCacheScope
            val size = cacheScope.params.getSize()
            val layoutDirection = cacheScope.params.getLayoutDirection()
            // The outline is built once per cache pass from the current size and layout direction,
            // and the kind-8 lambda reuses it for every draw until the cache is rebuilt.
            val outline = (owner as OutlineShape).createOutline(size, layoutDirection, cacheScope)
            val drawOutline = DispatchLambda(8, outline, arg as FixedColorSource)
            cacheScope.onDraw(DrawLambda(0, drawOutline))
        }
        10 -> {
            input as DisposableEffectScope
            // Nothing is registered when the effect starts; the effect only returns a
            // DisposableResult holding the state and the holder.
            DisposableResult(8, owner as MutableState<*>, arg as InteractionHolder)
        }
        11 -> {
            val menu = input as MenuBuilder
            val selection = owner as SelectionController
            // A MaskedTransformation disables cut and copy. Paste and select-all do not check it.
            val masked = selection.transformation is MaskedTransformation
            val hasSelection = !TextRanges.isCollapsed(selection.currentValue().selection)
            val editable: State<*> = selection.editable
            // Cut needs a non-collapsed selection, an editable field and no masking.
            val canCut = hasSelection && (editable.value as Boolean) && !masked
            val menuState = arg as MenuState
            MenuBuilder.addItem(menu, MenuAction(1), canCut, SelectionMenuAction(menuState, selection, 0))
            val canCopy = hasSelection && !masked
            MenuBuilder.addItem(menu, MenuAction(2), canCopy, SelectionMenuAction(menuState, selection, 1))
            // Paste needs the field to be editable and a clipboard that has text; a null clipboard
            // disables it.
            val canPaste = (editable.value as Boolean) &&
                selection.clipboard.let { clipboard -> clipboard != null && (clipboard as AndroidClipboardAccess).hasText() }
            MenuBuilder.addItem(menu, MenuAction(3), canPaste, SelectionMenuAction(menuState, selection, 2))
            // Select-all is offered unless the selection already covers the whole text: with 5
            // characters of text and a selection of length 5, it is disabled.
            val canSelectAll = TextRanges.length(selection.currentValue().selection) !=
                selection.currentValue().annotatedText.text.length
            MenuBuilder.addItem(menu, MenuAction(4), canSelectAll, SelectionMenuAction(menuState, selection, 3))
            EmptyResult.INSTANCE
        }
        12 -> {
            val menu = input as MenuBuilder
            val edit = arg as TextEditSelection
            // Cut needs a selection and a field that is enabled, not read-only and not a password.
            // Copy, further down, drops the enabled and read-only checks.
            val canCut = !TextRanges.isCollapsed(edit.textState.currentValue().selection) &&
                edit.enabled && !edit.readOnly && !edit.isPassword
            val menuState = owner as MenuState
            MenuBuilder.addItem(menu, MenuAction(1), canCut, FieldMenuAction(menuState, edit, 0))
            val textState = edit.textState
            val canCopy = !TextRanges.isCollapsed(textState.currentValue().selection) && !edit.isPassword
            MenuBuilder.addItem(menu, MenuAction(2), canCopy, FieldMenuAction(menuState, edit, 1))
            val canPaste = edit.canPaste()
            MenuBuilder.addItem(menu, MenuAction(3), canPaste, FieldMenuAction(menuState, edit, 2))
            val canSelectAll = TextRanges.length(textState.currentValue().selection) != textState.currentValue().text.length
            // Select-all uses SharedMenuAction with 7, while the other three items use
            // FieldMenuAction.
            MenuBuilder.addItem(menu, MenuAction(4), canSelectAll, SharedMenuAction(menuState, edit, 7))
            EmptyResult.INSTANCE
        }
        13 -> {
            val context = input as PlacementContext
            // Either list may be null, and a null list places nothing.
            val pairs = owner as List<*>?
            if (pairs != null) {
                val size = pairs.size
                for (index in 0 until size) {
                    val pair = pairs[index] as Pair
                    PlacementContext.place(context, pair.first as PlacedItem, (pair.second as PixelOffset).packed)
                }
            }
            val deltas = arg as List<*>?
            if (deltas != null) {
                val size = deltas.size
                for (index in 0 until size) {
                    val pair = deltas[index] as Pair
                    val item = pair.first as PlacedItem
                    // A pair with a null callback places its item at packed offset 0L instead of
                    // calling the callback.
                    val callback = pair.second as Callback?
                    PlacementContext.place(context, item, if (callback != null) (callback.invoke() as PixelOffset).packed else 0L)
                }
            }
            EmptyResult.INSTANCE
        }
        14 -> {
            input as DisposableEffectScope
            val start = CoroutineStart.UNDISPATCHED
            val frameLoopJob = FrameLoopJob(arg as Controller, null)
            (owner as CoroutineScope).launch(start = start, block = frameLoopJob)
            SimpleDisposable(5)
        }
        15 -> {
            input as DisposableEffectScope
            val parent = owner as Controller
            val children = parent.childControllers
            val controller = arg as Controller
            // The child is added to the parent's list when the effect starts, and both are handed
            // to the DisposableResult.
            children.add(controller)
            DisposableResult(10, parent, controller)
        }
        16 -> {
            input as DisposableEffectScope
            DisposableResult(11, owner as Controller, arg as TransitionEntry)
        }
        17 -> {
            input as DisposableEffectScope
            val controller = owner as Controller
            val entries = controller.animationEntries
            val animation = arg as TransitionAnimation
            // The animation is appended to the controller's entries when the effect starts, and
            // both go into the DisposableResult.
            entries.add(animation)
            DisposableResult(12, controller, animation)
        }
        18 -> {
            val result = input as LoadResult
            val cache = owner as ResultCache
            val lock = cache.lock as LockObject
            val key = arg as CacheKey
            // Put and remove both run under the cache lock, so a result that is not cacheable also
            // drops any entry already stored for the key.
            synchronized(lock) {
                if (result.isCacheable()) {
                    (cache.store as ResultStore).put(key, result)
                } else {
                    (cache.store as ResultStore).remove(key)
                }
            }
            EmptyResult.INSTANCE
        }
        19 -> {
            (input as Number).toLong()
            val animatable = owner as FloatAnimatable
            // The delta is cleared before the callback runs, so a delta added during the callback
            // is kept for the next call and not lost.
            val delta = animatable.pendingDelta
            animatable.pendingDelta = 0f
            (arg as UnaryFunction).invoke(delta)
            EmptyResult.INSTANCE
        }
        20 -> {
            input as DisposableEffectScope
            val holder = owner as WindowInsetsHolder
            val count = holder.accessCount
            val view = arg as View
            // Listeners are installed only on the first access, when the count is 0. Insets are
            // requested again only if the view is already attached. The count then rises on every
            // access.
            if (count == 0) {
                val insetsField: Field = ViewInsetsCompat.insetsField
                val listener = holder.insetsListener
                ViewCompatInsets.setInsetsListener(view, listener)
                if (view.isAttachedToWindow) {
                    view.requestApplyInsets()
                }
                view.addOnAttachStateChangeListener(listener)
                ViewInsetsCompat.setAnimationCallback(view, listener)
            }
            holder.accessCount++
            DisposableResult(17, holder, view)
        }
        else -> {
            // For any other kind, the item is prepared against the context and then placed at the
            // origin plus its apparentOffset, using the node's zIndex.
            val context = input as PlacementContext
            val zIndex = (arg as ZIndexNode).zIndex
            val origin = OffsetFactory.create(0, 0)
            val item = owner as PlacedItem
            PlacementContext.prepare(item, context)
            item.placeAt(PixelOffset.plus(origin, item.apparentOffset), zIndex, null)
            EmptyResult.INSTANCE
        }
    }
}
