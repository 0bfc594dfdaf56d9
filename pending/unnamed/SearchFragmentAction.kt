/*
 * A no-argument callback bound to a SearchFragment, where kind chooses which view-model call it
 * forwards, so one class serves as many UI handlers. Kinds 0 to 5 map to screen-view reporting,
 * focusing the input, clearing it, retry, marking user interaction and closing. Any other kind
 * resubmits the current search input. Each handler fetches the view model afresh through
 * getViewModel at call time.
 */
package unnamed

import android.location.LocationManager
import com.velvizo.android.search.ui.SearchFragment

class SearchFragmentAction(val fragment: SearchFragment, val kind: Int) : Function0<Unit> {

    override operator fun invoke() {
        when (kind) {
            0 -> {
                return SearchFragmentAction.reportScreenViewed(fragment)
            }

            1 -> {
                return SearchFragmentAction.focusSearchInput(fragment)
            }

            2 -> {
                return SearchFragmentAction.clearSearchInput(fragment)
            }

            3 -> {
                return SearchFragmentAction.retry(fragment)
            }

            4 -> {
                return SearchFragmentAction.markUserInteracted(fragment)
            }

            5 -> {
                return SearchFragmentAction.close(fragment)
            }

            else -> {
                return SearchFragmentAction.resubmitSearch(fragment)
            }
        }
    }

    companion object {
        private fun reportScreenViewed(fragment: SearchFragment) {
            val viewModel = fragment.getViewModel()
            val context = fragment.requireContext()
            // A missing or non-LocationManager service gives null here, and the elvis below turns
            // that into "location disabled" instead of throwing.
            val locationManager = context.getSystemService("location") as? LocationManager
            val locationEnabled = locationManager?.isLocationEnabled ?: false
            val hasCoarse = context.hasCoarseLocationPermission()
            val hasFine = context.hasFineLocationPermission()
            // Holding either coarse or fine permission counts as having location permission in
            // this report.
            viewModel.onScreenViewed(locationEnabled, hasCoarse || hasFine)
        }

        private fun focusSearchInput(fragment: SearchFragment) {
            val viewModel = fragment.getViewModel()
            viewModel.onSearchInputFocused()
        }

        private fun clearSearchInput(fragment: SearchFragment) {
            val viewModel = fragment.getViewModel()
            viewModel.onSearchInputCleared()
        }

        private fun retry(fragment: SearchFragment) {
            val viewModel = fragment.getViewModel()
            viewModel.onRetryClicked()
        }

        private fun markUserInteracted(fragment: SearchFragment) {
            val viewModel = fragment.getViewModel()
            // This kind sets the flag directly instead of calling a view-model method, so nothing
            // else is triggered.
            viewModel.userInteracted = true
        }

        private fun close(fragment: SearchFragment) {
            val viewModel = fragment.getViewModel()
            viewModel.onCloseClicked()
        }

        private fun resubmitSearch(fragment: SearchFragment) {
            val viewModel = fragment.getViewModel()
            // The search repeats with whatever searchInput the current uiState holds, so the text
            // on screen is sent again unchanged.
            viewModel.submitSearch(viewModel.uiState.value.searchInput)
        }
    }
}
