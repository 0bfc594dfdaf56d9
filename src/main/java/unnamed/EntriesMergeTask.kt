package unnamed

import com.salesforce.android.smi.common.api.Result

/**
 * The chat feed view model's combine of the feed's items with the conversation (kind 4): the
 * items show once the conversation exists.
 * chosen: not shown in the code (while the conversation is loading, missing or failed, the feed
 * shows no items)
 */
class EntriesMergeTask(private val conversationClient: ChatSession, completion: Any?, val kind: Int) :
    suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(items: Any?, conversation: Any?): Any? =
        if ((conversation as? Result.Success<*>)?.data != null) items else emptyList<Any?>()
}
