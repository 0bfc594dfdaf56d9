package unnamed

abstract class FeatureSpecs {
    companion object {
        /**
         * Order of the three selections is fixed. All three use empty argument lists except the
         * results list on secondaryText.
         */
        @JvmField
        val features: List<FieldSelection> = listOf(
            FieldSelection(
                "featureType",
                ArgumentsResolver.toFieldType(FeatureTypeEnum.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            FieldSelection(
                "featureText",
                StaticHelpers.resolveChecked(TextScalar.type, "featureText", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            FieldSelection(
                "secondaryText",
                TextScalar.type,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

        /**
         * Returns the same shared list on every call, not a copy.
         */
        @JvmStatic
        fun selections(): List<FieldSelection> = features
    }
}
