package unnamed

import com.velvizo.android.uicomponentscompose.bars.SnackbarData

/**
 * Initial state: not loading, no features, empty filter text, and a filter callback that does
 * nothing.
 */
data class FeatureTogglesViewState(
    val isLoading: Boolean = false,
    val features: List<Any?> = emptyList(),
    val snackbarData: SnackbarData = SnackbarData.Loading,
    val showAppRestartDialog: Boolean = false,
    val filteredText: String = "",
    val onFilterText: (String) -> Unit = { },
)
