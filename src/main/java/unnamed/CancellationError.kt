/*
 * Holds a cancellation error's title and message texts and whether retry is allowed.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

data class CancellationError(
    val title: UiText.StringResource,
    val message: UiText.StringResource,
    val isRetryable: Boolean,
)
