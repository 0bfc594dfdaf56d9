/*
 * Holds the Apollo ObjectType for the schema type CartItemPricingInfo.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public object CartItemPricingInfoType {
  public final val TYPE: ObjectType =
      ObjectType.Builder("CartItemPricingInfo").build()
}
