package unnamed

import coil3.request.CachePolicy
import kotlin.coroutines.cancellation.CancellationException

// OperationHolder's fetchRemoteData, moved out of the class unchanged as an extension: nothing calls it, and GraphQlClient,
// RemoteDataQuery, CallPolicies, GraphQlResponse and the RemoteData/RemoteResult(s) family are in no file yet.
/**
 * Every Throwable, including errors from dataOrThrow, is turned into a RemoteResult carrying
 * the error, so this never throws.
 * Instead, a CancellationException is rethrown, so cancellation propagates.
 */
suspend fun OperationHolder.fetchRemoteData(): Any {
    return try {
        val call = ((second as Lazy<*>).value as GraphQlClient).newCall(RemoteDataQuery())
        // NetworkOnly makes the call skip the cache for this query.
        CallPolicies.setFetchPolicy(call, CachePolicy.NetworkOnly)
        val response = call.execute(call.buildRequest())
        RemoteResults.from((response as GraphQlResponse).dataOrThrow() as RemoteData)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        RemoteResult(null, e, 1)
    }
}
