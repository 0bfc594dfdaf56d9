package unnamed

/**
 * Serializable route. entryId defaults to null, so it may be left out.
 */
@Serializable(with = ChatFeedDestinationSerializer::class)
data class ChatFeed(val entryId: String? = null) : Route {
	companion object
}
