package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/**
 * The onboarding questionnaire's location request: while active, the fragment runs the location
 * settings and permission flow (HandleLocationSettings). The flow ends the request when it
 * completes (dismiss) and when the user allows location (confirm).
 */
class SecondaryViewModel : ViewModel() {
    val active: MutableState<Boolean> = mutableStateOf(false)

    fun dismiss() {
        active.value = false
    }

    fun confirm() {
        active.value = false
    }
}
