/*
 * Converts TicketDetails2 to and from JSON through Apollo's reader and writer. fromJson loops on
 * selectName: index 0 reads beforeYouGo as a list of TextData objects, index 1 reads type as a
 * string, and any other result ends the loop. A field that never appeared goes through
 * missingField. toJson writes both fields in KEYS order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object BeforeYouGoAdapter: Adapter<TicketDetails2> {
    val KEYS: List<String> = listOf(
        "beforeYouGo",
        "type",

    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketDetails2 {
        var beforeYouGo: List<TextData>? = null
        var type: TicketType2? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                // obj(false) reads each element as a whole nested object, and list() expects a
                // JSON array of them.
                0 -> beforeYouGo = TextAdapter2.obj(false).list().fromJson(reader, customScalarAdapters)
                1 -> {
                    // A string matching no entry's rawValue becomes UNKNOWN__ instead of failing;
                    // a server value this build does not know still parses.
                    type = StringAdapter.fromJson(reader, customScalarAdapters).let { raw_value ->
                        TicketType2.entries.firstOrNull { it.rawValue == raw_value } ?: TicketType2.UNKNOWN__
                    }

                }

                else -> break
            }
        }

        return TicketDetails2(
            beforeYouGo = beforeYouGo ?: missingField(
                reader,
                "beforeYouGo",
            ),
            type = type ?: missingField(
                reader,
                "type",
            ),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketDetails2) {
        writer.name("beforeYouGo")
        TextAdapter2.obj(false).list().toJson(
            writer,
            customScalarAdapters,
            value.beforeYouGo,
        )

        writer.name("type")
        // The enum is written back as its rawValue string, mirroring how fromJson reads it.
        writer.value(value.type.rawValue)

    }
}
