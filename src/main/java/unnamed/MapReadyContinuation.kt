/*
 * Bridges Google Maps' ready callback to a coroutine by resuming the held continuation with the
 * ready map.
 */
package unnamed

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlin.Result
import kotlin.coroutines.Continuation

class MapReadyContinuation(val continuation: Continuation<GoogleMap?>) : OnMapReadyCallback {
    override fun onMapReady(it: GoogleMap) {
        continuation.resumeWith(Result.success(it))
    }
}
