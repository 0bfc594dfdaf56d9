/*
 * Serializes GraphQL input objects and enums to JSON and reads enums back, with one class standing
 * in for many adapters; the constructor's variant picks which case of toJson and fromJson runs.
 * Input variants write their object's fields, skip any Optional field that is not Present, and
 * delegate nested values to adapters built with obj, list, nullable and present. Enum variants
 * write and read the rawValue string, falling back to UNKNOWN__, while input variants refuse to be
 * read. Variants with no case fall back to AnyAdapter, and the companion keeps one shared instance
 * per variant.
 */
package unnamed

import android.content.Context
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter

/**
 * Shared implementation of several small interfaces; [variant] selects the behaviour of each instance.
 */
class GraphqlAdapters(@JvmField val variant: Int) :
    ValueMapper,
    Adapter<Any>,
    StatelessComponent {

    /**
     * Ignores variant and returns the string form of any value. Kotlin's toString on null yields
     * the text "null", so apply(null) gives "null" and apply(42) gives "42".
     */
    override fun apply(value: Any?): Any? {
        return value.toString()
    }

    /**
     * Input variants write only name/value pairs, never beginObject or endObject, so they must run
     * inside a JSON object the caller has already opened. Each case first casts value to its
     * expected type, and a value of another type throws ClassCastException.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Variants without a case, such as 0 and 4, hand value to AnyAdapter, which writes maps,
        // lists and scalars as generic JSON.
        when (variant) {
            1 -> {
                // invitationCode is written unconditionally through StringAdapter, as a plain
                // non-optional string.
                val input = value as TravelCompanionInvitationInput
                writer.name("invitationCode")
                StringAdapter.toJson(writer, customScalarAdapters, input.invitationCode)
            }
            2 -> {
                val input = value as AmendBookingTravellersInput
                // bookingItemId is always written first; the four optional fields follow in a
                // fixed order.
                writer.name("bookingItemId")
                writer.value(input.bookingItemId)
                val newTravellers = input.newTravellers
                val amendExistingTravellers = input.amendExistingTravellers
                val removeTravellers = input.removeTravellers
                val quotation = input.quotation
                // An Absent field leaves no key at all, while Optional.Present(null) writes the
                // key with a JSON null through nullable(). For example, removeTravellers = Absent
                // omits the key, but Present(null) emits "removeTravellers": null.
                if (newTravellers is Optional.Present) {
                    writer.name("newTravellers")
                    TravellerAdapters.NEW_TRAVELLER.obj(false).list().nullable().present()
                        .toJson(writer, customScalarAdapters, newTravellers)
                }
                if (amendExistingTravellers is Optional.Present) {
                    writer.name("amendExistingTravellers")
                    AmendTravellerAdapters.AMEND_TRAVELLER.obj(false).list().nullable().present()
                        .toJson(writer, customScalarAdapters, amendExistingTravellers)
                }
                if (removeTravellers is Optional.Present) {
                    writer.name("removeTravellers")
                    RemoveTravellerAdapter(29).list().nullable().present()
                        .toJson(writer, customScalarAdapters, removeTravellers)
                }
                if (quotation is Optional.Present) {
                    writer.name("quotation")
                    InputObjectAdapters.QUOTATION.obj(false).nullable().present()
                        .toJson(writer, customScalarAdapters, quotation as Optional.Present<Any?>)
                }
            }
            3 -> {
                // Enums are written as their rawValue string.
                val enumValue = value as ServerEnumType
                writer.value(enumValue.rawValue)
            }
            6 -> {
                // Unlike the other input variants, these three field names are written without a
                // PresentInput check.
                // Instead, only timezone is; featureFlags and deviceLocation are written when present.
                val input = value as RequestContextInput
                // timezone goes through StringAdapter with no Optional wrapper, so it appears in
                // every serialized request context.
                writer.name("timezone")
                StringAdapter.toJson(writer, customScalarAdapters, input.timezone)
                if (input.featureFlags is Optional.Present) {
                    writer.name("featureFlags")
                    FilterAdapters.FEATURE_FLAG.obj(false).list().nullable().present()
                        .toJson(writer, customScalarAdapters, input.featureFlags as Optional.Present<List<Any>?>)
                }
                if (input.deviceLocation is Optional.Present) {
                    writer.name("deviceLocation")
                    LocationAdapters.DEVICE_LOCATION.obj(false).nullable().present()
                        .toJson(writer, customScalarAdapters, input.deviceLocation as Optional.Present<ExploreDeviceLocation?>)
                }
            }
            8 -> {
                val enumValue = value as MediaSource
                writer.value(enumValue.rawValue)
            }
            9 -> {
                // Only the cast runs. No fields are written, so the caller's object stays empty.
                value as EmptyInput
            }
            11 -> {
                val input = value as ProductListPriceRangeFilterInput
                val minPrice = input.minPrice
                val maxPrice = input.maxPrice
                // If only minPrice is Present, the output holds just that key. Unlike the object
                // fields, these use no nullable() wrapper.
                if (minPrice is Optional.Present) {
                    writer.name("minPrice")
                    DoubleAdapter.present().toJson(writer, customScalarAdapters, minPrice)
                }
                if (maxPrice is Optional.Present) {
                    writer.name("maxPrice")
                    DoubleAdapter.present().toJson(writer, customScalarAdapters, maxPrice)
                }
            }
            14 -> {
                val input = value as SearchFiltersInput
                val additionalFilters = input.additionalFilters
                val dateRange = input.dateRange
                val durations = input.durations
                val languages = input.languages
                val partnerFilter = input.partnerFilter
                val pax = input.pax
                val priceRange = input.priceRange
                val minimumRating = input.minimumRating
                val minRating = input.minRating
                val supplierFilter = input.supplierFilter
                // Ten optional filters follow, each written only when Present, so the key order in
                // the JSON follows the order of these checks.
                if (additionalFilters is Optional.Present) {
                    writer.name("additionalFilters")
                    FilterAdapters.ADDITIONAL_FILTER.list().nullable().present()
                        .toJson(writer, customScalarAdapters, additionalFilters as Optional.Present<List<Any>?>)
                }
                if (dateRange is Optional.Present) {
                    writer.name("dateRange")
                    DateAdapters.DATE_RANGE.obj(false).nullable().present()
                        .toJson(writer, customScalarAdapters, dateRange)
                }
                if (durations is Optional.Present) {
                    writer.name("durations")
                    InputObjectAdapters.DURATION.obj(false).list().nullable().present()
                        .toJson(writer, customScalarAdapters, durations as Optional.Present<List<Any>?>)
                }
                if (languages is Optional.Present) {
                    writer.name("languages")
                    LanguageAdapter(0).list().nullable().present()
                        .toJson(writer, customScalarAdapters, languages as Optional.Present<List<Any>?>)
                }
                if (partnerFilter is Optional.Present) {
                    writer.name("partnerFilter")
                    PartnerAdapters.PARTNER_FILTER.obj(false).nullable().present()
                        .toJson(writer, customScalarAdapters, partnerFilter)
                }
                if (pax is Optional.Present) {
                    writer.name("pax")
                    PaxAdapters.PAX.obj(false).nullable().present()
                        .toJson(writer, customScalarAdapters, pax)
                }
                if (priceRange is Optional.Present) {
                    writer.name("priceRange")
                    BasicAdapters.PRICE_RANGE.obj(false).nullable().present()
                        .toJson(writer, customScalarAdapters, priceRange)
                }
                // minimumRating is encoded as a Double and minRating as an Int; both can appear in
                // the same output.
                if (minimumRating is Optional.Present) {
                    writer.name("minimumRating")
                    DoubleAdapter.present().toJson(writer, customScalarAdapters, minimumRating as Optional.Present<Double>)
                }
                if (minRating is Optional.Present) {
                    writer.name("minRating")
                    IntAdapter.present().toJson(writer, customScalarAdapters, minRating as Optional.Present<Int>)
                }
                if (supplierFilter is Optional.Present) {
                    writer.name("supplierFilter")
                    SupplierAdapters.SUPPLIER_FILTER.obj(false).nullable().present()
                        .toJson(writer, customScalarAdapters, supplierFilter)
                }
            }
            else -> AnyAdapter.toJson(writer, customScalarAdapters, value)
        }
    }

    /**
     * Input variants throw IllegalStateException because they are never read from a response. Enum
     * variants read a string, and the rest read generic JSON through AnyAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        return when (variant) {
            1 -> throw throw IllegalStateException("Input type used in output position")
            2 -> throw throw IllegalStateException("Input type used in output position")
            3 -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                // entries is searched linearly by rawValue; an unmatched string yields UNKNOWN__
                // rather than an exception.
                ServerEnumType.entries.firstOrNull { it.rawValue == rawValue } ?: ServerEnumType.UNKNOWN__
            }
            6 -> throw throw IllegalStateException("Input type used in output position")
            8 -> {
                val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                // Uses the same lookup for MediaSource, falling back to MediaSource.UNKNOWN__.
                MediaSource.entries.firstOrNull { it.rawValue == rawValue } ?: MediaSource.UNKNOWN__
            }
            9 -> throw throw IllegalStateException("Input type used in output position")
            11 -> throw throw IllegalStateException("Input type used in output position")
            14 -> throw throw IllegalStateException("Input type used in output position")
            else -> AnyAdapter.fromJson(reader, customScalarAdapters)
        }
    }

    /**
     * Shared instances, one per variant number. An instance holds nothing but variant, so one
     * object can serve every caller.
     */
    companion object {

        /**
         * Starts null; as a public var, any caller may replace it.
         */
        @JvmField
        var fallbackInstance: GraphqlAdapters? = null

        @JvmField
        val ADAPTER_0: GraphqlAdapters = GraphqlAdapters(0)

        @JvmField
        val ADAPTER_1: GraphqlAdapters = GraphqlAdapters(1)

        @JvmField
        val ADAPTER_2: GraphqlAdapters = GraphqlAdapters(2)

        @JvmField
        val ADAPTER_3: GraphqlAdapters = GraphqlAdapters(3)

        @JvmField
        val ADAPTER_4: GraphqlAdapters = GraphqlAdapters(4)

        @JvmField
        val ADAPTER_5: GraphqlAdapters = GraphqlAdapters(5)

        @JvmField
        val ADAPTER_6: GraphqlAdapters = GraphqlAdapters(6)

        /**
         * A shared zero-length String array, so callers need not allocate a new empty array.
         */
        @JvmField
        val EMPTY_STRINGS: Array<String> = emptyArray<String>()

        @JvmField
        val ADAPTER_8: GraphqlAdapters = GraphqlAdapters(8)

        @JvmField
        val ADAPTER_9: GraphqlAdapters = GraphqlAdapters(9)

        @JvmField
        val ADAPTER_10: GraphqlAdapters = GraphqlAdapters(10)

        @JvmField
        val ADAPTER_11: GraphqlAdapters = GraphqlAdapters(11)

        @JvmField
        val ADAPTER_12: GraphqlAdapters = GraphqlAdapters(12)

        @JvmField
        val ADAPTER_13: GraphqlAdapters = GraphqlAdapters(13)

        @JvmField
        val ADAPTER_14: GraphqlAdapters = GraphqlAdapters(14)

        @JvmField
        val ADAPTER_15: GraphqlAdapters = GraphqlAdapters(15)

        @JvmField
        val ADAPTER_16: GraphqlAdapters = GraphqlAdapters(16)

        @JvmField
        val ADAPTER_17: GraphqlAdapters = GraphqlAdapters(17)

        @JvmField
        val ADAPTER_18: GraphqlAdapters = GraphqlAdapters(18)
    }
}
