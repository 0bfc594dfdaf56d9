package unnamed

import com.velvizo.android.uicomponentscompose.bars.SnackbarData

/**
 * The defaults give the initial state: not loading, no features, and the snackbar in Loading.
 */
data class RemoteJsonValuesListViewState(
        val isLoading: Boolean = false,
        val features: List<RemoteJsonValueConfigData> = emptyList(),
        val snackbarData: SnackbarData = SnackbarData.Loading,
    )
