package unnamed

object BookingTourLanguageOptionSchema {
    /**
     * Only the type name is given here; all three lists are empty.
     */
    val type: ObjectTypeDefinition = ObjectTypeDefinition("BookingTourLanguageOption",
            emptyList(), emptyList(), emptyList())
}
