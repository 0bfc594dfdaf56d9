/*
 * Navigation arguments for a web view screen that write themselves into a Bundle under fixed keys
 * and are read back through ComposeUtils3. Every field except url has a default, so a caller may
 * pass only the URL.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.velvizo.android.webview.ui.models.AnalyticsScreenArg
import java.io.Serializable
import androidx.navigation.NavArgs

data class WebViewFragmentArgs(
    val url: String,
    val title: String = " ",
    val usePageTitle: Boolean = true,
    val hideBackButton: Boolean = false,
    val loadUrl: Boolean = true,
    val fixedSize: Boolean = true,
    val screen: AnalyticsScreenArg? = null,
    val isCheckout: Boolean = false,
) : NavArgs {
    /**
     * Each key is the name of the property it stores, so fromBundle must read those same names.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("url", this@WebViewFragmentArgs.url)
            putString("title", this@WebViewFragmentArgs.title)
            putBoolean("usePageTitle", this@WebViewFragmentArgs.usePageTitle)
            putBoolean("hideBackButton", this@WebViewFragmentArgs.hideBackButton)
            putBoolean("loadUrl", this@WebViewFragmentArgs.loadUrl)
            putBoolean("fixedSize", this@WebViewFragmentArgs.fixedSize)
            // Picks the Bundle call by checking at runtime whether AnalyticsScreenArg is
            // Parcelable or Serializable. If it is neither, no screen key is written, and a null
            // screen is stored as null.
            if (Parcelable::class.java.isAssignableFrom(AnalyticsScreenArg::class.java)) {
                putParcelable("screen", this@WebViewFragmentArgs.screen as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AnalyticsScreenArg::class.java)) {
                putSerializable("screen", this@WebViewFragmentArgs.screen as? Serializable)
            }
            putBoolean("isCheckout", this@WebViewFragmentArgs.isCheckout)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // Reading must use the same keys that toBundle writes (ComposeUtils3.fromBundle reads them).
            return ComposeUtils3.fromBundle(bundle)
        }
    }
}
