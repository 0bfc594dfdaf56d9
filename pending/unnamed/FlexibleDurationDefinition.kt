package unnamed

internal object FlexibleDurationDefinition {
    /**
     * Declares the type by name, with all three lists empty.
     */
    val flexibleDuration = ObjectTypeDefinition("FlexibleDuration", emptyList(), emptyList(), emptyList())
}
