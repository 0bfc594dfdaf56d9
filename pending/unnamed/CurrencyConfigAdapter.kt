package unnamed

import java.util.Currency
import kotlin.collections.listOf

public object CurrencyConfigAdapter : ResponseAdapter<PointOfSaleConfig> {
  /**
   * The position of each name is the index that read matches on, so reordering this list breaks
   * read.
   */
  @JvmField
  public val FIELD_NAMES: List<String> = listOf("baseUrl", "defaultCurrency", "availableCurrencies",
      "allowedWebViewUrls")

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PointOfSaleConfig {
    var baseUrl: String? = null
    var defaultCurrency: Currency? = null
    var availableCurrencies: List<PointOfSaleCurrencyConfig>? = null
    var allowedWebViewUrls: List<String?>? = null
    // Fields may come in any order. A result other than 0 to 3 ends the loop.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> baseUrl = Adapters.stringAdapter.read(reader, customScalarAdapters)
        1 -> defaultCurrency = CurrencyAdapter.read(reader, customScalarAdapters)
        2 -> availableCurrencies = Adapters.list(CurrencyItemAdapter(24)).read(reader, customScalarAdapters)
        // Entries in this list may be null, but the list itself is required.
        3 -> allowedWebViewUrls = Adapters.list(Adapters.obj(UrlAdapter, false)).read(reader, customScalarAdapters)
        else -> break
      }
    }
    // All four fields are required. A missing one goes to missingField rather than getting a
    // default.
    if (baseUrl == null) missingField(reader, "baseUrl")
    if (defaultCurrency == null) missingField(reader, "defaultCurrency")
    if (availableCurrencies == null) missingField(reader, "availableCurrencies")
    if (allowedWebViewUrls == null) missingField(reader, "allowedWebViewUrls")
    return PointOfSaleConfig(baseUrl, defaultCurrency, availableCurrencies, allowedWebViewUrls)
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PointOfSaleConfig,
  ) {
    // All four fields are always written, in the same order as FIELD_NAMES.
    writer.name("baseUrl")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.baseUrl)
    writer.name("defaultCurrency")
    CurrencyAdapter.write(writer, customScalarAdapters, value.defaultCurrency)
    writer.name("availableCurrencies")
    Adapters.list(CurrencyItemAdapter(24)).write(writer, customScalarAdapters, value.availableCurrencies)
    writer.name("allowedWebViewUrls")
    Adapters.list(Adapters.obj(UrlAdapter, false)).write(writer, customScalarAdapters, value.allowedWebViewUrls)
  }
}
