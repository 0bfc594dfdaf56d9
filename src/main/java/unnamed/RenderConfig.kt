package unnamed

/**
 * Holds an optional three-argument function alongside its render options.
 */
class RenderConfig(
    val transform: Function3<*, *, *, *>?,
    val config: RenderOptions
)
