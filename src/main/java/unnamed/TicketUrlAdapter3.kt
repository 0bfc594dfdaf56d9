/*
 * Apollo adapter that converts TicketUrlData to and from a JSON object with one field, ticketUrl,
 * whose value goes through a nullable UrlAdapter2.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import java.net.URL

public object TicketUrlAdapter3 : Adapter<TicketUrlData> {
  public val RESPONSE_NAMES: List<String> = listOf("ticketUrl")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TicketUrlData {
    var _url: URL? = null
    while (true) {
      // Index 0 matches ticketUrl; any other result ends the loop, so an absent field leaves url
      // null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _url = UrlAdapter2().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TicketUrlData(
      url = _url
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TicketUrlData,
  ) {
    writer.name("ticketUrl")
    // nullable() lets a null url be written as JSON null.
    UrlAdapter2().nullable().toJson(writer, customScalarAdapters, value.url)
  }
}
