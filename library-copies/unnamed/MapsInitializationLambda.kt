// Library copy of maps-compose's internal GoogleMapsInitializer step (MapsInitializer.initialize with disk reads allowed); nothing in the app names it (the build's MapsInitializer2 initializes the Maps SDK), out of the build: the build uses the library itself.
package unnamed

import android.content.Context
import android.os.StrictMode
import com.google.android.gms.maps.MapsInitializer
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.MapsInitializationLambda(context: Context, resultHolder: MapsInitializer2) {
    // The caller's policy is saved so that the disk-read allowance lasts only for initialization.
    val oldPolicy = StrictMode.getThreadPolicy()

    try {
        StrictMode.allowThreadDiskReads()
        // Any nonzero result marks the state as FAILURE.
        MapsInitializer.initialize(context, null, SchedulingTask(this, resultHolder, context, 3))
            .takeIf { it != 0 }?.let {
                (resultHolder.state as MutableFlag).value = MapsInitState.FAILURE
            }
    } finally {
        StrictMode.setThreadPolicy(oldPolicy)
    }
}
