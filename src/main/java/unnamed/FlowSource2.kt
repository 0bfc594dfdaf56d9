package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A data source that runs one backend call: each [getFlow] builds a new flow of that call's
 * results, which runs when it is collected.
 */
interface FlowSource2 {
    fun getFlow(): Flow<*>
}
