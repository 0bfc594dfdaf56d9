package unnamed

object AdditionalInformationSchemas {

    @JvmField
    val additionalInformationItem = ObjectTypeInfo(
        "AdditionalInformationItem",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
