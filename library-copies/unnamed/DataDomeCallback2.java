// Library copy of the DataDome SDK's web-view script callback (runs its DataDomeUtils step for the next index); nothing in the app names it, out of the build.
package unnamed;

import android.webkit.ValueCallback;

import co.datadome.sdk.DataDomeUtils;

import java.util.List;

/**
 * Callback that ignores the value it receives and moves the same payload, items and callback on to
 * the next index.
 */
public final class DataDomeCallback2 implements ValueCallback {
    public final String payload;
    public final List items;
    public final int index;
    public final ValueCallback callback;

    public DataDomeCallback2(String payload, List items, int index, ValueCallback callback) {
        this.payload = payload;
        this.items = items;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        // Only the index changes between steps; the payload, items and callback are passed through
        // untouched.
        DataDomeUtils.c(this.payload, this.items, this.index + 1, this.callback);
    }
}
