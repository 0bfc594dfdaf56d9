/*
 * Apollo JSON adapter that reads and writes a ReadableFormat object with one nullable string
 * field, readableFormat.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ReadableFormatAdapter2 : Adapter<ReadableFormat> {

    @Suppress("VARIABLE_IN_SINGLETON_WITHOUT_THREAD_LOCAL")
    private val RESPONSE_FIELDS =
        listOf(
            "readableFormat",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ReadableFormat {
        var readableFormat: String? = null

        // selectName returns the index of the next field name found in RESPONSE_FIELDS. Index 0
        // reads the string, and any other result ends the loop, so readableFormat stays null if
        // the field never appears.
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> readableFormat = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return ReadableFormat(
            readableFormat = readableFormat,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReadableFormat,
    ) {
        // The name is written before its value, and a null value is written as JSON null.
        writer.name("readableFormat")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.readableFormat)
    }
}
