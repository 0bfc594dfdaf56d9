package unnamed

import java.net.URL

/**
 * Reads and writes the single nullable `ticketUrl` field.
 */
object TicketUrlAdapter : ResponseAdapter2<TicketUrlHolder> {
    val RESPONSE_NAMES = listOf("ticketUrl")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters2): TicketUrlHolder {
        var ticketUrl: URL? = null

        loop@ while (true) {
            // Any index other than 0 ends the loop. An absent `ticketUrl` stays null, with no
            // missing-field error.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ticketUrl = CommonAdapters.nullable(UrlAdapter2()).read(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return TicketUrlHolder(
            ticketUrl = ticketUrl
        )
    }

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters2, value: TicketUrlHolder) {
        writer.name("ticketUrl")
        // The key is always written, even when the value is null.
        CommonAdapters.nullable(UrlAdapter2()).write(writer, customScalarAdapters, value.ticketUrl)
    }
}
