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
) {
    companion object {
        /**
         * The state with the app-restart dialog shown or not (FeatureTogglesAction's dismissal), every other value kept;
         * the other arguments are the defaults that [mask] marks.
         */
        @JvmStatic
        fun copy(state: FeatureTogglesViewState, isLoading: Any?, features: Any?, showAppRestartDialog: Boolean, filteredText: Any?, mask: Int) =
            state.copy(showAppRestartDialog = showAppRestartDialog)
    }
}
