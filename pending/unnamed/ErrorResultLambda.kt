package unnamed

import com.salesforce.android.smi.common.api.Result

/**
 * Keeps the throwable as the cause and its message, then emits Result.Error.
 */
internal suspend fun ErrorResultLambda(
    collector: ResultCollector,
    throwable: Throwable
) = collector.emit(Result.Error(Exception(throwable.message, throwable)))
