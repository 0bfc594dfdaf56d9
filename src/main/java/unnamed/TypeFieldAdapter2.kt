/*
 * Converts TicketDetails3 to and from Apollo JSON as a single required key, type, which carries
 * the enum as its raw string.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object TypeFieldAdapter2: Adapter<TicketDetails3> {

    val responseNames = listOf("type")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketDetails3) {
        writer.name("type")
        val it = value.type
        // The enum goes out as its rawValue string, the same form that fromJson matches on.
        writer.value(it.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketDetails3 {
        var type: TicketType2? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // A raw string that matches no TicketType2 entry becomes UNKNOWN__, so
                // unrecognised values still decode.
                0 -> type = reader.nextString()!!.let {
                    TicketType2.entries.find { value ->
                        value.rawValue == it
                    } ?: TicketType2.UNKNOWN__
                }
                else -> break
            }
        }

        return TicketDetails3(
            type = type ?: missingField(
                reader,
                "type"
            )
        )
    }

}
