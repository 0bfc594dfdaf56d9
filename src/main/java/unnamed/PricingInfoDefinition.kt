/*
 * Declares the GraphQL interface type PricingInfo for Apollo.
 */
package unnamed

import com.apollographql.apollo.api.InterfaceType

@JvmField
public val pricingInfoType: InterfaceType =
    InterfaceType.Builder("PricingInfo").build()
