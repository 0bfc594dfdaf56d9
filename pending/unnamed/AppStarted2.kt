package unnamed

/**
 * App started tracking event.
 *
 * @property parameters           The event parameters
 */
data class AppStarted2(override val parameters: ArrayList<Any>) : VisitorEvent() {
    /**
     * Reports the name AppStarted, without the 2, and prints only the parameters.
     */
    override fun toString(): String = "AppStarted(parameters=$parameters)"
}

typealias AppStartedEvent = AppStarted2
