package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.time.Duration

// What AccertifyUseCaseImpl names beside the SDK: its scope's dispatcher, its state flags and its
// retry wait.

/** The dispatcher that background work (the Accertify SDK's calls) runs on: DispatchersProvider's io. */
object WorkerDispatcher {
    val instance: CoroutineDispatcher get() = Dispatchers.IO
}

/** A value that observers collect as a StateFlow ([flow]). */
class ObservedValue<T>(initial: T) {
    val flow = MutableStateFlow(initial)

    var value: T
        get() = flow.value
        set(value) {
            flow.value = value
        }

    fun update(value: T) {
        this.value = value
    }
}

fun <T> observableValueOf(initial: T): ObservedValue<T> = ObservedValue(initial)

/** Suspends for [duration] (the retry waits). */
suspend fun waitFor(duration: Duration) = delay(duration)
