/*
 * An offline view state whose equality, hash and text all come from its page title and retry
 * callback.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

class OfflineState5(override val pageTitle: UiText, val onRetryClick: () -> Unit) : ViewState3() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfflineState5) return false
        // Because the callback is compared too, equal titles alone do not make two states equal.
        return pageTitle == other.pageTitle && onRetryClick == other.onRetryClick
    }

    override fun hashCode(): Int {
        return pageTitle.hashCode() * 31 + onRetryClick.hashCode()
    }

    override fun toString(): String {
        return "Offline(pageTitle=$pageTitle, onRetryClick=$onRetryClick)"
    }
}
