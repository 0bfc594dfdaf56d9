package unnamed

abstract class ProductLogisticsPoints2 {

    companion object {
        /**
         * Schema type named ProductLogisticsPoint, with all three lists left empty.
         */
        val productLogisticsPoint = SchemaObjectType(
            "ProductLogisticsPoint",
            emptyList(),
            emptyList(),
            emptyList()
        )
    }
}
