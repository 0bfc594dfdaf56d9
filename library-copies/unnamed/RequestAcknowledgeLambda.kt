// Library copy of the Salesforce in-app messaging SDK's read acknowledgement / typing-started indicator send lambdas; nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
package unnamed

import com.salesforce.android.smi.remote.internal.dto.request.TypingStartedIndicatorRequest
import com.salesforce.android.smi.remote.internal.dto.request.acknowledgement.ReadAcknowledgeEntriesRequest

// kind 0 sends read acknowledgements, any other kind sends a typing-started indicator
class RequestAcknowledgeLambda(owner: ConversationApi, kind: Int) : suspend (Any?) -> Any? {
    private val kind = kind
    private val owner = owner
    /**
     * The cast must match the kind: a typing request passed under kind 0, or the reverse, throws
     * ClassCastException.
     */
    override suspend operator fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> return CoroutineRunner.runInContext(this.owner.cacheStore, ReadAcknowledgeEntriesLambda(p1 as ReadAcknowledgeEntriesRequest, this.owner, null))
            else -> return CoroutineRunner.runInContext(this.owner.cacheStore, TypingStartedIndicatorLambda(p1 as TypingStartedIndicatorRequest, this.owner, null))
        }
    }
}
