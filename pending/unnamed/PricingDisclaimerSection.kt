package unnamed

import com.apollographql.apollo.api.ObjectType

object PricingDisclaimerSection {
    /**
     * Named schema type declared with all three lists empty.
     */
    @JvmField
    val pricingDisclaimer = ObjectType.Builder("PricingDisclaimer").keyFields(emptyList()).interfaces(emptyList()).embeddedFields(emptyList()).build()
}
