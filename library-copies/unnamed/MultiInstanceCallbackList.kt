// Library copy of androidx.room MultiInstanceInvalidationService's RemoteCallbackList (a dead client's callback drops its client id); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.os.RemoteCallbackList
import androidx.room.MultiInstanceInvalidationService

class MultiInstanceCallbackList(val
callbackList: MultiInstanceInvalidationService)
    : RemoteCallbackList<InvalidationCallback>() {
    /**
     * RemoteCallbackList calls this when a registered callback's process dies. The cookie must be
     * an Int.
     */
    override fun onCallbackDied(callback: InvalidationCallback, cookie: Any) {
        callbackList.c.remove(cookie as Int)
    }
}
