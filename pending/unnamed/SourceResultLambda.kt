package unnamed

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.CoroutineScope

// Wraps the value produced for the owner in a successful result.
fun sourceResult(owner: FileAssetOwner): suspend CoroutineScope.() -> Result<Any?> = {
    Result.Success(ConversationEntrySender.markEntrySent(owner))
}
