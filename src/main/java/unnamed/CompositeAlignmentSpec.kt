/*
 * Bundles many unrelated small behaviours behind one class whose integer kind picks the branch in
 * convert, getSpacing and toString, while the other members act the same for every instance. It
 * converts HTTP response bodies, registers logging encoders on a config, packs text boundary
 * ranges, finds the first strong text direction, and reads and writes a preference map through a
 * protobuf-style message. The companion holds one shared instance per kind, bias alignment
 * constants from -1 to 1, and a cached reflective read of a system property. Instances hold no
 * state besides kind, and only isDebugLayoutEnabled writes shared state, into ReflectionCache.
 */
package unnamed

import android.util.Log

import com.google.firebase.encoders.config.Configurator
import com.google.firebase.encoders.config.EncoderConfig

import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody

/** Shared stateless implementation of several small interfaces; some members depend on [kind]. */
class CompositeAlignmentSpec(
    @JvmField val kind: Int,
) : ValueConverter, Configurator, PlatformLocales, KeyIndexLookup, ValueHolder, LayoutDirectionSource,
    EquivalencePolicy, RangeFinder, StoreCleaner, ItemReleaser, UnspecifiedValueSource, ContentSlot, ShapeSpec {
    /**
     * Returns the companion's UnitDensity, whose two factors are both 1.
     */
    override fun getDensity(): DensityProvider = UnitDensity

    /**
     * Index-to-key lookup with no items: every index maps to a null key, and every key, including
     * null, maps to index -1.
     */
    override fun getKey(index: Int): Any? = null

    override fun getIndex(key: Any?): Int = -1

    /**
     * Registers each encoder instance for two classes, so both types of a pair serialize through
     * the same encoder; the ten pairs make twenty registrations on config.
     */
    override fun configure(config: EncoderConfig) {
        val batchEncoder = LogBatchEncoder.INSTANCE
        config.registerEncoder(LogBatch::class.java, batchEncoder)
        config.registerEncoder(LogBatchData::class.java, batchEncoder)
        val requestEncoder = LogRequestEncoder.INSTANCE
        config.registerEncoder(LogRequestInfo::class.java, requestEncoder)
        config.registerEncoder(LogRequestData::class.java, requestEncoder)
        val clientEncoder = ClientDetailsEncoder.INSTANCE
        config.registerEncoder(ClientDetails::class.java, clientEncoder)
        config.registerEncoder(ClientDetailsData::class.java, clientEncoder)
        val androidClientEncoder = AndroidClientDetailsEncoder.INSTANCE
        config.registerEncoder(AndroidClientDetails::class.java, androidClientEncoder)
        config.registerEncoder(AndroidClientDetailsData::class.java, androidClientEncoder)
        val eventEncoder = LogEventEncoder.INSTANCE
        config.registerEncoder(LogEventInfo::class.java, eventEncoder)
        config.registerEncoder(LogEventData::class.java, eventEncoder)
        val complianceEncoder = ComplianceInfoEncoder.INSTANCE
        config.registerEncoder(ComplianceInfo::class.java, complianceEncoder)
        config.registerEncoder(ComplianceInfoData::class.java, complianceEncoder)
        val privacyContextEncoder = PrivacyContextEncoder.INSTANCE
        config.registerEncoder(PrivacyContextInfo::class.java, privacyContextEncoder)
        config.registerEncoder(PrivacyContextData::class.java, privacyContextEncoder)
        val privacyRequestEncoder = PrivacyRequestEncoder.INSTANCE
        config.registerEncoder(PrivacyRequestInfo::class.java, privacyRequestEncoder)
        config.registerEncoder(PrivacyRequestData::class.java, privacyRequestEncoder)
        val connectionEncoder = ConnectionInfoEncoder.INSTANCE
        config.registerEncoder(ConnectionInfo::class.java, connectionEncoder)
        config.registerEncoder(ConnectionInfoData::class.java, connectionEncoder)
        val experimentEncoder = ExperimentInfoEncoder.INSTANCE
        config.registerEncoder(ExperimentInfo::class.java, experimentEncoder)
        config.registerEncoder(ExperimentInfoData::class.java, experimentEncoder)
    }

    /**
     * Yields 0 for kind 28 and for every other kind alike.
     */
    override fun getSpacing(): Float = when (kind) {
        28 -> 0f
        else -> 0f
    }

    // Two packed NaN float halves.
    override fun getUnspecifiedValue(): Long = 0x7FC000007FC00000L

    /**
     * Casts the snapshot's layout result to TextLayoutHolder, so any other result type throws
     * ClassCastException; the boundaries before and after offset in the plain text are packed by
     * TextRanges into one Long.
     */
    override fun getRangeAt(offset: Int, layout: LayoutSnapshot): Long {
        val text = (layout.layoutResult as TextLayoutHolder).layoutInput.annotatedText.text
        return TextRanges.packRange(
            TextBoundaries.precedingBoundary(text, offset),
            TextBoundaries.followingBoundary(text, offset),
        )
    }

    /**
     * Picks the conversion by kind; every kind except 0 casts o to ResponseBody, and any kind not
     * listed, such as 2 or 6, falls through to the Short parse.
     */
    override fun convert(o: Any?): Any? = when (kind) {
        // Throws NullPointerException when o is null, since the value is asserted non-null before
        // toString.
        0 -> o!!.toString()
        // Reads the whole body into memory and wraps that buffer as a new body with the same
        // content type and length, so the result stays readable after the original is closed.
        3 -> {
            val body = o as ResponseBody
            try {
                val buffer = MemoryBuffer()
                body.source().readAll(buffer)
                val type = body.contentType()
                val length = body.contentLength()
                buffer.asResponseBody(type, length)
            } finally {
                // Closes the original body even when reading fails, so it is released before the
                // exception propagates.
                body.close()
            }
        }
        // Returns the body unchanged and still open; the caller owns closing it.
        4 -> o as ResponseBody
        // Discards the body: it is closed here and the result is null.
        5 -> {
            val body = o as ResponseBody
            body.close()
            null
        }
        // Parses the whole body text: a body of "12" gives 12 for kinds 13 and 15 and 12.0 for
        // kind 14, while non-numeric text or a value out of range, such as "300" for a Byte,
        // throws NumberFormatException.
        13 -> (o as ResponseBody).string().toByte()
        14 -> (o as ResponseBody).string().toDouble()
        15 -> (o as ResponseBody).string().toInt()
        else -> (o as ResponseBody).string().toShort()
    }

    /**
     * Reads the JVM default locale at call time and wraps it in a one-element list, so a later
     * change of the default shows on the next call.
     */
    override fun getCurrent(): AppLocaleList = AppLocaleList(ListUtils.singletonList(AppLocale(Locale.getDefault())))

    /**
     * Reports left-to-right for every instance, whatever the current locale.
     */
    override fun getLayoutDirection(): LayoutDir = LayoutDir.Ltr

    override fun clearStore(store: ClearableStore) {
        store.clear()
    }

    override fun arrange(
        density: DensityProvider,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDir,
        outPositions: IntArray,
    ) {
        // Places items from the start and ignores layoutDirection and totalSize; density is not
        // used either.
        ArrangementPlacement.placeFromStart(sizes, outPositions, false)
    }

    /**
     * Treats no two values as equivalent, not even a value compared with itself.
     */
    override fun equivalent(a: Any?, b: Any?): Boolean = false

    /**
     * Casts the item to ReleasableItem, so any other Releasable throws ClassCastException.
     */
    override fun releaseItem(item: Releasable) {
        (item as ReleasableItem).release()
    }

    /** Returns 1 when the first strong character is left-to-right, 0 when right-to-left, 2 when none is found. */
    fun checkFirstStrong(sequence: CharSequence, length: Int): Int {
        // The value 2 means no strong character has been seen yet; the loop runs only while it
        // stays 2, so it stops at the first strong character and never reads past length. For
        // "12ab", the digits are weak and keep 2, then 'a' gives 1.
        var result = 2
        var index = 0
        while (index < length && result == 2) {
            // Uses the java.lang.Character directionality constants: 0 is left-to-right, 1 and 2
            // are right-to-left and Arabic, 14 and 15 are left-to-right embedding and override,
            // and 16 and 17 are right-to-left embedding and override.
            val directionality = Character.getDirectionality(sequence[index])
            result = when (directionality.toInt()) {
                0 -> 1
                1, 2 -> 0
                14, 15 -> 1
                16, 17 -> 0
                else -> 2
            }
            index++
        }
        return result
    }

    /**
     * Derived from wall-clock milliseconds, so it has millisecond resolution and follows system
     * clock changes; 1500 ms becomes 1,500,000,000 ns.
     */
    fun currentNanos(): Long = TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis())

    /**
     * Parses the whole source as one preference map message and turns each entry into a value
     * stored under a PreferenceKey of its name; a parse failure or an unusable value case throws,
     * and no partial result is returned.
     */
    fun readPreferences(source: DataSource): PreferenceValues {
        val input = SourceInputStream(source, 1)
        val proto: PreferenceMapProto
        try {
            proto = PreferenceMapProto.parseFrom(input)
        } catch (e: ProtoParseException) {
            // Rewraps the parse failure as DataCorruptionException, keeping it as the cause.
            throw DataCorruptionException("Unable to parse preferences proto.", e)
        }
        val preferences = PreferenceValues(false)
        preferences.checkNotFrozen()
        val map = proto.getPreferencesMap()
        for ((key, value) in map) {
            val valueCase = value.getValueCase()
            // Value case 0 maps straight to -1 without the table lookup; any other case goes
            // through ValueCaseMapping, and both -1 and 9 reject the whole read.
            when (if (valueCase == 0) -1 else ValueCaseMapping.mapping[EnumOrdinals.ordinal(valueCase)]) {
                -1 -> throw DataCorruptionException("Value case is null.", null)
                1 -> preferences.set(PreferenceKey(key), value.getBoolean())
                2 -> preferences.set(PreferenceKey(key), value.getFloat())
                3 -> preferences.set(PreferenceKey(key), value.getDouble())
                4 -> preferences.set(PreferenceKey(key), value.getInteger())
                5 -> preferences.set(PreferenceKey(key), value.getLong())
                6 -> preferences.set(PreferenceKey(key), value.getString())
                // Turns the string list into a set, so repeated strings in the list collapse to
                // one entry.
                7 -> preferences.set(PreferenceKey(key), IterableUtils.toSet(value.getStringSet().getStringsList()))
                8 -> {
                    val bytesValue = value.getBytes()
                    val size = bytesValue.size()
                    val bytes: ByteArray
                    // Zero-length bytes reuse the shared empty array instead of allocating a new
                    // one.
                    if (size == 0) {
                        bytes = ProtoInternal.EMPTY_BYTES
                    } else {
                        // Copies all size bytes into a new array of exactly that length.
                        bytes = ByteArray(size)
                        bytesValue.copyTo(size, bytes)
                    }
                    preferences.set(PreferenceKey(key), bytes)
                }
                9 -> throw DataCorruptionException("Value not set.", null)
                else -> throw UnexpectedCaseException(0)
            }
        }
        // Returns a new PreferenceValues built from a mutable copy of the accumulated map, with
        // the flag set to true; the working instance is not returned.
        return PreferenceValues(preferences.asMap().toMutableMap(), true)
    }

    /**
     * A tag Locale cannot parse resolves to the undetermined locale, whose tag is "und"; "en_US"
     * does this because only '-' separates subtags. The error is logged, but the locale is still
     * returned and nothing is thrown.
     */
    override fun parseLanguageTag(languageTag: String): Locale {
        val locale = Locale.forLanguageTag(languageTag)
        if (locale.toLanguageTag() == "und") {
            Log.e(
                "Locale",
                "The language tag " + languageTag +
                    " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'.",
            )
        }
        return locale
    }

    /**
     * Converts each entry by the runtime type of its value into a value message keyed by the key's
     * name, builds one map message and writes it to sink. Boolean, Float, Double, Int, Long,
     * String, Set and ByteArray are handled; any other type throws IllegalStateException, and a
     * null value throws NullPointerException when its class name is read.
     */
    @Throws(IOException::class)
    fun writePreferences(preferences: Any?, sink: DataSink) {
        val map = (preferences as PreferencesView).asMap()
        val builder = PreferenceMapProto.newBuilder()
        for (entry in map.entries) {
            val key = entry.key as PreferenceKey<*>
            val value = entry.value
            val name = key.name
            val valueProto: PreferenceValueProto
            if (value is Boolean) {
                val valueBuilder = PreferenceValueProto.newBuilder()
                // copyOnWrite prepares the builder's instance before the static setter mutates it;
                // every branch repeats this step before each write.
                valueBuilder.copyOnWrite()
                PreferenceValueProto.setBoolean(valueBuilder.instance as PreferenceValueProto, value)
                valueProto = valueBuilder.build() as PreferenceValueProto
            } else if (value is Float) {
                val valueBuilder = PreferenceValueProto.newBuilder()
                valueBuilder.copyOnWrite()
                PreferenceValueProto.setFloat(valueBuilder.instance as PreferenceValueProto, value.toFloat())
                valueProto = valueBuilder.build() as PreferenceValueProto
            } else if (value is Double) {
                val valueBuilder = PreferenceValueProto.newBuilder()
                valueBuilder.copyOnWrite()
                PreferenceValueProto.setDouble(valueBuilder.instance as PreferenceValueProto, value.toDouble())
                valueProto = valueBuilder.build() as PreferenceValueProto
            } else if (value is Int) {
                val valueBuilder = PreferenceValueProto.newBuilder()
                valueBuilder.copyOnWrite()
                PreferenceValueProto.setInteger(valueBuilder.instance as PreferenceValueProto, value.toInt())
                valueProto = valueBuilder.build() as PreferenceValueProto
            } else if (value is Long) {
                val valueBuilder = PreferenceValueProto.newBuilder()
                valueBuilder.copyOnWrite()
                PreferenceValueProto.setLong(valueBuilder.instance as PreferenceValueProto, value.toLong())
                valueProto = valueBuilder.build() as PreferenceValueProto
            } else if (value is String) {
                val valueBuilder = PreferenceValueProto.newBuilder()
                valueBuilder.copyOnWrite()
                PreferenceValueProto.setString(valueBuilder.instance as PreferenceValueProto, value)
                valueProto = valueBuilder.build() as PreferenceValueProto
            } else if (value is Set<*>) {
                val valueBuilder = PreferenceValueProto.newBuilder()
                val stringSetBuilder = StringSetProto.newBuilder()
                // The set's elements are passed on as they are, without a cast to String.
                val strings: Iterable<*> = value
                stringSetBuilder.copyOnWrite()
                StringSetProto.addAllStrings(stringSetBuilder.instance as StringSetProto, strings)
                valueBuilder.copyOnWrite()
                PreferenceValueProto.setStringSet(
                    valueBuilder.instance as PreferenceValueProto,
                    stringSetBuilder.build() as StringSetProto,
                )
                valueProto = valueBuilder.build() as PreferenceValueProto
            } else {
                // Every value that is not a ByteArray ends here, after all the other supported
                // types were tried.
                if (value !is ByteArray) {
                    throw IllegalStateException(
                        "PreferencesSerializer does not support type: " + value!!.javaClass.name,
                    )
                }
                val valueBuilder = PreferenceValueProto.newBuilder()
                // Copies the whole array, from offset 0 to its size.
                val bytes = ProtoBytes.copyFrom(value, 0, value.size)
                valueBuilder.copyOnWrite()
                PreferenceValueProto.setBytes(valueBuilder.instance as PreferenceValueProto, bytes)
                valueProto = valueBuilder.build() as PreferenceValueProto
            }
            builder.copyOnWrite()
            // Entries are keyed by key name, so two keys with the same name keep only the value
            // put last.
            PreferenceMapProto.mutablePreferencesMap(builder.instance as PreferenceMapProto).put(name, valueProto)
        }
        val message: ProtoMessage = builder.build() as PreferenceMapProto
        val output = SinkOutputStream(sink, 2)
        val serializedSize = message.getSerializedSize(null)
        // Caps the write buffer at 4096 bytes: a 100-byte message gets a 100-byte buffer, and a
        // 10000-byte one gets a 4096-byte buffer.
        val bufferSize = if (serializedSize > 4096) 4096 else serializedSize
        val protoOutput = ProtoOutputStream(output, bufferSize)
        message.writeTo(protoOutput)
        // Only bytes still held in the buffer after writeTo need flushing; at position 0 nothing
        // remains.
        if (protoOutput.position > 0) {
            protoOutput.flush()
        }
    }

    /**
     * Uses totalSize to place items against the end; unlike the five-argument arrange, this one
     * takes no layout direction.
     */
    override fun arrange(density: DensityProvider, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        ArrangementPlacement.placeFromEnd(totalSize, sizes, outPositions, false)
    }

    /**
     * Names only kinds 19, 21, 28 and 29; any other kind uses the default text from Object.
     */
    override fun toString(): String = when (kind) {
        19 -> "Center"
        21 -> "TextFieldLineLimits.SingleLine"
        28 -> "AbsoluteArrangement#Left"
        29 -> "Arrangement#Bottom"
        else -> super.toString()
    }

    companion object {
        /**
         * Shared instances, one per kind; the members that branch on kind read it from the
         * instance they are called on.
         */
        @JvmField
        val KIND_0 = CompositeAlignmentSpec(kind = 0)

        /** Positions the content in the top start corner. */
        @JvmField
        val TopStart: BiasAlignmentSpec = BiasAlignmentSpec(-1f, -1f)

        /** Aligns the child to the top of the parent and centered horizontally.  */
        @JvmField
        val TopCenter: BiasAlignmentSpec = BiasAlignmentSpec(0f, -1f)

        /** Aligns the child to the top end corner.  */
        @JvmField
        val TopEnd: BiasAlignmentSpec = BiasAlignmentSpec(1f, -1f)

        /** Aligns the child on the start of the parent and centered vertically.  */
        @JvmField
        val CenterStart: BiasAlignmentSpec = BiasAlignmentSpec(-1f, 0f)

        /** Aligns the child to both the horizontal and vertical center of the parent.  */
        @JvmField
        val Center: BiasAlignmentSpec = BiasAlignmentSpec(0f, 0f)

        /** Aligns the child on the end of the parent and centered vertically.  */
        @JvmField
        val CenterEnd: BiasAlignmentSpec = BiasAlignmentSpec(1f, 0f)

        /** Aligns the child to the bottom start corner.  */
        @JvmField
        val BottomStart: BiasAlignmentSpec = BiasAlignmentSpec(-1f, 1f)

        /** Aligns the child to the bottom of the parent and centered horizontally.  */
        @JvmField
        val BottomCenter: BiasAlignmentSpec = BiasAlignmentSpec(0f, 1f)

        /** Aligns the child to the bottom end corner.  */
        @JvmField
        val BottomEnd: BiasAlignmentSpec = BiasAlignmentSpec(1f, 1f)

        /** Align the child at the top of the parent.  */
        @JvmField
        val Top: VerticalAlignment = VerticalAlignment(-1f)

        /** Align the child in the vertical center of the parent.  */
        @JvmField
        val CenterVertically: VerticalAlignment = VerticalAlignment(0f)

        /** Align the child at the bottom of the parent.  */
        @JvmField
        val Bottom: VerticalAlignment = VerticalAlignment(1f)

        /** Align the child at the start of the parent.  */
        @JvmField
        val Start: HorizontalAlignment = HorizontalAlignment(-1f)

        /** Align the child in the horizontal center of the parent.  */
        @JvmField
        val CenterHorizontally: HorizontalAlignment = HorizontalAlignment(0f)

        /** Align the child at the end of the parent.  */
        @JvmField
        val End: HorizontalAlignment = HorizontalAlignment(1f)

        @JvmField
        val KIND_2 = CompositeAlignmentSpec(kind = 2)
        @JvmField
        val KIND_3 = CompositeAlignmentSpec(kind = 3)
        @JvmField
        val KIND_4 = CompositeAlignmentSpec(kind = 4)
        @JvmField
        val KIND_5 = CompositeAlignmentSpec(kind = 5)
        @JvmField
        val KIND_6 = CompositeAlignmentSpec(kind = 6)
        @JvmField
        val KIND_7 = CompositeAlignmentSpec(kind = 7)
        /**
         * The density returned by getDensity, with both factors set to 1.
         */
        @JvmField
        val UnitDensity = SimpleDensity(1f, 1f)
        @JvmField
        val KIND_8 = CompositeAlignmentSpec(kind = 8)
        @JvmField
        val KIND_9 = CompositeAlignmentSpec(kind = 9)
        @JvmField
        val KIND_10 = CompositeAlignmentSpec(kind = 10)
        @JvmField
        val KIND_11 = CompositeAlignmentSpec(kind = 11)
        @JvmField
        val KIND_12 = CompositeAlignmentSpec(kind = 12)
        @JvmField
        val KIND_13 = CompositeAlignmentSpec(kind = 13)
        @JvmField
        val KIND_14 = CompositeAlignmentSpec(kind = 14)
        @JvmField
        val KIND_15 = CompositeAlignmentSpec(kind = 15)
        @JvmField
        val KIND_16 = CompositeAlignmentSpec(kind = 16)
        @JvmField
        val KIND_17 = CompositeAlignmentSpec(kind = 17)
        @JvmField
        val TOKEN_17 = IndexedToken(17)
        @JvmField
        val TOKEN_18 = IndexedToken(18)
        @JvmField
        val TOKEN_19 = IndexedToken(19)
        @JvmField
        val TOKEN_20 = IndexedToken(20)
        @JvmField
        val TOKEN_21 = IndexedToken(21)
        @JvmField
        val KIND_19 = CompositeAlignmentSpec(kind = 19)
        @JvmField
        val KIND_20 = CompositeAlignmentSpec(kind = 20)
        @JvmField
        val KIND_21 = CompositeAlignmentSpec(kind = 21)
        @JvmField
        val KIND_22 = CompositeAlignmentSpec(kind = 22)
        @JvmField
        val KIND_23 = CompositeAlignmentSpec(kind = 23)
        @JvmField
        val EMPTY_MARKER = EmptyMarker()

        /** Reads the "debug.layout" system property through reflection; false when unavailable. */
        @JvmStatic
        fun isDebugLayoutEnabled(): Boolean {
            // Starts false, so any failure below leaves the result disabled.
            var enabled = false
            try {
                // Looks up the class and its getBoolean method only on the first call and stores
                // both in ReflectionCache for later calls. If the method lookup throws, the class
                // is already cached, so later calls skip the lookup, find a null method and return
                // false.
                if (ReflectionCache.systemPropertiesClass == null) {
                    val propertiesClass = Class.forName("android.os.SystemProperties")
                    ReflectionCache.systemPropertiesClass = propertiesClass
                    ReflectionCache.getBooleanMethod = propertiesClass.getDeclaredMethod(
                        "getBoolean",
                        String::class.java,
                        java.lang.Boolean.TYPE,
                    )
                }
                val method = ReflectionCache.getBooleanMethod
                // Calls the static method with a null receiver; false is the default returned when
                // the property is unset.
                val result = method?.invoke(null, "debug.layout", false)
                // A null or non-Boolean result keeps the false default.
                if (result is Boolean) {
                    enabled = result
                }
            } catch (e: Exception) {
                // Reflection unavailable; treated as disabled.
            }
            return enabled
        }
    }
}
