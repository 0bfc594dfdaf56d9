package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers the app's view models, workers and initializers run their work on,
 * handed in so each caller names the kind of work instead of a fixed dispatcher.
 */
class DispatchersProvider {
    val main: CoroutineDispatcher get() = Dispatchers.Main
    val io: CoroutineDispatcher get() = Dispatchers.IO
    val default: CoroutineDispatcher get() = Dispatchers.Default
    val computation: CoroutineDispatcher get() = Dispatchers.Default
    val background: CoroutineDispatcher get() = Dispatchers.IO

    companion object {
        /** The shared provider for code that is handed none (DispatcherProvider.DEFAULT / .instance). */
        @JvmField val DEFAULT = DispatchersProvider()
        @JvmField val instance = DEFAULT

        /** The shared provider's io and background dispatchers, as the loaders name them (AppDispatchers.io). */
        val io: CoroutineDispatcher get() = DEFAULT.io
        val background: CoroutineDispatcher get() = DEFAULT.background
    }
}

/** The application and its initializers name the same provider AppDispatchers. */
typealias AppDispatchers = DispatchersProvider
