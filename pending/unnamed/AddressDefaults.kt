package unnamed

object AddressDefaults {
    /**
     * Shared "Address" definition whose three lists are all empty.
     */
    val address = ObjectTypeDefinition(
        "Address",
        listOf(), listOf(), listOf()
    )
}
