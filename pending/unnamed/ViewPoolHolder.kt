/*
 * Lifecycle observer tying a RecyclerView view pool to a context. On ON_DESTROY, if the weakly
 * held context counts as a destroyed activity, it clears the pool and removes itself from the
 * parent's converters.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver as LifecycleObserver4
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference
import androidx.recyclerview.widget.RecyclerView

class ViewPoolHolder(
    context: Context,
    val viewPool: RecyclerView.RecycledViewPool,
    val parent: ConverterList
) : LifecycleObserver4 {
    /**
     * Held weakly so the holder does not keep the context alive.
     */
    val contextRef: WeakReference<Context?> = WeakReference(context)

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onContextDestroyed() {
        if (isActivityDestroyed(contextRef.get())) {
            viewPool.clear()
            parent.converters.remove(this)
        }
    }
}
