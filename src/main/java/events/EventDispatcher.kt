package events

/** Hands an event to the collectors of a bus without suspending the caller (a receiver's onReceive). */
fun interface EventDispatcher {
    fun dispatch(event: Any)
}
