/*
 * Links one conversation entry id to one subject string.
 */
package unnamed

data class DatabaseConversationEntryParticipantCrossRef(
  val entryId: String,
  val subject: String,
)
