// Library copy of the Salesforce in-app messaging SDK's flow error step (the throwable emitted as a Result.Error); nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.common.api.Result

/**
 * Keeps the throwable as the cause and its message, then emits Result.Error.
 */
internal suspend fun ErrorResultLambda(
    collector: ResultCollector,
    throwable: Throwable
) = collector.emit(Result.Error(Exception(throwable.message, throwable)))
