/*
 * Defines the priceCalendar GraphQL query for one product code: the document text requests each
 * calendar date with its price amount and currency, serializeVariables writes productCode as the
 * only variable, and the Data response adapter parses the reply into PriceCalendarData.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

public data class PriceCalendarQuery(
  public val productCode: String
) : Query<PriceCalendarData> {
  override fun adapter(): Adapter<PriceCalendarData> {
    // obj(false) wraps the Data adapter so it reads fields in stream order.
    return PriceCalendarQuery_ResponseAdapter.Data.obj(false)
  }

  override fun document(): String {
    return "query priceCalendar(\$productCode: ID!) { priceCalendar(productCode: \$productCode) { __typename ...PriceCalendarAttributes } }  fragment MoneyAttributes on Money { amount currency }  fragment PriceCalendarAttributes on CalendarPrice { date price { __typename ...MoneyAttributes } }"
  }

  /**
   * Returns a field named "data" typed CustomQuery, whose selections are
   * PriceCalendarSelections.priceCalendarFields.
   */
  override fun rootField(): CompiledField {
    val fieldType = CustomQuery
    val dataType = CustomQuery
    val arguments = emptyList<CompiledCondition>()
    val conditions: List<Nothing> = emptyList()
    emptyList<Any?>()
    val calendarPriceFields = PriceCalendarSelections.calendarPriceFields
    val selections = PriceCalendarSelections.priceCalendarFields
    return CompiledField.Builder("data", dataType).selections(selections).build()
  }

  /**
   * Writes only productCode; withDefaultValues has no effect because the query declares no
   * defaults.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("productCode")
    val value: String = productCode
    writer.value(value)
  }

  override fun name(): String = "priceCalendar"

  /**
   * Fixed identifier that Apollo can send in place of the document for persisted queries.
   */
  override fun id(): String = "deb54b39a89dcf12730d673b3026b3204eb0b732e616923d99a54889a5cc5111"
}
