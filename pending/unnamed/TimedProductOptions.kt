package unnamed

object TimedProductOptions {
    /**
     * Only the middle argument is non-empty, holding the base product option type.
     */
    val timedProductOption = ObjectTypeDefinition(
        "TimedProductOption",
        emptyList(),
        listOf(BaseProductOptionType.baseProductOption),
        emptyList()
    )
}
