// Library copy of Ktor client's io.ktor.client.plugins.Sender interface (HttpSend); only the other HttpSend copies name it, out of the build: the build uses the library itself.
package unnamed

public interface SuspendingHandler {
    /**
     * This is a suspend function, so callers must invoke it from a coroutine.
     */
    public suspend fun handle(t: BookingsValue)
}
