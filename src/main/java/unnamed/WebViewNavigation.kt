package unnamed

import androidx.navigation.NavController
import com.velvizo.mobile.android.R

/**
 * Opens the web view with a given title (so not the page's own, as DepartureDetailsObserver does for
 * the same OpenWebView(url, titleRes, fixedSize) event) and the given fixedSize.
 */
fun NavController.navigateToWebView(url: String, title: String, fixedSize: Boolean) {
    navigateSafely(R.id.to_webview, WebViewFragmentArgs(url, title, usePageTitle = false, fixedSize = fixedSize).toBundle())
}
