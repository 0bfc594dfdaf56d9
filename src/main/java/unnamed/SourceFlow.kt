package unnamed

import kotlinx.coroutines.flow.Flow

/** An upstream flow the operators and state machines collect or wrap (source.collect(...)). */
typealias SourceFlow = Flow<Any?>
