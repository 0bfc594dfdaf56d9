package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

/**
 * Error view state carrying a page title and a retry callback, with a shortened toString.
 */
data class ErrorState9(
    override val pageTitle: UiText,
    val onRetryClick: RetryCallback
) : ViewState3() {

    // Reported under the state's short name
    override fun toString(): String = "Error(pageTitle=$pageTitle, onRetryClick=$onRetryClick)"
}
