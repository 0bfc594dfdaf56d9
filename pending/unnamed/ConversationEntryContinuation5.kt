/*
 * Resumes ConversationEntryRepository.markAsSending after a suspension by storing the result and
 * passing itself back in as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ConversationEntryContinuation5(
  val owner: ConversationEntryRepository,
  continuation: ContinuationImpl
) : ContinuationImpl(continuation) {

  var result: Any? = null
  var entry: ConversationEntry? = null
  var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Setting the sign bit of label marks this call as a resumption; the lower bits are kept as
    // they were.
    this.label = this.label or Int.MIN_VALUE
    return owner.markAsSending(null, this)
  }
}
