package unnamed

/**
 * The application's start-up jobs: [initializers] run when the application is created,
 * [foregroundInitializers] when the process first comes to the foreground.
 */
class AppInitializers(
    val initializers: Set<Startable>,
    val foregroundInitializers: Set<Startable>,
)
