/*
 * Screen state holding a loading flag and an optional string resource for an error.
 */
package unnamed

import androidx.annotation.StringRes

data class WebBookerViewState(
    val isLoading: Boolean = false,
    @StringRes val errorRes: Int? = null,
)
