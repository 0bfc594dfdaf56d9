package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * kotlinx.coroutines' [Dispatchers] under the field names the callers read: main is the main
 * thread, io and its other names the IO pool, scheduler the default (CPU) pool, and background
 * the IO pool, as in [DispatchersProvider].
 */
object Dispatchers3 {
    @JvmStatic val main: CoroutineDispatcher get() = Dispatchers.Main
    @JvmStatic val io: CoroutineDispatcher get() = Dispatchers.IO
    @JvmStatic val IO: CoroutineDispatcher get() = Dispatchers.IO
    @JvmStatic val ioDispatcher: CoroutineDispatcher get() = Dispatchers.IO
    @JvmStatic val dispatcher: CoroutineDispatcher get() = Dispatchers.IO
    @JvmStatic val instance: CoroutineDispatcher get() = Dispatchers.IO
    @JvmStatic val background: CoroutineDispatcher get() = Dispatchers.IO
    @JvmStatic val scheduler: CoroutineDispatcher get() = Dispatchers.Default
    @JvmStatic val current: CoroutineDispatcher get() = Dispatchers.Default
}

/** The same holder under the names ReviewsViewModel and the booking steps read (the IO pool as instance, the default pool as current). */
typealias BackgroundDispatcher = Dispatchers3
typealias DefaultDispatchers = Dispatchers3
