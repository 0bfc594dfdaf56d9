/*
 * Registers each error definition in its own SnapshotMap and passes the result to
 * ArgumentUtils.accept.
 */
package unnamed

internal class EventDispatcher2 {
    private val delegate = SnapshotMap()

    fun dispatch(definition: ErrorDefinition) {
        ArgumentUtils.accept(this.delegate.register(definition))
    }
}
