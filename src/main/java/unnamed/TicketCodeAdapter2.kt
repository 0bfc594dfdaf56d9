/*
 * Converts TicketCodeInput to and from JSON for Apollo as a single nullable ticketCode field.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TicketCodeAdapter2 : Adapter<TicketCodeInput> {
    private val FIELD_NAMES: List<String> = listOf("ticketCode")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TicketCodeInput
    ) {
        writer.name("ticketCode")
        // NullableStringAdapter writes JSON null for a null ticketCode, so the field is always
        // present.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.ticketCode)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketCodeInput {
        var ticketCode: String? = null
        while (true) {
            // selectName gives 0 for ticketCode and any other result ends the loop, so a missing
            // field leaves ticketCode null and a repeated one keeps the last value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> ticketCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TicketCodeInput(ticketCode = ticketCode)
    }
}
