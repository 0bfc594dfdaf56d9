package unnamed

import kotlinx.coroutines.flow.SharedFlow

/** A screen's one-off view events: the shared flow its view model emits them on. */
typealias CompareViewEvent = SharedFlow<Any?>
