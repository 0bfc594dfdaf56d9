package unnamed

/**
 * Interface type "PricingInfo" with all three lists empty.
 */
@JvmField
public val pricingInfoType: InterfaceTypeDefinition =
    InterfaceTypeDefinition("PricingInfo", emptyList(), emptyList(), emptyList())
