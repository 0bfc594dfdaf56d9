package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** A flow of one fixed [value] (a local feature override). [kind] 18 is the one built. */
class QKValueHolder<T>(value: T, kind: Int) : Flow<T> by flowOf(value)
