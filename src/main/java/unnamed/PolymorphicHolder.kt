/*
 * Holds one of several unrelated values in a single class, chosen by kind. The kinds are: 0 counts
 * taps, 1 is a color as a shader or a ColorStateList, 2 formats a scheme, host and port, 3 is a
 * run of consecutive spans, 4 is a window of keys with a key-to-index map, 5 tracks pointer-event
 * state, and 6 is an HTTP status line. The fields size, data and extra change type and role with
 * kind, so each method casts them and works only on holders built for its kind. The companion
 * parses color XML and status lines into kinds 1 and 6, and the secondary constructors build the
 * rest.
 */
package unnamed

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.Xml
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.net.ProtocolException

/**
 * The primary constructor is private, so every holder is made by a secondary constructor or a
 * companion factory that sets kind together with matching types for size, data and extra.
 */
class PolymorphicHolder private constructor(
    val kind: Int,
    var size: Int = 0,
    var data: Any? = null,
    var extra: Any? = null
) : ValueHolder {
    companion object {
        /**
         * Parses a color XML resource by its root tag: selector gives a ColorStateList holder,
         * gradient gives a Shader holder, and any other tag throws.
         */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun fromResource(
            resources: Resources,
            id: Int,
            theme: Resources.Theme?
        ): PolymorphicHolder {
            val xml = resources.getXml(id)
            val set = Xml.asAttributeSet(xml)
            var type: Int
            // Skips parser events until START_TAG (2) or END_DOCUMENT (1), so leading whitespace
            // or comments before the root are passed over.
            do {
                type = xml.next()
            } while (type != 2 && type != 1)
            // Reaching END_DOCUMENT first means the file has no root element.
            if (type != 2) {
                throw XmlPullParserException("No start tag found")
            }
            val name = xml.name
            if (name != "gradient") {
                if (name != "selector") {
                    throw XmlPullParserException(xml.positionDescription + ": unsupported complex color tag " + name)
                } else {
                    // A selector holder keeps the list in extra and its default color in size,
                    // with data left null so isStateful can tell it from a gradient.
                    val colorStateList = ColorStateListParser.parse(resources, xml, set, theme)
                    val defaultColor = colorStateList.defaultColor
                    return PolymorphicHolder(
                        kind = 1,
                        size = defaultColor,
                        data = null,
                        extra = colorStateList
                    )
                }
            } else {
                val tagName = xml.name
                if (tagName != "gradient") {
                    throw XmlPullParserException(xml.positionDescription + ": invalid gradient color tag " + tagName)
                }
                // The gradient's styled attributes are read from a TypedArray, which is recycled
                // before the item children are parsed.
                val attributes = FrameUtils.obtainAttributes(
                    res = resources,
                    theme = theme,
                    set = set,
                    attrs = GradientStyleable.Gradient
                )
                // Each gradient attribute is read only when the tag names it, and an absent one
                // becomes 0 or 0.0f. With no type attribute the gradient is therefore linear, and
                // with no tileMode it clamps.
                val startX = if (!FrameUtils.hasAttribute(xml, "startX")) 0.0f else attributes.getFloat(
                    8,
                    0.0f
                )
                val startY = if (!FrameUtils.hasAttribute(xml, "startY")) 0.0f else attributes.getFloat(
                    9,
                    0.0f
                )
                val endX = if (!FrameUtils.hasAttribute(xml, "endX")) 0.0f else attributes.getFloat(
                    10,
                    0.0f
                )
                val endY = if (!FrameUtils.hasAttribute(xml, "endY")) 0.0f else attributes.getFloat(
                    11,
                    0.0f
                )
                val centerX = if (!FrameUtils.hasAttribute(xml, "centerX")) 0.0f else attributes.getFloat(
                    3,
                    0.0f
                )
                val centerY = if (!FrameUtils.hasAttribute(xml, "centerY")) 0.0f else attributes.getFloat(
                    4,
                    0.0f
                )
                val gradientType = if (!FrameUtils.hasAttribute(xml, "type")) 0 else attributes.getInt(
                    2,
                    0
                )
                val startColor = if (!FrameUtils.hasAttribute(xml, "startColor")) 0 else attributes.getColor(
                    0,
                    0
                )
                // This flag alone decides between the three-color and two-color fallback when no
                // item children exist.
                val hasCenterColor = FrameUtils.hasAttribute(xml, "centerColor")
                val centerColor = if (!FrameUtils.hasAttribute(xml, "centerColor")) 0 else attributes.getColor(
                    7,
                    0
                )
                val endColor = if (!FrameUtils.hasAttribute(xml, "endColor")) 0 else attributes.getColor(
                    1,
                    0
                )
                val tileMode = if (!FrameUtils.hasAttribute(xml, "tileMode")) 0 else attributes.getInt(
                    6,
                    0
                )
                val gradientRadius = if (!FrameUtils.hasAttribute(xml, "gradientRadius")) 0.0f else attributes.getFloat(
                    5,
                    0.0f
                )
                attributes.recycle()
                // Item children sit one level below the gradient tag. With gradient at depth 1,
                // innerDepth is 2.
                val innerDepth = xml.depth + 1
                val offsets = ArrayList<Float>(20)
                val colors = ArrayList<Int>(20)
                while (true) {
                    val next = xml.next()
                    if (next == 1) {
                        break
                    }
                    val currentDepth = xml.depth
                    // The loop ends at END_DOCUMENT, or at an END_TAG (3) shallower than
                    // innerDepth. In the depth-1 example, the closing gradient tag at depth 1
                    // stops it, while an item's end tag at depth 2 does not.
                    if (currentDepth >= innerDepth || next != 3) {
                        // Only start tags named item at child depth are read. Deeper elements and
                        // other tag names are passed over without error.
                        if (next == 2 && currentDepth <= innerDepth && xml.name == "item") {
                            val itemAttributes = FrameUtils.obtainAttributes(
                                res = resources,
                                theme = theme,
                                set = set,
                                attrs = GradientStyleable.Item
                            )
                            val hasColor = itemAttributes.hasValue(0)
                            val hasOffset = itemAttributes.hasValue(1)
                            // An item missing either value aborts the whole parse, and colors and
                            // offsets are added in pairs so their lists stay the same length.
                            if (hasColor && hasOffset) {
                                val color = itemAttributes.getColor(0, 0)
                                val offset = itemAttributes.getFloat(1, 0.0f)
                                itemAttributes.recycle()
                                colors.add(color)
                                offsets.add(offset)
                            } else {
                                throw XmlPullParserException(
                                    xml.positionDescription + ": <item> tag requires a 'color' attribute and a 'offset' attribute!"
                                )
                            }
                        }
                    } else {
                        break
                    }
                }
                // Any item children replace the start, center and end colors entirely.
                val gradientColors: GradientColors? = if (colors.size > 0) {
                    GradientColors(colors, offsets)
                } else {
                    null
                }
                // Without <item> children the start/center/end colors are used
                val resolvedColors = gradientColors
                    ?: if (hasCenterColor) GradientColors(startColor, centerColor, endColor) else GradientColors(startColor, endColor)
                // Type 1 is radial, 2 is sweep, and any other value is linear. A sweep gradient
                // takes only the center and colors, so tileMode has no effect on it.
                val shader = if (gradientType != 1) {
                    if (gradientType != 2) {
                        LinearGradient(
                            startX,
                            startY,
                            endX,
                            endY,
                            resolvedColors.colors,
                            resolvedColors.offsets,
                            if (tileMode != 1) {
                                // tileMode 1 maps to REPEAT, 2 to MIRROR, and any other value to
                                // CLAMP. The radial branch below uses the same mapping.
                                if (tileMode != 2) Shader.TileMode.CLAMP else Shader.TileMode.MIRROR
                            } else Shader.TileMode.REPEAT
                        )
                    } else {
                        SweepGradient(centerX, centerY, resolvedColors.colors, resolvedColors.offsets)
                    }
                } else if (gradientRadius <= 0.0f) {
                    // A missing gradientRadius reads as 0.0f, so a radial gradient without it
                    // always fails here.
                    throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                } else {
                    RadialGradient(
                        centerX,
                        centerY,
                        gradientRadius,
                        resolvedColors.colors,
                        resolvedColors.offsets,
                        if (tileMode != 1) {
                            if (tileMode != 2) Shader.TileMode.CLAMP else Shader.TileMode.MIRROR
                        } else Shader.TileMode.REPEAT
                    )
                }
                // A gradient holder carries only the shader. size is 0 and extra is null, so
                // isStateful reports false for it.
                return PolymorphicHolder(
                    kind = 1,
                    size = 0,
                    data = shader,
                    extra = null
                )
            }
        }

        /**
         * Parses an HTTP/1.0, HTTP/1.1 or ICY status line into a kind-6 holder with the code in
         * size, the protocol in data and the message in extra. Any malformed line throws
         * ProtocolException.
         */
        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(line: String): PolymorphicHolder {
            val status: Int
            val message: String
            val protocol: HttpProtocol
            if (!line.startsWith("HTTP/1.")) {
                if (!line.startsWith("ICY ")) {
                    throw ProtocolException("Unexpected status line: $line")
                }
                protocol = HttpProtocol.HTTP_1_0
                // Here status is the index where the three-digit code starts: 4 after "ICY " and 9
                // after "HTTP/1.x ". ICY responses are recorded as HTTP/1.0.
                status = 4
            } else {
                // For "HTTP/1.1 200 OK", index 8 is the space, index 7 holds '1' which selects
                // HTTP_1_1, the code "200" spans indices 9 to 11, and the message starts at index
                // 13.
                if (line.length < 9 || line[8] != ' ') throw ProtocolException("Unexpected status line: $line")
                status = 9
                protocol = when (line[7] - '0') {
                    0 -> HttpProtocol.HTTP_1_0
                    1 -> HttpProtocol.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: $line")
                }
            }
            // At least three characters must follow the prefix for the code.
            if (line.length < status + 3) {
                throw ProtocolException("Unexpected status line: $line")
            }
            try {
                // Non-numeric code characters raise NumberFormatException, which the catch below
                // turns into the same ProtocolException.
                val code = line.substring(status, status + 3).toInt()
                // A line that ends right after the code gets an empty message, so "HTTP/1.1 204"
                // is accepted. Anything else after the code must start with a space.
                message = if (line.length <= status + 3) {
                    ""
                } else if (line[status + 3] != ' ') {
                    throw ProtocolException("Unexpected status line: $line")
                } else {
                    line.substring(status + 4)
                }
                return PolymorphicHolder(
                    kind = 6,
                    size = code,
                    data = protocol,
                    extra = message
                )
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $line")
            }
        }
    }

    /**
     * Builds a holder of the given kind. Only kind 3 gets an empty span vector, which addSpan,
     * findSpan and checkIndex rely on, with size as the running total length.
     */
    constructor(i: Int) : this(
        kind = i,
        size = 0,
        data = if (i == 3) {
            mutableVectorOf<Span>()
        } else {
            null
        },
        extra = null
    )

    /**
     * Starts a pointer-state holder in state 1 with no coordinates. onPointerEvent throws if data
     * is still null when it needs coordinates.
     */
    constructor(pointerState: PointerState) : this(
        kind = 5,
        size = 1,
        data = null,
        extra = pointerState
    )

    /**
     * Starts a tap counter with no previous pointer, so the first updateTapCount sets the count to
     * 1.
     */
    constructor(config: TapConfiguration) : this(
        kind = 0,
        size = 0,
        data = config,
        extra = null
    )

    /**
     * Builds a color holder directly from a shader, a state list and a default color, in the same
     * layout fromResource produces.
     */
    constructor(shader: Shader?, colors: ColorStateList?, defaultColor: Int) : this(
        kind = 1,
        size = defaultColor,
        data = shader,
        extra = colors
    )

    /**
     * Builds a kind-4 key window over range, clamped to the available intervals. size holds the
     * window's first index, extra holds one key slot per index, and data ends up as a key-to-index
     * map.
     */
    constructor(range: PageRange, modifiers: SizeModifiers) : this(
        kind = 4,
        size = 0,
        data = null,
        extra = null
    ) {
        val intervals = modifiers.intervals()
        // A negative start is rejected before any clamping.
        if (range.first < 0) {
            throw IllegalStateException("negative nearestRange.first".toString())
        }
        // The end is clamped to the last interval index. With 10 intervals and range 5..20, min is
        // 9.
        val min = minOf(range.last, intervals.size - 1)
        // A window starting past the last interval, such as range 12..20 over 10 intervals, yields
        // an empty map, no key slots and size 0.
        if (min < range.first) {
            data = ObjectIndexMaps.empty as Any?
            extra = arrayOfNulls<Any>(0)
            this.size = 0
        } else {
            // Range 5..20 over 10 intervals gives length 5, so extra gets five slots covering
            // indices 5 through 9.
            val length = (min - range.first) + 1
            extra = arrayOfNulls<Any>(length) as Any?
            this.size = range.first
            val keyIndexMap = MutableObjectIndexMap<Any?>(length)
            val collector = SpanKeyCollector(range.first, min, keyIndexMap, this)
            intervals.checkIndex(range.first)
            intervals.checkIndex(min)
            if (min < range.first) {
                throw IllegalArgumentException("toIndex (" + min + ") should be not smaller than fromIndex (" + range.first + ")")
            }
            val spans = intervals.data as MutableVector<Span>
            // The walk starts at the span containing range.first and hands every span that begins
            // at or before min to the collector, advancing by each span's length.
            var spanIndex = findSpanIndexOf(range.first, spans)
            var spanStart = spans[spanIndex].start
            while (spanStart <= min) {
                val span = spans[spanIndex]
                collector.invoke(span)
                spanStart += span.length
                spanIndex++
            }
            // The map is stored in data only after all spans have been collected.
            data = keyIndexMap
        }
    }

    constructor(protocol: HttpProtocol, code: Int, message: String?) : this(
        kind = 6,
        size = code,
        data = protocol,
        extra = message
    )

    /**
     * Appends a span that starts at the current total and grows the total by its length. Lengths 3
     * then 4 give spans starting at 0 and 3 and a total of 7, while length 0 adds nothing.
     */
    fun addSpan(i: Int, content: KeyTypePair) {
        if (i < 0) {
            throw IllegalArgumentException(LayoutUtils.formatIntWithPrefix(i, "size should be >=0, but was ").toString())
        }
        if (i == 0) {
            return
        }
        val span = Span(this.size, i, content)
        this.size += i
        (data as MutableVector<Span>).add(span)
    }

    /**
     * Maps an absolute index into the key window by subtracting the window start in size. With
     * start 5 and five slots, get(7) returns slot 2, and get(4) or get(10) returns null.
     */
    override fun get(i: Int): Any? {
        val offset = i - this.size
        if (offset >= 0) {
            val keys = extra as Array<Any?>
            if (offset <= keys.size - 1) {
                return keys[offset]
            }
        }
        return null
    }

    /**
     * Looks a key up in the map built by the range constructor and returns its stored index, or -1
     * when the key is absent.
     */
    override fun indexOf2(o: Any?): Int {
        val map = data as MutableObjectIndexMap<Any?>
        val index = map.findIndex(o)
        if (index >= 0) {
            return map.values[index]
        }
        return -1
    }

    /**
     * Valid indices run from 0 to the total span length minus 1.
     */
    fun checkIndex(i: Int) {
        if (i < 0 || i >= this.size) {
            throw IndexOutOfBoundsException(
                LayoutUtils.buildIntStringBuilder(
                    i,
                    "Index ",
                    ", size "
                ).append(this.size).toString()
            )
        }
    }

    /**
     * Handles a pointer event using size as a state value: 1 on creation, 3 after any released
     * pointer, with 2 as the state in which pointers are released and the event flag is set.
     */
    fun onPointerEvent(pointerEvent: PointerEventInfo) {
        val pointers = pointerEvent.pointers
        var i = 0
        var anyReleased = false
        val pointerState = extra as PointerState
        val count = pointers.size
        var index = 0
        // Stops at the first pointer that reports isReleased, which is enough to take the release
        // path.
        while (true) {
            if (index >= count) {
                break
            }
            if ((pointers[index] as ActionConfig).isReleased()) {
                anyReleased = true
                break
            }
            index++
        }
        if (anyReleased) {
            // On release, pointer state is applied only when in state 2, but the state becomes 3
            // either way and the rest of the handler is skipped.
            if (size == 2) {
                val coordinates = data as CoordinateSource?
                if (coordinates == null) {
                    throw IllegalStateException("layoutCoordinates not set".toString())
                }
                ModifierHelper.applyPointer(pointerEvent, coordinates.localPositionOf(0L), PointerStateCallback(pointerState, 0), true)
            }
            size = 3
            return
        }
        val coordinates = data as CoordinateSource?
        if (coordinates == null) {
            throw IllegalStateException("layoutCoordinates not set".toString())
        }
        // The check on size below runs after applyPointer returns, so it sees the state as it
        // stands after this dispatch, which is given this holder.
        ModifierHelper.applyPointer(
            pointerEventInfo = pointerEvent,
            pointerPosition = coordinates.localPositionOf(0L),
            transform = DispatchLambda(
                kind = 2,
                value = this,
                state = pointerState
            ),
            isDown = false
        )
        // In state 2 every pointer in the event is released, and the event's flag, if there is an
        // event, is set to the opposite of the pointer state's flag.
        if (size == 2) {
            val pointerCount = pointers.size
            while (i < pointerCount) {
                (pointers[i] as ActionConfig).release()
                i++
            }
            val event = pointerEvent.event
            if (event != null) {
                event.flag = pointerState.flag.not()
            }
        }
    }

    /**
     * Finds the span that holds index i after a bounds check. The last span found is cached in
     * extra, so repeated lookups inside one span skip the search.
     */
    fun findSpan(i: Int): Span {
        checkIndex(i)
        // A cached span starting at 3 with length 4 answers indices 3 to 6. Index 7 falls through
        // to findSpanIndexOf and replaces the cache.
        val cached = extra as Span?
        if (cached != null && i < cached.length + cached.start && cached.start <= i) {
            return cached
        }
        val spans = data as MutableVector<Span>
        val span = spans[findSpanIndexOf(i, spans)]
        extra = span
        return span
    }

    /**
     * Only a holder with no shader and a ColorStateList that reports stateful returns true. A null
     * list or any shader gives false.
     */
    fun isStateful(): Boolean {
        val shader = data as Shader?
        if (shader != null || (extra as ColorStateList?)?.isStateful != true) {
            return false
        }
        return true
    }

    // Counts consecutive taps that come within the tap timeout and slop of the previous one
    fun updateTapCount(pointerEvent: PointerEventInfo) {
        val previous = extra as ActionConfig?
        val current = pointerEvent.pointers[0] as ActionConfig
        // With a previous tap at 100 ms, a new one at 250 ms and a 300 ms timeout within slop, the
        // count goes from 1 to 2. A longer gap, a tap outside the slop, or no previous tap
        // restarts it at 1.
        if (previous != null) {
            val elapsed = current.time - previous.time
            val config = data as TapConfiguration
            if (elapsed < config.tapTimeoutMillis() && TapUtils.isWithinSlop(config, previous, current)) {
                size++
            } else {
                size = 1
            }
        } else {
            size = 1
        }
        // Only the first pointer is compared, and it becomes the reference for the next call.
        extra = current
    }

    override fun toString(): String {
        when (kind) {
            2 -> {
                val sb = StringBuilder()
                sb.append(data as String)
                sb.append("://")
                val host = extra as String
                // A host containing ':' is treated as an IPv6 literal and wrapped in brackets.
                if (host.indexOf(':') != -1) {
                    sb.append('[')
                    sb.append(host)
                    sb.append(']')
                } else {
                    sb.append(host)
                }
                val defaultPort = if ((data as String) == "http") {
                    80
                } else if ((data as String) == "https") {
                    443
                } else {
                    -1
                }
                // A size of -1 stands for the scheme default. With scheme https and port 443 no
                // port is written, while 8443 gives ":8443". Other schemes default to -1, so with
                // size -1 no port is written.
                val port = if (size == -1) defaultPort else size
                // The scheme's default port is left out
                if (port != defaultPort) {
                    sb.append(':')
                    sb.append(port)
                }
                return sb.toString()
            }

            // Rebuilds a status line such as "HTTP/1.1 200 OK". Lines parsed from ICY come back as
            // HTTP/1.0.
            6 -> {
                val sb = StringBuilder()
                sb.append(if (data as HttpProtocol == HttpProtocol.HTTP_1_0) "HTTP/1.0" else "HTTP/1.1")
                sb.append(' ')
                sb.append(size)
                // A null message writes no trailing space, but the empty message from
                // parseStatusLine still adds one, giving "HTTP/1.1 204 ".
                val str = extra as String?
                if (str != null) {
                    sb.append(' ')
                    sb.append(str)
                }
                return sb.toString()
            }

            else -> return super.toString()
        }
    }
}
