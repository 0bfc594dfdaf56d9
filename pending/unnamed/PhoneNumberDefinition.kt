package unnamed

internal object PhoneNumberDefinition {
    /**
     * Declares the type by name, with all three lists empty.
     */
    val phoneNumber = ObjectTypeDefinition("PhoneNumber", emptyList(), emptyList(), emptyList())
}
