package unnamed

import android.content.ContextWrapper
import android.view.WindowManager
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * Each instance serves one schema type, chosen by kind; methods that switch on kind treat unlisted
 * kinds as plain strings.
 */
class MultiTypeAdapter(@JvmField val kind: Int) : mc, tz9, rak, lc, x55, kyh, zyk, mn0, j77, k77, qx4 {

    override fun a(first: Int, second: Int, third: Int, fourth: Int): Int {
        return 0
    }

    /**
     * Example: low halves holding 2.0f and 6.0f give 3.0f in both halves; a zero low half in first
     * yields Infinity, or NaN when both are zero.
     */
    override fun c(first: Long, second: Long): Long {
        // ratio of the low 32-bit floats, packed into both halves of the result
        val scale = Float.fromBits((second and 0xffffffffL).toInt()) / Float.fromBits((first and 0xffffffffL).toInt())
        val scaled = (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
        return scaled
    }

    @Throws(aba::class)
    override fun e(value: tca, factor: Float): Any {
        // Math.round rounds halves toward positive infinity, so 2.5 becomes 3 and -2.5 becomes -2.
        return Math.round(ida.d(value) * factor)
    }

    /**
     * Input objects are written field by field; the instance's kind decides the expected type, and
     * a value of another type fails the cast.
     */
    override fun q(writer: qda, context: el5, value: Any?) {
        when (kind) {
            1 -> {
                val value = value as AddTravellerQuotationInput
                writer.name("ageBand")
                writer.value(value.ageBand.rawValue)
            }
            3 -> {
                // the cast always throws: for null as well as for any other value
                value as Nothing
                writer.name("bucketId")
            }
            4 -> {
                val value = value as ConversationInput
                writer.name("conversationIdentifierInput")
                wc.c(BoundedSet.conversationIdentifierAdapter, false).q(writer, context, value.conversationIdentifier)
                writer.name("pagination")
                wc.c(MultiTypeAdapter5.paginationAdapter, false).q(writer, context, value.pagination)
            }
            5 -> {
                val value = value as DestinationImageInput
                // Only values wrapped as fad are written, so an absent optional field leaves no
                // key in the output rather than an explicit null.
                if (value.imageOrientation is Optional.Present<*>) {
                    writer.name("imageOrientation")
                    wc.d(wc.b(ClientBuilder.imageOrientationAdapter)).z(writer, context, value.imageOrientation as fad)
                }
            }
            6 -> {
                val value = value as FilterSortInput
                writer.name("provider")
                writer.value(value.provider.rawValue)
                writer.name("destinationId")
                writer.value(value.destinationId)
                if (value.attractionId is Optional.Present<*>) {
                    writer.name("attractionId")
                    wc.d(wc.b(MultiTypeAdapter(29))).z(writer, context, value.attractionId as fad)
                }
                if (value.sortType is Optional.Present<*>) {
                    writer.name("sortType")
                    wc.d(wc.b(wc.c(MultiTypeAdapter3.sortTypeAdapter, false))).z(writer, context, value.sortType as fad)
                }
                if (value.tagIds is Optional.Present<*>) {
                    writer.name("tagIds")
                    wc.d(wc.b(wc.a(MultiTypeAdapter(29)))).z(writer, context, value.tagIds as fad)
                }
                if (value.tagForDeeplink is Optional.Present<*>) {
                    writer.name("tagForDeeplink")
                    wc.d(wc.b(wc.c(ApolloScalarAdapter.enumAdapterDefault, false))).z(writer, context, value.tagForDeeplink as fad)
                }
                if (value.itineraryDurationRange is Optional.Present<*>) {
                    writer.name("itineraryDurationRange")
                    wc.d(wc.b(wc.c(BoundedSet.rangeAdapter, false))).z(writer, context, value.itineraryDurationRange as fad)
                }
                if (value.itineraryDurationRanges is Optional.Present<*>) {
                    writer.name("itineraryDurationRanges")
                    wc.d(wc.b(wc.a(wc.c(BoundedSet.rangeAdapter, false)))).z(writer, context, value.itineraryDurationRanges as fad)
                }
                if (value.travelerRatingRange is Optional.Present<*>) {
                    writer.name("travelerRatingRange")
                    wc.d(wc.b(wc.c(BoundedSet.rangeAdapter, false))).z(writer, context, value.travelerRatingRange as fad)
                }
                if (value.dateRange is Optional.Present<*>) {
                    writer.name("dateRange")
                    wc.d(wc.b(wc.c(MultiTypeAdapter4.dateRangeAdapter, false))).z(writer, context, value.dateRange as fad)
                }
                if (value.priceRange is Optional.Present<*>) {
                    writer.name("priceRange")
                    wc.d(wc.b(wc.c(BoundedSet.rangeAdapter, false))).z(writer, context, value.priceRange as fad)
                }
                if (value.timeOfDayTypes is Optional.Present<*>) {
                    writer.name("timeOfDayTypes")
                    wc.d(wc.b(wc.a(ClientBuilder.timeOfDayTypeAdapter))).z(writer, context, value.timeOfDayTypes as fad)
                }
                if (value.filters is Optional.Present<*>) {
                    writer.name("filters")
                    wc.d(wc.b(wc.a(ClientBuilder.filterAdapter))).z(writer, context, value.filters as fad)
                }
                if (value.languages is Optional.Present<*>) {
                    writer.name("languages")
                    wc.d(wc.b(wc.a(MultiTypeAdapter2.languageAdapter))).z(writer, context, value.languages as fad)
                }
                if (value.languageCodes is Optional.Present<*>) {
                    writer.name("languageCodes")
                    wc.d(wc.b(wc.a(LocaleAdapter(0)))).z(writer, context, value.languageCodes as fad)
                }
                if (value.paxFilter is Optional.Present<*>) {
                    writer.name("paxFilter")
                    wc.d(wc.b(wc.c(VariantAdapter.paxFilterAdapter, false))).z(writer, context, value.paxFilter as fad)
                }
            }
            8 -> {
                val value = value as MoneyInput
                writer.name("amount")
                wc.c.q(writer, context, value.amount)
                writer.name("currency")
                MiscUtils5.writeCheckedValue(context, "customScalarAdapters", value.currency, "value", writer)
            }
            11 -> {
                val value = value as RawValueEnum2
                writer.value(value.rawValue)
            }
            12 -> {
                val value = value as RawValueEnum3
                writer.value(value.rawValue)
            }
            14 -> {
                val value = value as SearchPageVisitFiltersInput
                if (value.additionalFilters is Optional.Present<*>) {
                    writer.name("additionalFilters")
                    wc.d(wc.b(wc.a(GraphQlAdapter.additionalFilterAdapter))).z(writer, context, value.additionalFilters as fad)
                }
                if (value.dateRange is Optional.Present<*>) {
                    writer.name("dateRange")
                    wc.d(wc.b(wc.c(MultiTypeAdapter5.dateRangeAdapter, false))).z(writer, context, value.dateRange as fad)
                }
                if (value.durations is Optional.Present<*>) {
                    writer.name("durations")
                    wc.d(wc.b(wc.a(wc.c(BoundedSet.durationAdapter, false)))).z(writer, context, value.durations as fad)
                }
                if (value.languages is Optional.Present<*>) {
                    writer.name("languages")
                    wc.d(wc.b(wc.a(LocaleAdapter(0)))).z(writer, context, value.languages as fad)
                }
                if (value.minimumRating is Optional.Present<*>) {
                    writer.name("minimumRating")
                    wc.d(wc.h).z(writer, context, value.minimumRating as fad)
                }
                if (value.priceRange is Optional.Present<*>) {
                    writer.name("priceRange")
                    wc.d(wc.b(wc.c(ClientBuilder.priceRangeAdapter, false))).z(writer, context, value.priceRange as fad)
                }
            }
            16 -> {
                val value = value as TicketType2
                writer.value(value.rawValue)
            }
            17 -> {
                val value = value as TypedEntityId
                writer.name("id")
                MiscUtils6.writeValueAndName(value.value, "value", writer, value.value, "type")
                writer.value(value.type.rawValue)
            }
            19 -> {
                // Any Number is accepted but sent as a Double; a Long above 2^53 loses precision,
                // so 2^53 + 1 goes out as 2^53.
                val value = (value as Number).toDouble()
                writer.k(value)
            }
            else -> {
                // Kinds 0, 2, 7, 9, 10, 13, 15 and 18 land here and must hold a String.
                val value = value as String
                writer.value(value)
            }
        }
    }

    override fun d(context: ContextWrapper, densityCompatHelper: ac6): vyk {
        // getCurrentWindowMetrics exists only from API level 30, so this path needs at least that
        // level.
        val wm = context.getSystemService(WindowManager::class.java)
        val density = context.getResources().getDisplayMetrics().density
        // Bounds are in pixels; density is passed alongside for callers that convert to dp.
        return vyk(wm.getCurrentWindowMetrics().getBounds(), density)
    }

    companion object {
        @JvmField
        var failed: Boolean = false

        @JvmField
        var initialized: Boolean = false

        @JvmStatic
        fun buildCodeMap(): t34 {
            // Every entry maps to null; only the key sets are filled in.
            val map1 = hashMapOf<Any?, Any?>(
                java.lang.Integer.valueOf(2) to null,
                java.lang.Integer.valueOf(4) to null,
                java.lang.Integer.valueOf(9) to null,
                java.lang.Integer.valueOf(17) to null,
                java.lang.Integer.valueOf(341) to null
            )
            val map2 = hashMapOf<Any?, Any?>(
                java.lang.Integer.valueOf(102) to null,
                java.lang.Integer.valueOf(190) to null,
                java.lang.Integer.valueOf(412) to null
            )
            val sc = t34(
                null,
                map1,
                map2,
                null,
                null,
                null
            )
            return sc
        }

        /**
         * Instances hold no state beyond kind, so one shared instance per kind is reused.
         */
        @JvmField
        val ADAPTER_0: MultiTypeAdapter = MultiTypeAdapter(0)

        @JvmField
        val ADAPTER_1: MultiTypeAdapter = MultiTypeAdapter(1)

        @JvmField
        val ADAPTER_2: MultiTypeAdapter = MultiTypeAdapter(2)

        @JvmField
        val ADAPTER_3: MultiTypeAdapter = MultiTypeAdapter(3)

        @JvmField
        val ADAPTER_4: MultiTypeAdapter = MultiTypeAdapter(4)

        @JvmField
        val ADAPTER_5: MultiTypeAdapter = MultiTypeAdapter(5)

        @JvmField
        val ADAPTER_6: MultiTypeAdapter = MultiTypeAdapter(6)

        @JvmField
        val ADAPTER_7: MultiTypeAdapter = MultiTypeAdapter(7)

        @JvmField
        val ADAPTER_8: MultiTypeAdapter = MultiTypeAdapter(8)

        @JvmField
        val ADAPTER_9: MultiTypeAdapter = MultiTypeAdapter(9)

        @JvmField
        val ADAPTER_10: MultiTypeAdapter = MultiTypeAdapter(10)

        @JvmField
        val ADAPTER_11: MultiTypeAdapter = MultiTypeAdapter(11)

        @JvmField
        val ADAPTER_12: MultiTypeAdapter = MultiTypeAdapter(12)

        @JvmField
        val ADAPTER_13: MultiTypeAdapter = MultiTypeAdapter(13)

        @JvmField
        val ADAPTER_14: MultiTypeAdapter = MultiTypeAdapter(14)

        @JvmField
        val ADAPTER_15: MultiTypeAdapter = MultiTypeAdapter(15)

        @JvmField
        val ADAPTER_16: MultiTypeAdapter = MultiTypeAdapter(16)

        @JvmField
        val ADAPTER_17: MultiTypeAdapter = MultiTypeAdapter(17)

        @JvmField
        val ADAPTER_18: MultiTypeAdapter = MultiTypeAdapter(18)

        /**
         * Returns null when "items" is missing or empty, but an empty map when every item is
         * skipped.
         */
        @JvmStatic
        fun parseCodeSubcodes(obj: JSONObject): HashMap<Int, HashSet<Int>?>? {
            val items = obj.optJSONArray("items")
                ?: return null

            if (items.length() == 0) return null

            val map = HashMap<Int, HashSet<Int>?>()

            for (i in 0 until items.length()) {
                val item = items.optJSONObject(i) ?: continue
                // optInt gives 0 for a missing or non-numeric code, so such items are dropped
                // along with a literal 0.
                val code = item.optInt("code")
                if (code == 0) continue

                var subSet: HashSet<Int>? = null
                val subArray = item.optJSONArray("subcodes")

                // An absent or empty subcodes array maps to null; an array of only zeros maps to
                // an empty set instead.
                if (subArray != null && subArray.length() > 0) {
                    subSet = HashSet()
                    for (j in 0 until subArray.length()) {
                        val subCode = subArray.optInt(j)
                        if (subCode != 0) {
                            subSet.add(subCode)
                        }
                    }
                }
                // A repeated code overwrites the earlier entry. Example: items [{code:5,
                // subcodes:[1,0,2]}, {code:7}] give {5:{1,2}, 7:null}.
                map[code] = subSet
            }
            return map
        }

        @JvmStatic
        fun writeJsonString(sink: h63, value: String) {
            val replacements = x63.i
            sink.b1(34)
            var lastOffset = 0
            for (i in value.indices) {
                val c = value[i]
                val replacement: String = if (c.toInt() < 128) {
                    // ASCII characters with no entry in the table pass through unchanged.
                    replacements[c.toInt()] ?: continue
                } else if (c == 8232.toChar()) {
                    "\\u2028"
                } else if (c == 8233.toChar()) {
                    "\\u2029"
                } else {
                    // Other non-ASCII characters are copied as they are.
                    continue
                }
                if (lastOffset < i) {
                    sink.i1(lastOffset, i, value)
                }
                sink.j1(replacement)
                lastOffset = i + 1
            }
            if (lastOffset < value.length) {
                sink.i1(lastOffset, value.length, value)
            }
            sink.b1(34)
        }
    }

    override fun j(writer: nda, context: dl5, value: Any?) {
        val value = value as RawValueEnum
        writer.value(value.rawValue)
    }

    /**
     * Returns false on any throwable handed to gb5.a, and false when the label is "none".
     */
    fun checkIntegrity(s: String): Boolean {
        if (gb5.b(this)) {
            return false
        }
        val result: Boolean
        try {
            result = gb5.b(this)
        } catch (t: Throwable) {
            gb5.a(this, t)
            return false
        }

        var label: String? = null
        if (!result) {
            try {
                // Thirty zero floats go in with the text; only s varies between calls.
                val floatArr = FloatArray(30) { 0.0f }
                val labels = l5c.f(i5c.MTML_INTEGRITY_DETECT, arrayOf(floatArr), arrayOf(s))
                // A null result array or a null first label counts as "none".
                label = if (labels != null) labels[0] ?: "none" else "none"
            } catch (t2: Throwable) {
                try {
                    gb5.a(this, t2)
                } catch (t3: Throwable) {
                    gb5.a(this, t3)
                    return false
                }
            }
        }
        // a missing label (detection skipped or failed) also counts as detected
        return "none" != label
    }

    /**
     * Search is linear and the first entry with a matching rawValue wins; an unknown value becomes
     * UNKNOWN__ instead of failing.
     */
    override fun h(reader: qca, context: dl5): Any {
        val value = reader.nextString()
        var matched: RawValueEnum? = null
        val length = RawValueEnum.values().size
        var i = 0
        while (true) {
            if (i >= length) break
            val entry = RawValueEnum.values()[i]
            if (entry.rawValue == value) {
                matched = entry
                break
            }
            i++
        }
        return matched ?: RawValueEnum.UNKNOWN__
    }

    override fun k(density: zb6, totalSize: Int, size: IntArray, outPosition: IntArray) {
        nn0.c(totalSize, size, outPosition, false)
    }

    /**
     * Boolean.valueOf is true only for "true" in any case; "1", an empty body or surrounding
     * whitespace give false. string() reads and closes the body, so it works once per response.
     */
    override fun n(value: Any?): Any {
        return java.lang.Boolean.valueOf((value as ResponseBody).string())
    }

    override fun r(reader: pca, context: el5): Any? {
        when (kind) {
            1, 3, 4, 5, 6, 8, 14, 17 -> {
                // These kinds are input-only and cannot be read back.
                throw throw IllegalStateException("Input type used in output position")
            }
            11 -> {
                val text = StringAdapter.fromJson(reader, context)
                var entry: RawValueEnum2? = null
                val length = RawValueEnum2.values().size
                var i = 0
                while (i < length) {
                    val item = RawValueEnum2.values()[i]
                    if (item.rawValue == text) {
                        entry = item
                        break
                    }
                    i++
                }
                // A server value absent from the enum falls back to UNKNOWN__.
                entry = entry ?: RawValueEnum2.UNKNOWN__
                return entry
            }
            12 -> {
                val text = StringAdapter.fromJson(reader, context)
                var entry: RawValueEnum3? = null
                val length = RawValueEnum3.values().size
                var i = 0
                while (i < length) {
                    val item = RawValueEnum3.values()[i]
                    if (item.rawValue == text) {
                        entry = item
                        break
                    }
                    i++
                }
                entry = entry ?: RawValueEnum3.UNKNOWN__
                return entry
            }
            16 -> {
                val text = StringAdapter.fromJson(reader, context)
                var entry: TicketType2? = null
                val length = TicketType2.values().size
                var i = 0
                while (i < length) {
                    val item = TicketType2.values()[i]
                    if (item.rawValue == text) {
                        entry = item
                        break
                    }
                    i++
                }
                entry = entry ?: TicketType2.UNKNOWN__
                return entry
            }
            19 -> {
                val num = reader.nextDouble()
                return num.toDouble()
            }
            else -> {
                // A null text is turned into an empty string, so this path never returns null.
                return StringAdapter.fromJson(reader, context) ?: ""
            }
        }
    }

    override fun toString(): String {
        // Only kinds 15 and 20 have their own name; every other kind keeps the default.
        return when (kind) {
            15 -> "Start"
            20 -> "Arrangement#Bottom"
            else -> super.toString()
        }
    }
}
