package unnamed

/**
 * Deep link destination identified only by its string id.
 */
data class VelvizoDestination(val id: String): DeepLinkDestination()
