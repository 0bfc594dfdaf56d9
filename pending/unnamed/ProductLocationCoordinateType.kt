package unnamed

sealed class ProductLocationCoordinateType {
    companion object {
        /**
         * Type info for ProductLocationCoordinate, with all three lists empty.
         */
        @JvmField
        val productLocationCoordinate = ObjectTypeInfo(
            "ProductLocationCoordinate",
            listOf(),
            listOf(),
            listOf(),
        )
    }
}
