package unnamed

object CheckoutSessionItemDefinitions {
    /**
     * Type definition named "CheckoutSessionItem" with all three lists empty.
     */
    val checkoutSessionItem = ObjectTypeDefinition(
        "CheckoutSessionItem",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
