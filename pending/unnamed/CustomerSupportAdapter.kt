package unnamed

import java.net.URL
import kotlin.collections.listOf

public object CustomerSupportAdapter : ResponseAdapter<WhatsAppSupportInfo> {
  @JvmField
  public val RESPONSE_NAMES: List<String> = listOf("customerSupportNumber", "customerSupportUrl")

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WhatsAppSupportInfo {
    var customerSupportNumber: ItineraryNumber? = null
    var customerSupportUrl: URL? = null

    while (true) {
      val index: Int = reader.selectName(RESPONSE_NAMES)

      // Index 0 falls through to the number read below, and 1 reads the URL. Any other result ends
      // the object.
      if (index != 0) {
        if (index != 1) {
          // Both fields are required, and each one is checked separately.
          if (customerSupportNumber == null) {
            ReaderChecks.missingField(reader, "customerSupportNumber")
          }

          if (customerSupportUrl == null) {
            ReaderChecks.missingField(reader, "customerSupportUrl")
          }

          return WhatsAppSupportInfo(customerSupportNumber, customerSupportUrl)
        }

        // URL values are read as strings
        try {
          val urlValue: String? = reader.nextString()
          if (urlValue == null) {
            throw NullPointerException("Value is null")
          }
          customerSupportUrl = URL(urlValue)
          continue
        } catch (e: Exception) {
          // Any failure here, such as a null or malformed URL, is wrapped under the UrlAdapter
          // label.
          throw ExceptionsKt.wrapException(e, "UrlAdapter", "Could not parse url value.", e)
        }
      }

      customerSupportNumber = Adapters.obj(ItineraryAdapter, true).read(reader, customScalarAdapters)
    }
  }

  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WhatsAppSupportInfo) {
    writer.name("customerSupportNumber")
    Adapters.obj(ItineraryAdapter, true)
      .write(
        writer,
        customScalarAdapters,
        value.customerSupportNumber
      )
    writer.name("customerSupportUrl")
    val customerSupportUrl: URL = value.customerSupportUrl
    // The URL is written back in its string form, matching how read parses it.
    writer.value(customerSupportUrl.toString())
  }
}
