package unnamed

object TimezoneConstants {

    /**
     * Registered under the name "Timezone", with all three lists empty.
     */
    val TIMEZONE = ObjectTypeDefinition(
        "Timezone",
        listOf(),
        listOf(),
        listOf(),
    )

}
