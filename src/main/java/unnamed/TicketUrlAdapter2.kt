/*
 * An Apollo JSON adapter that reads and writes an ExternalTicket2 as an object with one nullable
 * ticketUrl field, passing the URL value to UrlAdapter2 wrapped by nullable().
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import java.net.URL

object TicketUrlAdapter2 : Adapter<ExternalTicket2> {

  val TICKET_URL_FIELDS = listOf(
    "ticketUrl"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExternalTicket2) {
    writer.name("ticketUrl")
    // nullable() writes a null url as JSON null, so UrlAdapter2 only sees non-null values.
    UrlAdapter2().nullable().toJson(writer, customScalarAdapters, value.url)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalTicket2 {
    var url: URL? = null

    while (true) {
      when (reader.selectName(TICKET_URL_FIELDS)) {
        // A new adapter is built for each read; a missing ticketUrl leaves url null.
        0 -> url = UrlAdapter2().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ExternalTicket2(url)
  }
}
