package unnamed

abstract class FixedProductOptionSchema {
    companion object {
        @JvmField
        val type =
            ObjectTypeDefinition(
                "FixedProductOption",
                emptyList(),
                listOf(BaseProductOptionType.baseProductOption),
                emptyList()
            )
    }
}
