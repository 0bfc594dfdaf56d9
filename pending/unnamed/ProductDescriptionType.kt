package unnamed

object ProductDescriptionType {

    /**
     * Its name matches the "ProductDescription" type condition checked in
     * ProductDescriptionAdapter.
     */
    @JvmField
    val PRODUCT_DESCRIPTION_TYPE = ObjectTypeInfo(
        "ProductDescription",
        emptyList(),
        emptyList(),
        emptyList()
    )

}
