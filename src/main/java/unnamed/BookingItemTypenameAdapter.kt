/*
 * Converts a booking item to and from Apollo JSON. Reading is two-pass: it first scans for
 * __typename, then rewinds the reader and lets BookingDetailsParser parse the same object into the
 * attributes. Writing emits __typename, then each attribute in a fixed order, using nested object
 * adapters. The product and refundStatus fields may be written as null.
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

object BookingItemTypenameAdapter : Adapter<ExploreBookingItem> {
    val TYPENAME_ONLY_FIELDS: List<String> = listOf("__typename")

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreBookingItem {
        var str: String? = null
        // The loop stops at the first name other than __typename, so the type name is captured
        // only if it comes before the other fields.
        while (jsonReader.selectName(TYPENAME_ONLY_FIELDS) == 0) {
            str = StringAdapter.fromJson(jsonReader, customScalarAdapters)
        }
        // Rewinding is required so the details parser sees the whole object again, including the
        // fields this loop skipped past.
        jsonReader.rewind()
        val bookingDetails = BookingDetailsParser.fromJson(jsonReader, customScalarAdapters)
        if (str == null) {
            // missingField throws, so str is never null when the item is built.
            missingField(jsonReader, "__typename")
        }
        return ExploreBookingItem(str, bookingDetails)
    }

    override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExploreBookingItem) {
        jsonWriter.name("__typename")
        StringAdapter.toJson(jsonWriter, customScalarAdapters, value.__typename)
        val responseFieldNames = BookingDetailsParser.responseFieldNames
        val attributes: ExploreBookingItemAttributes = value.attributes
        jsonWriter.name("bookingReference")
        val bookingReference: String = attributes.bookingReference
        StringAdapter.toJson(jsonWriter, customScalarAdapters, bookingReference)
        jsonWriter.name("confirmationId")
        IdAdapter3.obj(false).toJson(jsonWriter, customScalarAdapters, attributes.confirmationId)
        jsonWriter.name("bookedProduct")
        NameAdapter6.obj(false).toJson(jsonWriter, customScalarAdapters, attributes.bookedProduct)
        jsonWriter.name("product")
        ProductAdapter5.obj(false).nullable().toJson(jsonWriter, customScalarAdapters, attributes.product)
        jsonWriter.name("travelInformation")
        TravelInformation7Adapter.obj(false).toJson(jsonWriter, customScalarAdapters, attributes.travelInformation)
        jsonWriter.name("status")
        val status: BookingStatus2 = attributes.status
        // The status is written as its raw string value rather than through an adapter.
        jsonWriter.value(status.rawValue)
        jsonWriter.name("refundStatus")
        TypeAdapters.refundStatusAdapter.nullable().toJson(jsonWriter, customScalarAdapters, attributes.refundStatus)
    }
}
