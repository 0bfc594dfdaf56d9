package unnamed

import android.content.Context

/** Binding 94: the application's store, one per process, made from the first caller's context. */
class ApplicationStore(val context: Context) {
    companion object {
        @JvmField val lock = Any()

        @Volatile
        @JvmField
        var instance: ApplicationStore? = null
    }
}
