// Library copy of Compose foundation's BringIntoViewRequesterImpl (a mutableVectorOf of requester nodes; bringIntoView(rect) asks each node to bring { rect } into view); nothing in the app names it (LocaleChangedReceiver's EventDispatcher is events.EventDispatcher, another class; only its own continuation SuspendStateContinuation3 names it), out of the build: the build uses the library itself.
package unnamed

public class EventDispatcher {
    public val handlers = hcc(arrayOfNulls<EventHandler>(16))

    public suspend fun dispatch(event: DispatchedEvent) {
        // array and size are read once, before any handler runs
        val elements = handlers.b
        val size = handlers.d
        for (index in 0 until size) {
            // Every slot below handlers.d is cast to EventHandler, so none of them may be null.
            val handler = elements[index] as EventHandler
            BookingUiUtils.bringIntoView(handler, DeferredAction3(event, 3))
        }
    }
}
