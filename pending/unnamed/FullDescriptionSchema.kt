package unnamed

public object FullDescriptionSchema {
    /**
     * Registered under "ProductFullDescription" with all three lists empty.
     */
    public val productFullDescription: ObjectTypeInfo = ObjectTypeInfo(
        "ProductFullDescription",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
