package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Type definition named "ProductPriceWithExtraCharges", with no interfaces, key fields or
 * properties.
 */
public object ProductPriceWithExtraChargesType {
  public val type: ObjectType = ObjectType.Builder(name = "ProductPriceWithExtraCharges",
  ).build(
  )
}
