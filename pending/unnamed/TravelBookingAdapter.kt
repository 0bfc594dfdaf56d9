/*
 * Converts a TravelBooking to and from GraphQL JSON. Reading takes only __typename itself and
 * hands the same object, rewound, to BookingDetailsAdapter for everything else. Writing emits
 * __typename and then every field of the nested attributes, inline in the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TravelBookingAdapter : Adapter<TravelBooking> {

    /**
     * This is the only name fromJson looks for itself, so index 0 in the when below is __typename.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelBooking {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding returns the reader to the start of the object, so BookingDetailsAdapter sees
        // every field, __typename included.
        reader.rewind()
        val attributes = BookingDetailsAdapter.fromJson(reader, customScalarAdapters)
        return TravelBooking(
            __typename = typename ?: missingField(reader, "__typename"),
            attributes = attributes
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelBooking) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val attributes = value.attributes
        // The attribute fields are written as siblings of __typename, not under a nested name.
        writer.name("id")
        val id = attributes.id
        SharedHelpers.writeValueAndName(id, "value", writer, id, "status")
        val status = attributes.status
        writer.value(status.rawValue)
        writer.name("bookedProduct")
        BookedProductAdapter.obj(false)
            .toJson(writer, customScalarAdapters, attributes.bookedProduct)
        writer.name("product")
        ProductAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, attributes.product)
        writer.name("travelInformation")
        TravelInformationAdapter.obj(true)
            .toJson(writer, customScalarAdapters, attributes.travelInformation)
    }
}
