package sprig.survey

/**
 * Stand-in for the Sprig survey SDK (not served by any registry): the names of the events the
 * survey service asked to be told about; with no survey service none are ever registered.
 */
internal object EventRegistry {
    private val registeredEvents = mutableSetOf<String>()

    fun clearRegisteredEvents() {
        registeredEvents.clear()
    }
}
