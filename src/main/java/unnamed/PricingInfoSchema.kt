package unnamed

import com.apollographql.apollo.api.InterfaceType

/** The selections' name for the PricingInfo type (PricingInfoSchema.pricingInfo): pricingInfoType. */
object PricingInfoSchema {
    val pricingInfo: InterfaceType = pricingInfoType
}
