package unnamed

import kotlin.Pair

// DelegatingFunctionAdapter's kinds 0, 2 and 4, moved here unchanged: nothing constructs them, and ImageTarget,
// CurrentValueSource, BrazeManager2.onInitialise, ChannelEventSender and EventSink are declared in no file. They
// wait here until a caller and those types turn up.
suspend fun DelegatingFunctionAdapter.emitPending(value: Any?) {
    when (kind) {
            0 -> (target as ImageTarget).updateState(value as CurrentValueSource)
            2 -> (target as BrazeManager2).onInitialise(value as Pair<*, *>)
            4 -> (target as ChannelEventSender).channel.send(value as EventSink)
    }
}
