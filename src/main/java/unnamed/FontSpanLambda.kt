/*
 * Implements a single three-argument function object whose integer kind picks one of three bodies.
 * Kind 1 forwards each accepted change to a counter pair and queues a timed delta event for a
 * collector coroutine, which it starts when first needed. Kind 0 measures a child, and during
 * lookahead it may report a zero size. Any other kind resolves a typeface from a span style and
 * sets it over a range of text.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Three-argument lambda shared by several call sites; [kind] selects which body runs.
 */
class FontSpanLambda(
    val kind: Int,
    val target: Any?,
    val action: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Each body casts its arguments to the types its kind expects, so passing the wrong argument
     * types for a kind throws ClassCastException.
     */
    override fun invoke(receiver: Any?, p0: Any?, l: Any?): Any? {
        when (kind) {
            1 -> {
                val message = receiver as Candidate
                val oldFloat = p0 as Candidate
                val grayUs = (l as Duration).packed

                val predicate = target as FlingTarget
                val shouldWake = predicate.acceptsChange.invoke(message) as Boolean

                // A rejected change returns here before any state is touched.
                if (!shouldWake) {
                    return Unit
                }

                // isCollecting is set before the launch, so later accepted changes reuse the
                // running collector instead of starting another one. The unlimited channel is
                // created only once.
                if (!predicate.isCollecting) {
                    predicate.isCollecting = true
                    if (predicate.deltas == null) {
                        predicate.deltas = Channel(Channel.UNLIMITED)
                    }
                    predicate.coroutineScope.launch {
                        FlingCollectTask(predicate)
                    }
                }

                in_seqSendUpdate(action as CounterPair, message)

                val currentTime = Duration.combine(oldFloat.position, grayUs)

                // Because the channel has unlimited capacity, trySend does not fail for lack of
                // buffer space.
                predicate.deltas?.trySend(DeltaEvent(currentTime))

                return Unit
            }
            0 -> {
                val measureResult = receiver as LayoutMeasureScope
                val measurable = p0 as LayoutMeasurable
                val constraints = (l as LayoutConstraints).value

              
                val subPlaceable = measurable.measure(constraints)

                // While looking ahead, the size is zero unless the predicate accepts the current state
                val packedSize: Long = if (measureResult.isLookingAhead) {
                    val outerShouldPlace = (target as (Any?) -> Any?).invoke(
                        (action as Animator2).current.value
                    ) as Boolean
                    // A rejected state yields 0L, which unpacks to a size of 0 by 0.
                    if (outerShouldPlace) {
                        Bounds.pack(subPlaceable.width, subPlaceable.height)
                    } else {
                        0L
                    }
                } else {
                    Bounds.pack(subPlaceable.width, subPlaceable.height)
                }

                // Unpack the 64-bit size into Width and Height
                val outerWidth = (packedSize shr 32).toInt()
                // This unpacking reads the width from the high 32 bits and the height from the low
                // 32 bits.
                val outerHeight = (packedSize and 0xFFFFFFFFL).toInt()

               
                val outerContent = PlacementBlock(subPlaceable, 2)

                return measureResult.layout(
                    outerWidth,
                    outerHeight,
                    HandleField.instance,
                    outerContent
                )
            }
            else -> {
                // Reached for every kind other than 0 and 1.
                val spanStyle = receiver as TextSpanStyle
                
			    val start = (p0 as Number).toInt()
			    val end = (l as Number).toInt()
			
			    // Resolve requested values or fallback to defaults
			    val fontWeight = spanStyle.fontWeight ?: TextStyleHolder.defaultWeight
			    // A missing style falls back to code 0, and a missing synthesis falls back to code
			    // 1.
			    val fontStyle = FontStyleCode(spanStyle.fontStyle?.code ?: 0)
			    val fontSynthesis = FontSynthesisCode(spanStyle.fontSynthesis?.code ?: 1)
			
			    val requestedTypeface = (action as (Any?, Any?, Any?, Any?) -> Any?).invoke(
			        spanStyle.fontFamily,
			        fontWeight,
			        fontStyle,
			        fontSynthesis
			    ) as Typeface
			
			    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either end of the range outside
			    // the span.
			    val linearTypefaceSpan = CustomTypefaceSpan(requestedTypeface, 1)
			
			    // Apply the span to the text
			    (target as Spannable).setSpan(linearTypefaceSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
   
                return Unit
            }


        }
    }
}
