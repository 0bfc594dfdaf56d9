/*
 * Converts IdHolder to and from JSON holding a single "id" string, writing the name and raw value
 * and reading until a name other than "id" turns up.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.checkFieldNotMissing
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object IdAdapter : Adapter<IdHolder> {
    val FIELD_NAMES = listOf(
        "id"
    )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: IdHolder
    ) {
        writer.name("id")
        val hexIdCheck = value.id
        writer.value(hexIdCheck)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): IdHolder {
        var `t__id`: String? = null
        reader@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    // A null string from the reader is stored as an empty id instead of counting
                    // as missing.
                    `t__id` = reader.nextString() ?: ""
                }

                else -> break@reader
            }
        }


        // Throws via checkFieldNotMissing only if "id" never appeared in the input.
        return IdHolder(
            id = `t__id`.also { checkFieldNotMissing(it, "id") }!!
        )
    }

}
