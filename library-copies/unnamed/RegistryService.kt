// Library copy of androidx.lifecycle LifecycleService; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Bridges Service callbacks into lifecycle events posted on an OperationHolder, whose source is
 * exposed as this service's lifecycle. onCreate posts ON_CREATE, onStart and onBind both post
 * ON_START, and onDestroy posts ON_STOP then ON_DESTROY, each before calling super. onBind always
 * returns null, so binding yields no interface, and onStart and onBind are final.
 */
abstract class RegistryService : Service(), LifecycleOwner {
    private val lifecycleRegistry = OperationHolder(this)

    override fun onCreate() {
        lifecycleRegistry.postOnFrame(LifecycleEvent.ON_CREATE)
        super.onCreate()
    }

    final override fun onStart(
        intent: Intent?,
        startId: Int,
    ) {
        lifecycleRegistry.postOnFrame(LifecycleEvent.ON_START)
        super.onStart(intent, startId)
    }

    final override val lifecycle: Lifecycle
        get() = lifecycleRegistry.source

    final override fun onBind(intent: Intent): IBinder? {
        lifecycleRegistry.postOnFrame(LifecycleEvent.ON_START)
        return null
    }

    override fun onDestroy() {
        lifecycleRegistry.postOnFrame(LifecycleEvent.ON_STOP)
        lifecycleRegistry.postOnFrame(LifecycleEvent.ON_DESTROY)
        super.onDestroy()
    }
}
