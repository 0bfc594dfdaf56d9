package unnamed

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/** [Flow.ObserveEvents] as the screens call it with the flow as an argument (SignupFragment). */
@Composable
fun <T> ObserveEvents(flow: Flow<T>, onEvent: (T) -> Unit) = flow.ObserveEvents(onEvent)
