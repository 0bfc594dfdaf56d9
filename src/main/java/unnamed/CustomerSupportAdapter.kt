/*
 * Reads and writes WhatsAppSupportInfo in Apollo JSON, made of a nested customerSupportNumber
 * object and a customerSupportUrl string turned into java.net.URL. fromJson matches each key
 * against RESPONSE_NAMES until selectName gives an index other than 0 or 1. It then requires both
 * fields before building the result. toJson writes the same two names in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import java.net.URL
import kotlin.collections.listOf

public object CustomerSupportAdapter : Adapter<WhatsAppSupportInfo> {
  @JvmField
  public val RESPONSE_NAMES: List<String> = listOf("customerSupportNumber", "customerSupportUrl")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WhatsAppSupportInfo {
    var customerSupportNumber: CustomerSupportNumber3? = null
    var customerSupportUrl: URL? = null

    while (true) {
      // The result is a position in RESPONSE_NAMES; any value other than 0 or 1 finishes the
      // object.
      val index: Int = reader.selectName(RESPONSE_NAMES)

      if (index != 0) {
        if (index != 1) {
          // Either field still unset at this point is reported through missingField instead of
          // reaching the constructor.
          if (customerSupportNumber == null) {
            missingField(reader, "customerSupportNumber")
          }

          if (customerSupportUrl == null) {
            missingField(reader, "customerSupportUrl")
          }

          return WhatsAppSupportInfo(customerSupportNumber, customerSupportUrl)
        }

        // URL values are read as strings
        try {
          val urlValue: String? = reader.nextString()
          if (urlValue == null) {
            throw NullPointerException("Value is null")
          }
          // A malformed string makes the URL constructor throw, and the catch below wraps that
          // failure together with the null case.
          customerSupportUrl = URL(urlValue)
          // Skips the number read below, which only index 0 reaches.
          continue
        } catch (e: Exception) {
          throw MiscUtils.wrapException(e, "UrlAdapter", "Could not parse url value.", e)
        }
      }

      // Index 0 falls through to here, and the nested object is read through TypenameAdapter28
      // wrapped by obj(true).
      customerSupportNumber = TypenameAdapter28.obj(true).fromJson(reader, customScalarAdapters)
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WhatsAppSupportInfo) {
    writer.name("customerSupportNumber")
    TypenameAdapter28.obj(true)
      .toJson(
        writer,
        customScalarAdapters,
        value.customerSupportNumber
      )
    writer.name("customerSupportUrl")
    val customerSupportUrl: URL = value.customerSupportUrl
    // The URL goes back out as its toString form, the same string shape fromJson parses.
    writer.value(customerSupportUrl.toString())
  }
}
