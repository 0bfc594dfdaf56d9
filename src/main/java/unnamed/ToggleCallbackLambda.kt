/*
 * On invocation, calls onShowHint for event type 0 or onHideHint for any other type, but only when
 * isChecked is true.
 */
package unnamed

class ToggleCallbackLambda(private val isChecked: Boolean, private val callbacks: CompareCallbacks, private val eventType: Int) {
    suspend operator fun invoke() {
        when (eventType) {
            0 -> {
                if (isChecked) callbacks.onShowHint()
            }
            else -> {
                if (isChecked) callbacks.onHideHint()
            }
        }
    }
}
