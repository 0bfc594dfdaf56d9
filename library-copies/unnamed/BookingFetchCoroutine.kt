// Library copy of the InMobile device-security SDK's payload API step (items, arguments, name, extras, flag and request handed to ApiRequests.dispatchSuspend; ApiRequests' core is the InMobileOrchestrator and which the SDK's Koin module ModuleInitLambda registers), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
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
