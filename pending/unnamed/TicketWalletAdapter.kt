/*
 * Reads and writes TicketWalletData as JSON for Apollo. fromJson looks only for __typename, then
 * rewinds the reader so resultFromJson reads the whole object again, and its result becomes the
 * ticket property. toJson writes __typename and then lets resultToJson write the ticket.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object TicketWalletAdapter : Adapter<TicketWalletData> {
    private val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TicketWalletData {
        var __typename: String? = null

        while (true) {
            // Index 0 is __typename; any other result ends the loop, so a missing __typename fails
            // in missingField.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                else -> {
                    // rewind moves back to the start of the current object, so resultFromJson sees
                    // every field, __typename included.
                    reader.rewind()
                    val __str_residual = resultFromJson(reader, customScalarAdapters)
                    return TicketWalletData(
                        typename = __typename ?: missingField(reader, "__typename"),
                        ticket = __str_residual
                    )
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TicketWalletData
    ) {
        // __typename is written first, before the ticket fields, matching the order fromJson
        // expects.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        resultToJson(writer, customScalarAdapters,  value.ticket)
    }
}
