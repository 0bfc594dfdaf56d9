/*
 * Holds the GraphQL object type for CartPricingInfo, declared with no key fields, interfaces or
 * embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public abstract class CartPricingInfoHolder {
  public companion object {
    public val CART_PRICING_INFO: ObjectType = ObjectType.Builder(
      name = "CartPricingInfo",
    ).keyFields(
      listOf(),
    ).interfaces(
      listOf(),
    ).embeddedFields(
      listOf()
    ).build(
    )
  }
}
