/*
 * Writes and reads a checkout session item as Apollo JSON. toJson emits __typename and then the
 * attribute fields, formatting dates as ISO strings and handing nested objects to their own
 * adapters. fromJson reads only __typename in a first pass, rewinds, and lets
 * CheckoutSessionItemAdapter2 read the attributes from the same object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import java.time.format.DateTimeFormatter

object CheckoutSessionItemAdapter : Adapter<CheckoutSessionItem3> {
    /**
     * Names read in the first pass; any other selectName result ends the loop, and the rest is
     * left to the second pass after the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckoutSessionItem3) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CheckoutSessionItemAdapter2.fieldNames

        val attributes: CheckoutSessionItem2 = value.attributes
        writer.name("checkoutSessionItemRef")
        StringAdapter.toJson(writer, customScalarAdapters, attributes.ref)

        writer.name("createdAt")
        // Shared by createdAt and updatedAt, so both timestamps are written in ISO-8601 form with
        // their offset.
        val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        writer.value(
            PayloadUtils.formatDateTime(customScalarAdapters, "customScalarAdapters", attributes.createdAt, "value", formatter)
        )

        writer.name("updatedAt")
        DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        writer.value(
            PayloadUtils.formatDateTime(customScalarAdapters, "customScalarAdapters", attributes.updatedAt, "value", formatter)
        )

        writer.name("travelDate")
        // travelDate carries no time or offset, so it uses ISO_LOCAL_DATE.
        writer.value(
            formatDate(
                customScalarAdapters, "customScalarAdapters", attributes.travelDate, "value", DateTimeFormatter.ISO_LOCAL_DATE
            )
        )

        writer.name("startTime")
        StartTimeAdapter(0).nullable().toJson(writer, customScalarAdapters, attributes.startTime)
        writer.name("tourOption")
        TourOptionAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, attributes.tourOption)
        writer.name("travellers")
        // travellers is written as a non-null list, while seatLocations below may be null as a
        // whole.
        CheckoutSessionTravellerAdapter2.obj(true).list()
            .toJson(writer, customScalarAdapters, attributes.travellers)
        writer.name("seatLocations")
        SeatLocationsAdapter.obj(true).list().nullable()
            .toJson(writer, customScalarAdapters, attributes.seatLocations)
        writer.name("product")
        // Unlike the three nested adapters above, the adapter for product is wrapped with
        // obj(false).
        CartItemAdapter2.obj(false).nullable()
            .toJson(writer, customScalarAdapters, attributes.product)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckoutSessionItem3 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }
        // The loop above has already consumed fields, so the reader must rewind before the
        // attributes adapter can start again from the object's first field.
        reader.rewind()
        val attributes = CheckoutSessionItemAdapter2.fromJson(reader, customScalarAdapters)
        // If the response had no __typename, missingValue raises an error naming that field.
        return CheckoutSessionItem3(
            __typename = typename ?: reader.missingValue("__typename"),
            checkoutSessionItemAttributes = attributes
        )
    }
}
