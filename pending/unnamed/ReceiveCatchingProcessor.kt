/*
 * Adapts a select-clause receive result into a channel outcome, as one reusable function reference
 * held in INSTANCE. The closed-channel marker becomes a ClosedResult carrying the channel's close
 * cause; any other value is wrapped as it is.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ReceiveCatchingProcessor(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {

  override fun invoke(
    channel: Any?,
    ignoredParam: Any?,
    selectResult: Any?,
  ): Any? {
    val receiver = channel as ChannelCore
    var result = selectResult
    // Identity check, so only that exact shared marker object counts as closed.
    if (result === ChannelSymbols.CHANNEL_CLOSED) {
      result = ClosedResult(receiver.closeCause())
    }
    return ChannelOutcome(result)
  }

  companion object {
    @JvmField
    val INSTANCE = ReceiveCatchingProcessor(
      3,
      ChannelCore::class.java,
      "processResultSelectReceiveCatching",
      "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;",
      0,
    )
  }
}
