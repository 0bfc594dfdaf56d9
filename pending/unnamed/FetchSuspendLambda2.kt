package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun fetchSuspendLambda2(
    repository: RequestRepository,
    request: RequestParams,
    tag: String,
    locale: String,
): Any? {
    // The repository's result is cast unchecked; any other type throws ClassCastException.
    val dataSource = RequestRepository.dispatch(41453, repository) as RequestDataSource
    // The data source takes the caller's continuation directly and may return COROUTINE_SUSPENDED.
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        dataSource.dispatch(109251, request, tag, locale, continuation)
    }
}
