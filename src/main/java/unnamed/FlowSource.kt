package unnamed

import kotlinx.coroutines.flow.Flow

/** A flow of untyped values, as the repositories and flow helpers pass them on. */
typealias FlowSource = Flow<Any?>
