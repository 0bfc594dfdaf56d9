package unnamed

/**
 * Copies definitions into a List, so order follows the collection's iteration order.
 */
internal suspend fun ApiRequests.processCollection(
    definitions: Collection<String>,
    input: String
): Any? = getApiCore().runTask(definitions.toList(), input)
