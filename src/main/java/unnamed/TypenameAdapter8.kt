/*
 * Reads and writes a Barcode whose fields come from one JSON object in two passes: __typename is
 * read here, and everything else is read by ImageAdapter4.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

object TypenameAdapter8 : Adapter<Barcode> {

    val RESPONSE_FIELDS = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Barcode {
        var typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> {
                    typename = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break@loop
            }
        }

        // rewind goes back to the start of the current object, so ImageAdapter4 sees every field,
        // including the ones the loop above stepped past; the reader must support rewinding.
        reader.rewind()
        val bookingBarcodeAttributes = ImageAdapter4.fromJson(reader, customScalarAdapters)

        // The check runs after the second read, so a missing __typename is reported only after
        // ImageAdapter4 has parsed the object.
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return Barcode(typename, bookingBarcodeAttributes)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Barcode) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // ImageAdapter4 writes its fields into the same object right after __typename; no nested
        // object is opened here.
        ImageAdapter4.toJson(writer, customScalarAdapters, value.bookingBarcodeAttributes)
    }
}
