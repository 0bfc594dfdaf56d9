/*
 * Describes the appConfig GraphQL query for an Apollo client. id(), document() and name() return
 * the companion constants. serializeVariables writes nothing, because the document declares no
 * variables. adapter() parses the response into PointOfSaleDisclaimerData through
 * PointOfSaleConfigAdapter. rootField() builds the "data" field over the query type from the
 * config field selections.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class AppConfigQuery(): com.apollographql.apollo.api.Query<PointOfSaleDisclaimerData> {
  companion object {
    const val OPERATION_ID: String = "aedb945b858cb34d2f5e0a1d6a5319faf226918d3aaff1cda6f9044be21eec36"

    const val OPERATION_DOCUMENT: String = "query appConfig { pointOfSaleConfig { baseUrl defaultCurrency availableCurrencies allowedWebViewUrls { url } } disclaimers { title text target } disclaimerURL }"

    val OPERATION_NAME: String = "appConfig"
  }

  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter() = PointOfSaleConfigAdapter.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      QueryTypeHolder.queryType)
  .selections(ConfigSchemas.configFields)
  .build()

  /**
   * The query has no fields, so any two instances are equal. hashCode uses the class so that it
   * agrees with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()
}
