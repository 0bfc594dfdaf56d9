package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.time.Duration

// What AccertifyUseCaseImpl names beside the SDK: its state flags and its retry wait.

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
