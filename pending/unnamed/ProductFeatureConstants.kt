package unnamed

public object ProductFeatureConstants {
    /**
     * Type info named "ProductFeature". The other three arguments are empty lists.
     */
    public val PRODUCT_FEATURE: ObjectTypeInfo = ObjectTypeInfo(
        name = "ProductFeature",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
