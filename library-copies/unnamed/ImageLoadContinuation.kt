// Library copy of Coil RealImageLoader's execute continuation; nothing in the app names it, out of the build: the build uses the library itself.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ImageLoadContinuation(val owner: ImageLoaderEngine, continuation: ContinuationImpl?) : ContinuationImpl(continuation) {
    /**
     * These fields carry state across suspensions of ImageLoaderEngine.process.
     */
    var outcome: Any? = null
    var processor: ImageLoaderEngine? = null
    var bitmap: Bitmap? = null
    var callback: ImageLogger? = null
    var request: CancellableLifecycleObserver? = null
    var labelState: Int = 0
    var cacheEntry: ImageRequest3? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.outcome = result.value
        // Sets the sign bit on labelState, then re-enters process with this continuation and null
        // and 0 for the other arguments.
        this.labelState = (this.labelState or Integer.MIN_VALUE)
        return ImageLoaderEngine.process(this.owner, null, 0, this)
    }
}
