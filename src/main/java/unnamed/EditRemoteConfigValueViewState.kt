/*
 * Holds a remote config key's original value, its optional edit, a loading flag and snackbar data.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.bars.SnackbarData

data class EditRemoteConfigValueViewState(
    val isLoading: Boolean = false,
    val valueOriginal: String,
    val featureKey: String,
    val modifiedValue: String?,
    val snackbarData: SnackbarData
)
