package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter

/**
 * The features provider's fetched flag (ServiceHolder kind 10's holder) as its observers wait on
 * it: passed on once it is true (the fetch sets it even on failure). [kind] 22 is the one built.
 */
class FeatureUpdatesFlow(fetched: StateFlow<Boolean>, kind: Int) : Flow<Boolean> by fetched.filter({ it })
