package unnamed

import android.os.Handler
import androidx.fragment.app.FragmentActivity

// Library copy of androidx.fragment FragmentHostCallback, out of the build: the build uses the library itself.

abstract class ActivityHostBase(activity: FragmentActivity

): ViewProvider() {
    @JvmField
    val activity: FragmentActivity = activity

    /**
     * This holds the same instance as activity.
     */
    @JvmField
    val hostActivity: FragmentActivity = activity

    /**
     * Handler() binds to the Looper of the thread that creates this object.
     */
    @JvmField
    val handler = Handler();

    @JvmField
    val callbacks = HostCallbacks()
}
