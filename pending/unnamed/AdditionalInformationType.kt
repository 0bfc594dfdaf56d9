package unnamed

object AdditionalInformationType {

    /**
     * All three lists after the name are empty for AdditionalInformation.
     */
    val additionalInformation: ObjectTypeInfo =
        ObjectTypeInfo(
            name = "AdditionalInformation",
            emptyList(),
            emptyList(),
            emptyList()
        )
}
