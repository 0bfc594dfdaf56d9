// Library copy of the DataDome SDK's fragment lifecycle callbacks for its challenge web view (framework FragmentManager); nothing in the app names it, out of the build.
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;

import co.datadome.sdk.DataDomeWebView;

public final class DataDomeFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    public final DataDomeWebView webView;


    public DataDomeFragmentCallbacks(DataDomeWebView webView) {
        super();
        this.webView = webView;
    }

    @Override
    public final void onFragmentPaused(FragmentManager fm, Fragment f) {
        super.onFragmentPaused(fm, f);
        // Pause and resume make the same call, each passing the web view's own field back to it.
        webView.e(webView.e_2);
    }

    @Override
    public final void onFragmentResumed(FragmentManager fm, Fragment f) {
        super.onFragmentResumed(fm, f);
        webView.e(webView.e_2);
    }
}
