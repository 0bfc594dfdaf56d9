package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

/**
 * Response adapter of a travel-companion ticket's barcode (Barcode2): its __typename and the
 * BookingBarcodeAttributes fragment, which ImageAdapter4 reads from the same object.
 */
object BarcodeAdapter : Adapter<Barcode2> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Barcode2 {
        var typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // The fragment's fields sit in the same object, so it is read again from its start.
        reader.rewind()
        val bookingBarcodeAttributes = ImageAdapter4.fromJson(reader, customScalarAdapters)
        return Barcode2(
            __typename = typename ?: missingField(reader, "__typename"),
            bookingBarcodeAttributes = bookingBarcodeAttributes,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Barcode2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ImageAdapter4.toJson(writer, customScalarAdapters, value.bookingBarcodeAttributes)
    }
}
