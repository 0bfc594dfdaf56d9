package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * The pieces of the ThingsToDoProductCardAttributes fragment that ProductFieldsAdapter2 names and no
 * file held: the types of its fields under the names it declares them with, and the adapters of
 * `pricingInfo { __typename ...PricingInfoAttributes }`, `primaryLocation { city country }` and
 * `cancellationPolicy { freeCancellation }`.
 */
typealias WsiDestinationInfo = PricingInfo10
typealias TypenameData = Photo6
typealias TypenameHolder = SupplierPhotos
typealias FreeCancellation2 = ExploreProductAttributes.CancellationPolicy
typealias ObjectType2 = Itinerary4
typealias WsiAdapter = CardPricingInfoAdapter

/** setupStream writes a boolean value and then the next field's name. */
typealias BooleanFieldWriter = StaticHelpers

object StringValueWriter {
    /**
     * Writes a non-null string field's value, then the name of the field that follows it; paramName
     * is the name reported when the value is null.
     */
    @JvmStatic
    fun writeThenName(checked: String?, paramName: String, writer: JsonWriter, value: String, nextName: String) {
        checkNotNull(checked) { "$paramName must not be null" }
        writer.value(value)
        writer.name(nextName)
    }
}

/** `pricingInfo { __typename ...PricingInfoAttributes }`: the fragment is read from the same object after a rewind. */
object CardPricingInfoAdapter : Adapter<PricingInfo10> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PricingInfo10 {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        reader.rewind()
        val pricingInfoAttributes = PriceInfoAdapter.fromJson(reader, customScalarAdapters)
        return PricingInfo10(typename ?: missingField(reader, "__typename"), pricingInfoAttributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PricingInfo10) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PriceInfoAdapter.toJson(writer, customScalarAdapters, value.pricingInfoAttributes)
    }
}

/** `primaryLocation { city country }`; both may be null. */
object PrimaryLocation8Adapter : Adapter<PrimaryLocation8> {
    val RESPONSE_NAMES = listOf("city", "country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimaryLocation8 {
        var city: String? = null
        var country: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PrimaryLocation8(city, country)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrimaryLocation8) {
        writer.name("city")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("country")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
    }
}

/** `cancellationPolicy { freeCancellation }`. */
object FreeCancellationAdapter : Adapter<ExploreProductAttributes.CancellationPolicy> {
    val RESPONSE_NAMES = listOf("freeCancellation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreProductAttributes.CancellationPolicy {
        var freeCancellation: Boolean? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            freeCancellation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        return ExploreProductAttributes.CancellationPolicy(freeCancellation)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreProductAttributes.CancellationPolicy) {
        writer.name("freeCancellation")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.freeCancellation)
    }
}
