/*
 * Pairs a stored pre-chat field with its list of choice values.
 */
package unnamed

internal data class DatabasePreChatFieldWithChoiceList(
    val databasePreChatField: DatabasePreChatField,
    val choiceListValues:     List<String>
)
