/*
 * Suspend callback whose Boolean argument is handled by mode, with its three fields cast to
 * different types per mode. Mode 0 tracks a booking prefetch analytics event and logs SUCCESSFUL
 * or UNSUCCESSFUL. Any other mode treats the fields as Compose states.
 */
package unnamed

import androidx.compose.runtime.MutableState

public class BookingsSchedulerToggleContinuation(
    private val source: Any,
    private val target: Any,
    private val label: Any,
    private val mode: Int,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        when (this.mode) {
            0 -> {
                (this.source as BookingPrefetchScheduler).trackingUseCase.track(AnalyticsAppEventBookingPrefetch(this.target as PrefetchReason, value))
                logDebug((this.label as String) + ": " + (if (value) "SUCCESSFUL" else "UNSUCCESSFUL"), "BookingsWorkSchedulerImpl")
            }
            else -> {
                val a = PreferenceSliderComponents.ThumbSize
                var mutableState = this.source as MutableState<Boolean>
                val bool = value
                // When the new value already equals the first state, nothing is called or flipped.
                if (mutableState.value == bool) {
                    return
                }
                val mutableState2 = this.target as MutableState<Function1<Boolean, Unit>?>
                var func1 = mutableState2.value
                if (func1 != null) {
                    func1.invoke(bool)
                }
                val mutableState3 = this.label as MutableState<Boolean>
                // Flips the third state, so each accepted change inverts it once.
                mutableState3.value = mutableState3.value xor true
            }
        }
    }
}
