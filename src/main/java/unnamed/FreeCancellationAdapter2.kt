/*
 * Converts between JSON and the Apollo GraphQL object that holds one freeCancellation boolean.
 * toJson writes only that field. fromJson reads names until selectName returns anything but 0,
 * keeps the last value read and fails through missingField if the field never appeared.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import kotlin.collections.listOf

object FreeCancellationAdapter2 : Adapter<CancellationPolicy4> {
    @JvmField
    val RESPONSE_NAMES = listOf("freeCancellation")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancellationPolicy4) {
        writer.name("freeCancellation")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.freeCancellation)
    }

    /**
     * fromJson neither opens nor closes the JSON object, so the caller must place the reader
     * inside it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancellationPolicy4 {
        var freeCancellation: Boolean? = null
        while (true) {
            // selectName returns 0 for freeCancellation; any other result, including the end of
            // the object, ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> freeCancellation = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return CancellationPolicy4(freeCancellation ?: missingField(reader, "freeCancellation"))
    }

}
