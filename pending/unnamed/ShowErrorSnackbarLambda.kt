/*
 * Runs owner.useCase and emits RetryPolicy.DEFAULT to mutableFeatures whether it succeeds or
 * fails. On success it then calls owner.refresh. On a failure other than cancellation it puts an
 * error snackbar with the exception's message into the current state and returns without
 * refreshing.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import java.util.concurrent.CancellationException

class ShowErrorSnackbarLambda(
    val owner: FeatureTogglesViewModel
) {
    suspend operator fun invoke() {
        val stateFlow = owner.stateFlow
        val mutableFeatures = owner.mutableFeatures
        val event = RetryPolicy.DEFAULT
        try {
            owner.useCase()
        } catch (error: Exception) {
            // Cancellation has to reach the enclosing coroutine
            if (error is CancellationException) throw error
            // If the state is some other type, no snackbar is shown, but the event is still
            // emitted.
            val state = stateFlow.value as? FeatureTogglesViewState2
            if (state != null) {
                val updatedCopy = state.copy(
                    snackBarData = SnackbarData.Error("Error", error.localizedMessage)
                )
                stateFlow.value = updatedCopy
            }
            mutableFeatures.emit(event)
            return
        }
        mutableFeatures.emit(event)
        owner.refresh()
    }
}
