package unnamed

import android.app.Activity
import java.lang.ref.WeakReference

// Matches map entries whose weakly referenced value is the given activity.
internal class ActivityEntryFilter1(activity: Activity?) : kotlin.jvm.functions.Function1<kotlin.collections.Map.Entry<*, *>, Boolean> {
    private val activity: Activity? =  activity

    override fun invoke(it: Map.Entry<*, *>): Boolean {
        // A cleared reference yields null, so it matches only when activity is null too.
        return (it.value as WeakReference<*>).get() ==  activity
    }
}
