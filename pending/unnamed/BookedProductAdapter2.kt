/*
 * Converts a response object between JSON and Booking3, whose payload is a nested
 * conversation-attributes value handled by BookingDetailsAdapter3. Reading takes two passes: the
 * first pulls out __typename, then the reader is rewound and BookingDetailsAdapter3 reads the same
 * object again. Writing flattens the nested value, emitting __typename and then that value's
 * fields into the same JSON object.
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
import unnamed.NameAdapter2 as BookedProductItemAdapter

object BookedProductAdapter2 : Adapter<Booking3> {
    /**
     * Only __typename is selected on the first pass, and BookingDetailsAdapter3 picks up the rest
     * after the rewind.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Booking3 {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // This goes back to the start of the object, so BookingDetailsAdapter3 reads every field
        // itself instead of starting where the typename loop stopped.
        reader.rewind()
        val conversationAttributes = BookingDetailsAdapter3.fromJson(reader, customScalarAdapters)
        if (typename != null) {

            return Booking3(
                __typename = typename,
                bookingItemResultConversationAttributes = conversationAttributes
            )
        }
        // A null __typename is reported through missingField rather than producing a Booking3.
        missingField(reader, "__typename")
        throw NullPointerException()
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Booking3
    ) {
        // No nested object is opened for the attributes, so their fields sit at the same level as
        // __typename, which is also where fromJson reads them from.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        val conversationAttributes = value.bookingItemResultConversationAttributes
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, conversationAttributes.id)
        writer.name("bookedProduct")
        BookedProductItemAdapter.obj(false).toJson(
            writer,
            customScalarAdapters,
            conversationAttributes.bookedProduct
        )
        writer.name("product")
        // Only product is wrapped in nullable(), so a null product is written as JSON null, while
        // the other fields go to non-null adapters.
        PhotoAdapter.obj(false).nullable().toJson(
            writer,
            customScalarAdapters,
            conversationAttributes.product
        )
        writer.name("bookingItinerary")
        IdAdapter5.obj(false).toJson(
            writer,
            customScalarAdapters,
            conversationAttributes.bookingItinerary
        )
        writer.name("travellerInfo")
        SummaryAdapter.obj(false).toJson(
            writer,
            customScalarAdapters,
            conversationAttributes.travellerInfo
        )
        writer.name("travelInformation")
        DepartureDateTimeAdapter9.obj(false).toJson(
            writer,
            customScalarAdapters,
            conversationAttributes.travelInformation
        )
    }
}
