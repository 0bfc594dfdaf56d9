package unnamed

/**
 * A start-up job of the application. VelvizoApplication keeps two sets of them in AppInitializers
 * and calls init() on each: the first set in onCreate, the foreground set in initForeground.
 */
interface Startable {
    fun init()
}

/** Some initializers name the same type LoginEventHandler. */
typealias LoginEventHandler = Startable
