/*
 * Adapts an object holding an optional ticket URL. The value goes through the nullable
 * `UrlAdapter2`, and a new adapter instance is made on every call. If the key is absent, the
 * result holds null and nothing is reported missing.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import java.net.URL

object TicketUrlAdapter : Adapter<TicketUrlHolder> {
    val RESPONSE_NAMES = listOf("ticketUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketUrlHolder {
        var ticketUrl: URL? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> ticketUrl = UrlAdapter2().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return TicketUrlHolder(
            ticketUrl = ticketUrl
        )
    }

    /**
     * The key is written even when the URL is null; the nullable wrapper then writes null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TicketUrlHolder) {
        writer.name("ticketUrl")
        UrlAdapter2().nullable().toJson(writer, customScalarAdapters, value.ticketUrl)
    }
}
