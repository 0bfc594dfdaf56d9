/*
 * Reads and writes a ReadableFormat as a one-field JSON object through Apollo's adapter interface.
 * fromJson reads readableFormat as a nullable string until selectName stops matching it, so a
 * missing or null field gives a ReadableFormat holding null. toJson writes the field and emits a
 * JSON null when the value is null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ReadableFormatAdapter : Adapter<Any> {

    val fieldNames = listOf("readableFormat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        var _readableFormat: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> _readableFormat = NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }

        return ReadableFormat(
            readableFormat = _readableFormat
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        val readableFormat = value as ReadableFormat
        writer.name("readableFormat")
        NullableStringAdapter.toJson(writer, customScalarAdapters, readableFormat.readableFormat)
    }
}
