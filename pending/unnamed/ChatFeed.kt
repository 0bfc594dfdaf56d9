package unnamed

import kotlinx.serialization.Serializable

/**
 * Serializable route. entryId defaults to null, so it may be left out.
 */
@Serializable(with = ChatFeedDestinationSerializer::class)
data class ChatFeed(val entryId: String? = null) : Route {
	// Used by ChatFeedDestinationSerializer: bit i of seen0 marks element i as read. A required element not read
	// throws MissingFieldException; an optional one not read takes its default.
	constructor(seen0: Int, entryId: String?) : this(
		entryId = if ((seen0 and 1) == 0) null else entryId,
	)

	companion object
}
