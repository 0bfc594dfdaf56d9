package unnamed

object TravelCompanionBookingSharingInfoSchema {
    /**
     * Declares the type by name only, and all three lists are empty.
     */
    val TYPE = ObjectTypeDefinition("TravelCompanionBookingSharingInfo", listOf<String>(), listOf<String>(), listOf<String>())
}
