/*
 * Apollo adapter that reads and writes InputKeyRange as two nullable integer fields named "from"
 * and "to". Neither method opens or closes a JSON object, so the caller must already be positioned
 * inside one. fromJson matches names against fieldNames until selectName returns neither 0 nor 1,
 * and a field it never sees stays null. toJson writes both names even when their values are null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import kotlin.collections.listOf

internal object FromToAdapter : Adapter<InputKeyRange> {
    val fieldNames = listOf("from", "to")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InputKeyRange {
        var from: Int? = null
        var to: Int? = null

        while (true) {
            // selectName gives the position in fieldNames, so 0 stores "from", 1 stores "to", and
            // any other result ends the loop.
            when (reader.selectName(fieldNames)) {
                0 -> from =
                    NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> to = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return InputKeyRange(
            from = from,
            to = to,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InputKeyRange) {
        writer.name("from")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.from)
        writer.name("to")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.to)
    }
}
