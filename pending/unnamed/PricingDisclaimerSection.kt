package unnamed

object PricingDisclaimerSection {
    /**
     * Named schema type declared with all three lists empty.
     */
    @JvmField
    val pricingDisclaimer = SchemaObjectType("PricingDisclaimer", emptyList(), emptyList(), emptyList())
}
