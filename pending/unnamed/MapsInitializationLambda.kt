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
