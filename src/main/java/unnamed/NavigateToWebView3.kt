/*
 * Web view navigation event with an optional title resource; fixedSize defaults to false.
 */
package unnamed

import androidx.annotation.StringRes

data class NavigateToWebView3(val url: String, @StringRes val titleResId: Int? = null, val fixedSize: Boolean = false) : NavigationEvent()
