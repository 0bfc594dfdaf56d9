package unnamed

abstract class ProductEnhancedSafetyMeasureSchema {
    companion object {
        /**
         * Declared by name only; all three lists are empty.
         */
        val PRODUCT_ENHANCED_SAFETY_MEASURE: ObjectTypeDefinition =
            ObjectTypeDefinition(
                "ProductEnhancedSafetyMeasure",
                emptyList(),
                emptyList(),
                emptyList()
            )
    }
}
