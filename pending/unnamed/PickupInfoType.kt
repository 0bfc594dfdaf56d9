package unnamed

object PickupInfoType {
    /**
     * Describes a type with no fields and no possible types, so only its __typename identifies it.
     */
    val PICKUP_INFO = ObjectTypeInfo(
        __typename = "PickupInfo",
        objectFields = emptyList(),
        interfaceFields = emptyList(),
        possibleObjectTypes = emptyList(),
    )
}
