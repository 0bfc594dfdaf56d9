/*
 * Records a monotonic start mark in the shared ref, then switches the view model's UI state to its
 * loading form.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.time.TimeSource

public class MarkStartTimeAction(
    private val markRef: Ref.ObjectRef<TimeSource.Monotonic.ValueTimeMark>,
    private val owner: AvailabilityViewModel
) {

    public operator fun invoke() {
        markRef.element = TimeSource.Monotonic.markNow()
        val state = owner._uiState
        state.value = state.value.withLoadingState()
    }
}
