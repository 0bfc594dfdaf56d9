package unnamed

import kotlinx.coroutines.CoroutineScope

/** The coroutine scope a launched block runs in (its readers hand it on as a CoroutineScope, e.g. to ModalBottomSheetAction). */
typealias WorkScope = CoroutineScope
