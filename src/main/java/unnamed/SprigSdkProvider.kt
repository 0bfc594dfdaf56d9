package unnamed

import android.os.Handler
import android.os.Looper

/**
 * The app's side of the Sprig survey SDK (binding 92): whether the SDK has been configured (the
 * survey initializer sets it once the environment id is there), which is also what lets events be
 * tracked, and the main-thread handler that survey callbacks are posted to.
 */
class SprigSdkProvider {
    var initialized: Boolean = false

    val trackingEnabled: Boolean
        get() = initialized

    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
}
