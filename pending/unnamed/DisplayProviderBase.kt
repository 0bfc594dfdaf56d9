package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base of a device-display source: it names the [dispatcher] its displays are read on, and each
 * source says how it reads them (DisplayMetricsProvider queries DisplayManager, falling back to
 * WindowManager).
 */
abstract class DisplayProviderBase(val dispatcher: CoroutineDispatcher) {
    abstract suspend fun loadDisplays(): List<DisplayInfo>
}
