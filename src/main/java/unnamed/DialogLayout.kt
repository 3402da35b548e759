/*
 * Hosts a dialog's Compose content and, until its size is fixed, keeps that content within the
 * screen and sizes the window to fit it. The two layout passes share the sizeFixed flag. While it
 * is false, measureContent caps both dimensions at the screen size in pixels, and layoutContent
 * then copies the first child's measured size onto the window. Once it is true, both passes defer
 * to the base class.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

    internal class DialogLayout(
        context: Context,
        val window: Window,
    ) : BaseComposeView(context) {
        var sizeFixed = false

        /**
         * Snapshot state, so assigning a new lambda makes Content draw the new content on the next
         * recomposition.
         */
        val content = mutableStateOf<@Composable () -> Unit>({})

        @Composable
        override fun Content() {
            content.value()
        }

        override fun layoutContent(
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            changed: Boolean,
        ) {
            super.layoutContent(left, top, right, bottom, changed)

            if (!sizeFixed) {
                // With no child yet, the window keeps its current size.
                getChildAt(0)
                    ?.let {
                        val desiredWidth = it.measuredWidth
                        val desiredHeight = it.measuredHeight

                        window.setLayout(desiredWidth, desiredHeight)
                    }
            }
        }

        override fun measureContent(
            widthMeasureSpec: Int,
            heightMeasureSpec: Int,
        ) {
            if (sizeFixed) {
                super.measureContent(widthMeasureSpec, heightMeasureSpec)
            } else {
                val specWidth = context.getResources().displayMetrics.density.let {
                    val configWidth = context.getResources().configuration.screenWidthDp

                    // Example: screenWidthDp 400 at density 2.5 gives an AT_MOST spec of 1000 px,
                    // so the content may be narrower but never wider.
                    View.MeasureSpec.makeMeasureSpec(Math.round(configWidth * it), View.MeasureSpec.AT_MOST)
                }

                val specHeight =
                    context.getResources().displayMetrics.density.let {
                        val configHeight =
                            context.getResources().configuration.screenHeightDp
                        View.MeasureSpec.makeMeasureSpec(Math.round(configHeight * it), View.MeasureSpec.AT_MOST)
                    }
                super.measureContent(specWidth, specHeight)
            }
        }

        /**
         * A composition is created on attach only after shouldCreateComposition has been set true;
         * it starts false.
         */
        override val shouldCreateCompositionOnAttachedToWindow: Boolean
            get() = shouldCreateComposition

        var shouldCreateComposition = false
    }
