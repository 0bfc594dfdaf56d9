/*
 * Reads and writes Barcode4, a GraphQL object of __typename plus barcode attributes that
 * ImageAdapter4 handles. Parsing finds __typename first, then rewinds so ImageAdapter4 reads the
 * same object again from its start. Writing emits __typename and then the image fields into one
 * object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TypenameLinkAdapter : Adapter<Barcode4> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Barcode4 {
        var _typename: String? = null
        while (true) {
            // selectName returns the position in typenameFields, so only __typename yields 0.
            when (reader.selectName(typenameFields)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val bookingBarcodeAttributes = ImageAdapter4.fromJson(reader, customScalarAdapters)

        // A missing __typename goes to missingField instead of building a Barcode4.
        return Barcode4(
            __typename = _typename ?: missingField(reader, "__typename"),
            bookingBarcodeAttributes = bookingBarcodeAttributes
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Barcode4) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ImageAdapter4.toJson(writer, customScalarAdapters, value.bookingBarcodeAttributes)
    }

    val typenameFields = listOf("__typename")
}
