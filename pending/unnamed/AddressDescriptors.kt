package unnamed

object AddressDescriptors {
    /**
     * Describes Address with all three of its lists left empty.
     */
    val addressSchema = ObjectTypeInfo(
        "Address",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
