// Library copy of the DataDome SDK's fragment lifecycle callbacks for its challenge web view; nothing in the app names it, out of the build.
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import co.datadome.sdk.DataDomeWebView

public class DataDomeFragmentCallbacks2(public val webView: DataDomeWebView) : FragmentLifecycleListener() {

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        super.onFragmentPaused(fm, f)
        // Pause and resume make the same call; only pause also runs the base handler first.
        webView.e(webView.e)
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        webView.e(webView.e)
    }
}
