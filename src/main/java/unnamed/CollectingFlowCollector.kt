/*
 * Adds each emitted ApiResult to collected while the shared flag is set, and otherwise sends it to
 * holder, checking the flag on every emission.
 */
package unnamed

import kotlin.jvm.internal.Ref

class CollectingFlowCollector(
    @JvmField val alternative: Ref.BooleanRef,
    @JvmField val collected: MutableList<ApiResult<*>>,
    @JvmField val holder: ChannelHolder2
) : ValueCollector {

    override suspend fun emit(value: Any?) {
        if (this.alternative.element) {
            this.collected.add(value as ApiResult<*>)
        } else {
            this.holder.send(value as ApiResult<*>)
        }
    }
}
