/*
 * Defines an Apollo ObjectType named ExtraChargesCurrencyExchangeRate that has no key fields,
 * interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object ExtraChargesCurrencyExchangeRateDefinition {
  public val type: ObjectType = ObjectType.Builder(
    "ExtraChargesCurrencyExchangeRate",
  ).keyFields(
    emptyList(),
  ).interfaces(
    emptyList(),
  ).embeddedFields(
    emptyList(),
  ).build(
  )
}
