package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The app's name for a kotlinx flow (the coroutines sharing copy in CoroutineTaskLambda collects it
 * as Flow.collect; StartupSuspendTask moves it with flowOn): the real library type.
 */
typealias DataStream = Flow<Any?>
