package unnamed

/**
 * Serializable route. entryId defaults to null, so it may be left out.
 */
@Serializable
data class ChatFeed(val entryId: String? = null) : Route {
	companion object
}
