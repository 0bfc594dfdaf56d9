package unnamed

import com.salesforce.android.smi.common.api.Result

// Wraps the value produced for the owner in a successful result.
fun sourceResult(owner: FileAssetOwner): suspend u85.() -> Result<Any?> = {
    Result.Success(ConversationEntrySender.markEntrySent(owner))
}
