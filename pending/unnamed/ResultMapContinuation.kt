/*
 * Passes the result's value through transformToOperationChain with the repository, context and
 * source map, returning the mapped Result.
 */
package unnamed

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.map

internal suspend fun mapResult(
    result: Result<Any?>,
    source: HashMap<Any?, Any?>,
    sink: ConversationEntryRepository,
    receiver: ResultMappingContext,
): Result<Any?> = result.map { value -> transformToOperationChain(sink, receiver, source, value) }
