package unnamed

import org.koin.core.KoinApplication

/**
 * The analytics session's Koin container: the tracking binding (DependencyProvider2 id 2) starts it
 * and publishes it here before it builds the stream tracker, whose AnalyticsTracker reads it
 * (null until then).
 */
object AppKoinContext {
    @JvmField
    var koinApplication: KoinApplication? = null
}
