/*
 * Holds the suspended state of ConversationEntryRepository2.saveUpdatedMessage. On resume it
 * stores the result, sets the sign bit of label and calls that method again, passing only this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

public class MessageUpdateContinuation(
  public val owner: ConversationEntryRepository2,
  continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {
  var result: Any? = null
  var label: Int = 0

  public override fun invokeSuspend(`result`: Any?): Any? {
    this.result = result
    this.label = this.label or Integer.MIN_VALUE
    return owner.saveUpdatedMessage(null, null, this)
  }
}
