package unnamed

import android.os.Handler
import androidx.fragment.app.FragmentActivity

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
