/*
 * On each emission, clears the shared flag, sends a non-null value to the handler, then sends
 * every item of the fixed list after it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ListCallbackInvoker(
    val changed: Ref.BooleanRef,
    val items: List<ResponseWrapper>,
    val handler: ChannelHolder2,
) : FlowCollector<ResponseWrapper?> {
    override suspend fun emit(value: ResponseWrapper?) {
        changed.element = false
        if (value != null) {
            handler.send(value)
        }
        for (item in items) {
            handler.send(item)
        }
    }
}
