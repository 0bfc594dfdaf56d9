/*
 * A Compose callback with two uses, chosen by the constructor that built it. Id 0 renders the
 * screen content again with a stored modifier and parameters. Id 1 sets a web view fragment's
 * arguments from the current browser URL and places the fragment into a given container.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.fragment.app.Fragment;

import com.velvizo.android.webview.ui.WebViewFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentLambda5 implements Function2 {
    public final int classId;
    public final Object primary;
    public final Object secondary;

    /**
     * The third argument is ignored; this constructor always sets id 0.
     */
    public ScreenContentLambda5(Modifier modifier, ContentParams params, int i) {
        this.classId = 0;
        this.primary = modifier;
        this.secondary = params;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        switch (this.classId) {
            case 0: {
                Modifier modifier = (Modifier) this.primary;
                ContentParams params = (ContentParams) this.secondary;
                Composer composer = (Composer) object0;
                ScreenContent.render(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier, params);
                return Unit.INSTANCE;
            }
            default: {
                Fragment fragment = (WebViewFragment) this.primary;
                MutableState state = (MutableState) this.secondary;
                FragmentHost host = (FragmentHost) object0;
                int containerId = (Integer) object1;
                Intrinsics.checkNotNullParameter(host, "$this$FragmentContainer");
                // The URL is read from the state at the time of the call, so each run uses the
                // latest URL, and the arguments are set before the fragment is placed.
                fragment.setArguments(new WebViewFragmentArgs(((BrowserViewState) state.getValue()).getUrl(), null, false, false, null, 254).toBundle());
                host.replace(containerId, fragment, null);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This constructor always sets id 1; the state is stored as given and read as a MutableState
     * when the callback is called.
     */
    public ScreenContentLambda5(WebViewFragment fragment, ValueHolder state) {
        this.classId = 1;
        this.primary = fragment;
        this.secondary = state;
    }
}
