package unnamed

import java.net.URL

public object TicketUrlAdapter3 : mc<TicketUrlData> {
  public val RESPONSE_NAMES: List<String> = listOf("ticketUrl")

  public override fun r(reader: pca, customScalarAdapters: el5): TicketUrlData {
    var _url: URL? = null
    // Reads until the reader reports a field not in RESPONSE_NAMES; an absent ticketUrl leaves url
    // null.
    while (true) {
      when (reader.A(RESPONSE_NAMES)) {
        0 -> _url = wc.b(UrlAdapter2()).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TicketUrlData(
      url = _url
    )
  }

  public override fun q(
    writer: qda,
    customScalarAdapters: el5,
    `value`: TicketUrlData,
  ) {
    writer.p("ticketUrl")
    wc.b(UrlAdapter2()).toJson(writer, customScalarAdapters, value.url)
  }
}
