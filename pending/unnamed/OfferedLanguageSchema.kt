package unnamed

object OfferedLanguageSchema {

    /**
     * Type info named OfferedLanguage, with all three lists empty.
     */
    val offeredLanguage = ObjectTypeInfo(
        "OfferedLanguage",
        emptyList(),
        emptyList(),
        emptyList(),
    )

}
