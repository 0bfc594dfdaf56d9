package unnamed

object CheckoutSeatLocations {
    /**
     * One shared hvc named "CheckoutSeatLocation", built with three empty lists.
     */
    @JvmField
    val type: hvc = hvc(
        "CheckoutSeatLocation",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
