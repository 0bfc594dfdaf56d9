// Library copy of the InMobile device-security SDK's payload API step (an extension on ApiRequests that hands the definitions and input to the InMobileOrchestrator core's runTask); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

/**
 * Copies definitions into a List, so order follows the collection's iteration order.
 */
internal suspend fun ApiRequests.processCollection(
    definitions: Collection<String>,
    input: String
): Any? = getApiCore().runTask(definitions.toList(), input)
