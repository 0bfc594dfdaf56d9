package unnamed

object ProductExclusionExtraChargeType {
    /**
     * Declares the schema object type with no key fields, interfaces or possible types.
     */
    val type: ObjectTypeDefinition = ObjectTypeDefinition(
        name = "ProductExclusionExtraCharge",
        keyFields = emptyList(),
        interfaces = emptyList(),
        possibleTypes = emptyList(),
    )
}
