package unnamed

abstract class CheckoutSessionDefinitions {
    companion object {
        /**
         * The "CheckoutSession" type has empty fields, interfaces and implementedBy lists.
         */
        public val checkoutSessionDefinition: ObjectTypeDefinition = ObjectTypeDefinition(
            name = "CheckoutSession",
            fields = listOf(),
            interfaces = listOf(),
            implementedBy = listOf()
        )
    }
}
