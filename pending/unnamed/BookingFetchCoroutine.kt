package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Returns the dispatcher's value directly when it completes at once. If it returns
 * COROUTINE_SUSPENDED, the caller suspends until the continuation resumes.
 */
internal suspend fun fetchBookingSelections(
    repository: ApiRequests,
    items: List<*>?,
    arguments: Map<*, *>?,
    name: String?,
    extras: Map<*, *>?,
    flag: Boolean,
    request: ActionRequest?
): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
    // The dispatcher takes the continuation as its last argument.
    repository.dispatchSuspend(31059, items, arguments, name, extras, flag, request, continuation)
}
