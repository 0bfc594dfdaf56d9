/*
 * Bundles every callback a search screen raises, from lifecycle and navigation through typed
 * input, result clicks and date choices. Product, attraction, destination and tag results use the
 * shared DTO types, imported under aliases. Instances compare and hash by their callbacks, so two
 * bundles match only when every callback matches.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import com.velvizo.android.viatorql.dtos.shared.Attraction as AttractionSearchResult
import com.velvizo.android.viatorql.dtos.shared.Destination as DestinationSearchResult
import com.velvizo.android.viatorql.dtos.shared.Product as SearchItem2
import com.velvizo.android.viatorql.dtos.shared.Tag as TagSearchResult

/**
 * The four result-click callbacks receive the clicked result and an Int passed by the caller;
 * onValueChanged receives the whole TextFieldValue, not only its text.
 */
class SearchCallbacks(
    val onResume: () -> Unit,
    val onBackClicked: () -> Unit,
    val onLocationCtaClicked: () -> Unit,
    val onRetryClick: () -> Unit,
    val onProductClicked: (SearchItem2, Int) -> Unit,
    val onAttractionClicked: (AttractionSearchResult, Int) -> Unit,
    val onDestinationClicked: (DestinationSearchResult, Int) -> Unit,
    val onTagClicked: (TagSearchResult, Int) -> Unit,
    val onValueChanged: (TextFieldValue) -> Unit,
    val onFreeTextSearchSubmitted: () -> Unit,
    val onKeyboardSearchClicked: () -> Unit,
    val onSelectedSearchClick: () -> Unit,
    val onRemoveSelectedSearch: () -> Unit,
    val onSearchTextFocusChanged: (Boolean) -> Unit,
    val onTrackTypeahead: () -> Unit,
    val onClearAllClicked: () -> Unit,
    val onSearchClicked: () -> Unit,
    val onAddTravellers: () -> Unit,
    val onTodaySelected: () -> Unit,
    val onTomorrowSelected: () -> Unit,
    val onDateSelected: () -> Unit
) {
    /**
     * Identity returns early; anything not a SearchCallbacks is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchCallbacks) return false

        // Each of the 21 callbacks is checked in declared order, and the first mismatch ends the
        // check. A lambda is equal only to the same instance, so a screen that builds new lambdas
        // gets an unequal bundle each time.
        if (onResume != other.onResume) return false
        if (onBackClicked != other.onBackClicked) return false
        if (onLocationCtaClicked != other.onLocationCtaClicked) return false
        if (onRetryClick != other.onRetryClick) return false
        if (onProductClicked != other.onProductClicked) return false
        if (onAttractionClicked != other.onAttractionClicked) return false
        if (onDestinationClicked != other.onDestinationClicked) return false
        if (onTagClicked != other.onTagClicked) return false
        if (onValueChanged != other.onValueChanged) return false
        if (onFreeTextSearchSubmitted != other.onFreeTextSearchSubmitted) return false
        if (onKeyboardSearchClicked != other.onKeyboardSearchClicked) return false
        if (onSelectedSearchClick != other.onSelectedSearchClick) return false
        if (onRemoveSelectedSearch != other.onRemoveSelectedSearch) return false
        if (onSearchTextFocusChanged != other.onSearchTextFocusChanged) return false
        if (onTrackTypeahead != other.onTrackTypeahead) return false
        if (onClearAllClicked != other.onClearAllClicked) return false
        if (onSearchClicked != other.onSearchClicked) return false
        if (onAddTravellers != other.onAddTravellers) return false
        if (onTodaySelected != other.onTodaySelected) return false
        if (onTomorrowSelected != other.onTomorrowSelected) return false
        if (onDateSelected != other.onDateSelected) return false

        return true
    }

    /**
     * Follows the same field order as equals, so bundles that compare equal also hash equal.
     */
    override fun hashCode(): Int {
        // Each later field multiplies the running value by 31 before adding its own hash; with two
        // fields of hashes a and b the result is 31 * a + b.
        var result = onResume.hashCode()
        result = 31 * result + onBackClicked.hashCode()
        result = 31 * result + onLocationCtaClicked.hashCode()
        result = 31 * result + onRetryClick.hashCode()
        result = 31 * result + onProductClicked.hashCode()
        result = 31 * result + onAttractionClicked.hashCode()
        result = 31 * result + onDestinationClicked.hashCode()
        result = 31 * result + onTagClicked.hashCode()
        result = 31 * result + onValueChanged.hashCode()
        result = 31 * result + onFreeTextSearchSubmitted.hashCode()
        result = 31 * result + onKeyboardSearchClicked.hashCode()
        result = 31 * result + onSelectedSearchClick.hashCode()
        result = 31 * result + onRemoveSelectedSearch.hashCode()
        result = 31 * result + onSearchTextFocusChanged.hashCode()
        result = 31 * result + onTrackTypeahead.hashCode()
        result = 31 * result + onClearAllClicked.hashCode()
        result = 31 * result + onSearchClicked.hashCode()
        result = 31 * result + onAddTravellers.hashCode()
        result = 31 * result + onTodaySelected.hashCode()
        result = 31 * result + onTomorrowSelected.hashCode()
        // Overflow simply wraps, as Int arithmetic does, and leaves the hash valid.
        result = 31 * result + onDateSelected.hashCode()
        return result
    }

    /**
     * Lists every callback by name; a lambda prints through its default toString.
     */
    override fun toString(): String {
        return "SearchCallbacks(onResume=$onResume, onBackClicked=$onBackClicked, onLocationCtaClicked=$onLocationCtaClicked, onRetryClick=$onRetryClick, onProductClicked=$onProductClicked, onAttractionClicked=$onAttractionClicked, onDestinationClicked=$onDestinationClicked, onTagClicked=$onTagClicked, onValueChanged=$onValueChanged, onFreeTextSearchSubmitted=$onFreeTextSearchSubmitted, onKeyboardSearchClicked=$onKeyboardSearchClicked, onSelectedSearchClick=$onSelectedSearchClick, onRemoveSelectedSearch=$onRemoveSelectedSearch, onSearchTextFocusChanged=$onSearchTextFocusChanged, onTrackTypeahead=$onTrackTypeahead, onClearAllClicked=$onClearAllClicked, onSearchClicked=$onSearchClicked, onAddTravellers=$onAddTravellers, onTodaySelected=$onTodaySelected, onTomorrowSelected=$onTomorrowSelected, onDateSelected=$onDateSelected)"
    }
}
