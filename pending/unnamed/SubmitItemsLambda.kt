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
