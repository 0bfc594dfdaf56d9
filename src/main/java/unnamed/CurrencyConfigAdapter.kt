/*
 * An Apollo adapter that converts a four-field JSON object to PointOfSaleConfig and back. Fields
 * may arrive in any order because selectName returns an index into FIELD_NAMES. The web-view URLs
 * are objects in JSON but plain strings in the model.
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
import java.util.Currency
import kotlin.collections.listOf

public object CurrencyConfigAdapter : Adapter<PointOfSaleConfig> {
  /**
   * The position of each name is the branch number in fromJson, so reordering this list means
   * reordering those branches.
   */
  @JvmField
  public val FIELD_NAMES: List<String> = listOf("baseUrl", "defaultCurrency", "availableCurrencies",
      "allowedWebViewUrls")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointOfSaleConfig {
    var baseUrl: String? = null
    var defaultCurrency: Currency? = null
    var availableCurrencies: List<Currency>? = null
    var allowedWebViewUrls: List<AllowedWebViewUrl>? = null
    // The loop ends on any selectName result other than 0 to 3.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> baseUrl = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> defaultCurrency = CurrencyAdapter.fromJson(reader, customScalarAdapters)
        2 -> availableCurrencies = CurrencyAdapter.list().fromJson(reader, customScalarAdapters)
        // The list is required; each entry is a { url } object.
        3 -> allowedWebViewUrls = UrlAdapter.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The return below accepts these as non-null, so missingField never returns normally. After
    // these four checks every field is set.
    if (baseUrl == null) missingField(reader, "baseUrl")
    if (defaultCurrency == null) missingField(reader, "defaultCurrency")
    if (availableCurrencies == null) missingField(reader, "availableCurrencies")
    if (allowedWebViewUrls == null) missingField(reader, "allowedWebViewUrls")
    // The currencies are copied into a new ArrayList, and each URL object is reduced to its url.
    // For example, [{"url":"a"},{"url":"b"}] becomes ["a","b"].
    return PointOfSaleConfig(baseUrl, defaultCurrency, ArrayList(availableCurrencies),
        allowedWebViewUrls.mapTo(ArrayList()) { it.url })
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PointOfSaleConfig,
  ) {
    // Fields are written in FIELD_NAMES order.
    writer.name("baseUrl")
    StringAdapter.toJson(writer, customScalarAdapters, value.baseUrl)
    writer.name("defaultCurrency")
    CurrencyAdapter.toJson(writer, customScalarAdapters, value.defaultCurrency)
    writer.name("availableCurrencies")
    CurrencyAdapter.list().toJson(writer, customScalarAdapters, value.availableCurrencies)
    writer.name("allowedWebViewUrls")
    // Each string is wrapped back in AllowedWebViewUrl, so the JSON again holds { url } objects.
    UrlAdapter.obj(false).list().toJson(writer, customScalarAdapters,
        value.allowedWebViewUrls.map { AllowedWebViewUrl(it) })
  }
}
