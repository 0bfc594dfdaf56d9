package unnamed

import java.util.UUID

/** A row of the DatabaseChoiceListCrossRef table: links the named field of a conversation to its choice list. */
data class DatabaseChoiceListCrossRef(
    val name: String,
    val choiceListId: String,
    val conversationId: UUID,
)
