package unnamed

/**
 * Pairs a pre-chat field with its list of choice values.
 */
data class DatabasePreChatFieldWithChoiceList(
    val databasePreChatField: DatabasePreChatField,
    val choiceListValues:     List<String>
)
