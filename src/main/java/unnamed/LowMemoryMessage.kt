/*
 * Supplies a fixed low-memory message as a no-argument function that returns it.
 */
package unnamed

object LowMemoryMessage : () -> String {
    override fun invoke(): String = "In low memory state, clearing cache and stopping session replay"
}
