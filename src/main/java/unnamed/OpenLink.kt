/*
 * Navigation action opening a URL, titled by default with app_name.
 */
package unnamed

import com.velvizo.mobile.android.R

public data class OpenLink(
    val url: String,
    val titleRes: Int = R.string.app_name,
) :
    NavigationAction()
