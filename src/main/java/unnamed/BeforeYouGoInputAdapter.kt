/*
 * Converts TicketDetails to and from JSON. It holds a list of before-you-go notes, each read and
 * written by TextAdapter2, and a ticket type sent as its raw string. Both fields are required when
 * reading.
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
// A before-you-go note ({ text }) is TextData, read and written by TextAdapter2.
import unnamed.TextData as BeforeYouGoItem
import unnamed.TextAdapter2 as BeforeYouGoItemAdapter

object BeforeYouGoInputAdapter: Adapter<TicketDetails> {
    private val FIELD_NAMES = listOf(
        "beforeYouGo",
        "type",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketDetails {
        var beforeYouGo: List<BeforeYouGoItem>? = null
        var type: TicketType2? = null

        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(false).list() reads a JSON array and parses each element as an object with
                // the notes adapter.
                0 -> beforeYouGo = BeforeYouGoItemAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
                1 -> {
                    val rawValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    // An unrecognised raw string maps to UNKNOWN__ instead of failing. Writing
                    // such a value back emits UNKNOWN__'s own rawValue, not the string that was
                    // received.
                    type = TicketType2.entries.firstOrNull { it.rawValue == rawValue } ?: TicketType2.UNKNOWN__
                }
                else -> break@loop
            }
        }

        // The parsed list is copied into an ArrayList. A missing beforeYouGo array throws through
        // missingField.
        return TicketDetails(
            beforeYouGo = ArrayList(beforeYouGo ?: missingField(reader, "beforeYouGo")),
            type = type ?: missingField(reader, "type")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketDetails) {
        writer.name("beforeYouGo")
        BeforeYouGoItemAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.beforeYouGo)
        writer.name("type")
        writer.value(value.type.rawValue)
    }
}
