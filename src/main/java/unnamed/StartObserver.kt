package unnamed

import android.content.ComponentCallbacks
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.velvizo.android.app.VelvizoApplication

class StartObserver constructor(val target: ComponentCallbacks, val kind: Int) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        when (kind) {
            0 -> {
                val view =
                    (target as androidx.fragment.app.Fragment).view
                // Removing itself after one start makes the tag apply once per registration.
                view?.rootView?.setTag("amp-mask")
                owner.lifecycle.removeObserver(this)
            }
            else -> {
                val app = target as VelvizoApplication
                // The flag is set before the call, so a throwing initForeground is never retried.
                // The finally block still unregisters the observer from the tracker registry.
                if (!app.startupDone) try {
                    app.startupDone = true
                    VelvizoApplication.initForeground(app)
                } finally {
                    ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
                }
            }
        }
    }
}
