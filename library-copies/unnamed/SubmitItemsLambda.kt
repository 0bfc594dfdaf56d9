// Library copy of the InMobile device-security SDK's payload API step (items and key handed to the InMobileOrchestrator core of its ApiRequests with the continuation); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspend block that passes the items, as a list, and the key to the API core of [requests].
 */
fun submitItemsLambda(
    requests: ApiRequests,
    items: Collection<*>,
    key: String
): suspend LaunchScope.() -> Any? = {
    val apiCore = requests.apiCore
    // The API core call takes the continuation as its last argument and may suspend.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        apiCore.dispatch(80504, items.toList(), key, continuation)
    }
}
