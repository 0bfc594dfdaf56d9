/*
 * MultiTypeAdapter turns many GraphQL input objects, enums and scalars into JSON with one class,
 * choosing the behaviour by the integer kind fixed at construction. It implements both the apollo
 * and the apollo3 Adapter interfaces. The apollo3 overloads ignore kind and always handle a
 * RawValueEnum. The apollo toJson writes an object's field names in order and hands nested values
 * to adapters held by other objects, wrapped with obj, list, nullable and present. The apollo
 * fromJson decodes only enum kinds, doubles and strings, and rejects input-object kinds, so those
 * kinds work in the writing direction only.
 */
package unnamed

import android.content.ContextWrapper
import android.view.WindowManager
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The kind value picks a branch in both apollo methods. Any kind not listed there, such as 0, 2, 7
 * or the 29 used below, falls to the else branch and is handled as a plain String.
 */
class MultiTypeAdapter(@JvmField val kind: Int) : Adapter<Any>, com.apollographql.apollo3.api.Adapter<Any> {

    override fun toJson(writer: JsonWriter, context: CustomScalarAdapters, value: Any) {
        when (kind) {
            1 -> {
                // Only the field name and value are written, with no beginObject or endObject. The
                // enclosing braces must come from the caller, as the obj(false) wrappers used
                // elsewhere in this class provide.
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
                // obj(false) wraps the nested adapter so its fields are written inside their own
                // braces, without buffering. conversationIdentifierInput and pagination are both
                // always written.
                BoundedSet.conversationIdentifierAdapter.obj(false).toJson(writer, context, value.conversationIdentifierInput)
                writer.name("pagination")
                MultiTypeAdapter5.paginationAdapter.obj(false).toJson(writer, context, value.pagination)
            }
            5 -> {
                val value = value as DestinationImageInput
                // Only values wrapped as Optional.Present are written, so an absent optional field leaves no
                // key in the output rather than an explicit null.
                if (value.imageOrientation is Optional.Present<*>) {
                    writer.name("imageOrientation")
                    // nullable().present() unwraps the Present and lets its content be null. So
                    // Present(null) writes "imageOrientation": null, while Absent writes no key at
                    // all.
                    ClientBuilder.imageOrientationAdapter.nullable().present().toJson(writer, context, value.imageOrientation as Optional.Present<Any?>)
                }
            }
            6 -> {
                // provider and destinationId are always written. Every later field is written only
                // when Present, so the key order in the output follows the order of these checks.
                val value = value as FilterSortInput
                writer.name("provider")
                writer.value(value.provider.rawValue)
                writer.name("destinationId")
                writer.value(value.destinationId)
                if (value.attractionId is Optional.Present<*>) {
                    writer.name("attractionId")
                    // Kind 29 matches no branch, so the else branch writes attractionId as a JSON
                    // string. A non-String value would fail its cast there.
                    MultiTypeAdapter(29).nullable().present().toJson(writer, context, value.attractionId as Optional.Present<Any?>)
                }
                if (value.sortType is Optional.Present<*>) {
                    writer.name("sortType")
                    MultiTypeAdapter3.sortTypeAdapter.obj(false).nullable().present().toJson(writer, context, value.sortType as Optional.Present)
                }
                if (value.tagIds is Optional.Present<*>) {
                    writer.name("tagIds")
                    // list() writes a JSON array and sends each element through the kind-29 String
                    // branch. For example, Present(listOf("a", "b")) gives "tagIds":["a","b"], and
                    // Present(null) gives "tagIds":null.
                    MultiTypeAdapter(29).list().nullable().present().toJson(writer, context, value.tagIds as Optional.Present<List<Any>?>)
                }
                if (value.tagForDeeplink is Optional.Present<*>) {
                    writer.name("tagForDeeplink")
                    ApolloScalarAdapter.enumAdapterDefault.obj(false).nullable().present().toJson(writer, context, value.tagForDeeplink as Optional.Present)
                }
                if (value.itineraryDurationRange is Optional.Present<*>) {
                    writer.name("itineraryDurationRange")
                    BoundedSet.rangeAdapter.obj(false).nullable().present().toJson(writer, context, value.itineraryDurationRange as Optional.Present)
                }
                if (value.itineraryDurationRanges is Optional.Present<*>) {
                    writer.name("itineraryDurationRanges")
                    // This is the same range adapter as the single-range fields, wrapped in list()
                    // so that each range becomes one object inside the array.
                    BoundedSet.rangeAdapter.obj(false).list().nullable().present().toJson(writer, context, value.itineraryDurationRanges as Optional.Present<List<Any>?>)
                }
                if (value.travelerRatingRange is Optional.Present<*>) {
                    writer.name("travelerRatingRange")
                    BoundedSet.rangeAdapter.obj(false).nullable().present().toJson(writer, context, value.travelerRatingRange as Optional.Present)
                }
                if (value.dateRange is Optional.Present<*>) {
                    writer.name("dateRange")
                    MultiTypeAdapter4.dateRangeAdapter.obj(false).nullable().present().toJson(writer, context, value.dateRange as Optional.Present)
                }
                if (value.priceRange is Optional.Present<*>) {
                    writer.name("priceRange")
                    BoundedSet.rangeAdapter.obj(false).nullable().present().toJson(writer, context, value.priceRange as Optional.Present)
                }
                if (value.timeOfDayTypes is Optional.Present<*>) {
                    writer.name("timeOfDayTypes")
                    ClientBuilder.timeOfDayTypeAdapter.list().nullable().present().toJson(writer, context, value.timeOfDayTypes as Optional.Present<List<Any>?>)
                }
                if (value.filters is Optional.Present<*>) {
                    writer.name("filters")
                    ClientBuilder.filterAdapter.list().nullable().present().toJson(writer, context, value.filters as Optional.Present<List<Any>?>)
                }
                if (value.languages is Optional.Present<*>) {
                    writer.name("languages")
                    MultiTypeAdapter2.languageAdapter.list().nullable().present().toJson(writer, context, value.languages as Optional.Present<List<Any>?>)
                }
                if (value.languageCodes is Optional.Present<*>) {
                    writer.name("languageCodes")
                    LocaleAdapter(0).list().nullable().present().toJson(writer, context, value.languageCodes as Optional.Present<List<java.util.Locale>?>)
                }
                if (value.paxFilter is Optional.Present<*>) {
                    writer.name("paxFilter")
                    VariantAdapter.paxFilterAdapter.obj(false).nullable().present().toJson(writer, context, value.paxFilter as Optional.Present)
                }
            }
            8 -> {
                val value = value as MoneyInput
                writer.name("amount")
                // amount is a non-optional Double and is always written. currency is always
                // written as well, but through MiscUtils5.writeCheckedValue, which also receives
                // the context.
                DoubleAdapter.toJson(writer, context, value.amount)
                writer.name("currency")
                MiscUtils5.writeCheckedValue(context, "customScalarAdapters", value.currency, "value", writer)
            }
            11 -> {
                val value = value as RawValueEnum2
                // Enum kinds write a bare value with no field name, because the enum is itself the
                // JSON value. fromJson kind 11 reverses this by matching on rawValue.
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
                    GraphQlAdapter.additionalFilterAdapter.list().nullable().present().toJson(writer, context, value.additionalFilters as Optional.Present)
                }
                if (value.dateRange is Optional.Present<*>) {
                    writer.name("dateRange")
                    MultiTypeAdapter5.dateRangeAdapter.obj(false).nullable().present().toJson(writer, context, value.dateRange as Optional.Present<Any?>)
                }
                if (value.durations is Optional.Present<*>) {
                    writer.name("durations")
                    BoundedSet.durationAdapter.obj(false).list().nullable().present().toJson(writer, context, value.durations as Optional.Present<List<Any>?>)
                }
                if (value.languages is Optional.Present<*>) {
                    writer.name("languages")
                    LocaleAdapter(0).list().nullable().present().toJson(writer, context, value.languages as Optional.Present<List<java.util.Locale>?>)
                }
                if (value.minimumRating is Optional.Present<*>) {
                    writer.name("minimumRating")
                    // NullableDoubleAdapter already accepts null, so only present() is added.
                    // Present(null) writes "minimumRating": null.
                    NullableDoubleAdapter.present().toJson(writer, context, value.minimumRating as Optional.Present)
                }
                if (value.priceRange is Optional.Present<*>) {
                    writer.name("priceRange")
                    ClientBuilder.priceRangeAdapter.obj(false).nullable().present().toJson(writer, context, value.priceRange as Optional.Present<Any?>)
                }
            }
            16 -> {
                val value = value as TicketType2
                writer.value(value.rawValue)
            }
            17 -> {
                val value = value as TypedEntityId
                writer.name("id")
                // The type field is written with the enum constant's name property, not a rawValue
                // as the other enums in this class use.
                WriterHelpers.writeValueAndName(value.id, "value", writer, value.id, "type")
                writer.value(value.type.name)
            }
            19 -> {
                // Any Number is accepted and converted to Double before writing. For example, an
                // Int 3 is passed to the writer as 3.0.
                val value = (value as Number).toDouble()
                writer.value(value)
            }
            else -> {
                // This is the fallback for every unlisted kind. It expects a String, and any other
                // value throws ClassCastException.
                val value = value as String
                writer.value(value)
            }
        }
    }

    companion object {
        /**
         * These are shared instances for kinds 0 through 18. Kinds 19 and 29 have no shared
         * instance, and the code shown builds kind 29 anew at each use.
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
    }

    /**
     * This apollo3 overload does not look at kind. Every instance writes the value as a
     * RawValueEnum raw string.
     */
    override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, context: com.apollographql.apollo3.api.CustomScalarAdapters, value: Any) {
        val value = value as RawValueEnum
        writer.value(value.rawValue)
    }

    /**
     * It reads one string and scans RawValueEnum.values() in order, taking the first entry whose
     * rawValue equals it. A string that no entry matches, such as one the server adds later,
     * yields UNKNOWN__ instead of an exception.
     */
    override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, context: com.apollographql.apollo3.api.CustomScalarAdapters): Any {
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

    /**
     * Decoding dispatches on the same kind values as toJson. The enum kinds 11, 12 and 16 and kind
     * 19 mirror their writing branches.
     */
    override fun fromJson(reader: JsonReader, context: CustomScalarAdapters): Any {
        when (kind) {
            // These are the input-object kinds, which toJson only ever writes. Reading any of them
            // throws IllegalStateException.
            1, 3, 4, 5, 6, 8, 14, 17 -> {
                throw throw IllegalStateException("Input type used in output position")
            }
            11 -> {
                // The value is matched against RawValueEnum2 raw values by a first-match linear
                // scan.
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
                // The UNKNOWN__ fallback keeps decoding from failing on a raw value not listed in
                // the enum. Branches 12 and 16 follow the same pattern for their enums.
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
                // The number is read as a Double, matching kind 19 in toJson, which converts any
                // Number to Double before writing.
                val num = reader.nextDouble()
                return num.toDouble()
            }
            else -> {
                // Every other kind, including 29, reads a string, which mirrors the else branch of
                // toJson.
                return StringAdapter.fromJson(reader, context) ?: ""
            }
        }
    }
}
