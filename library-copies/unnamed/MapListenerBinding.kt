// Library copy of maps-compose MapClickListenerNode (a MapNode that sets a GoogleMap listener on attach and clears it on detach/clear); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import com.google.android.gms.maps.GoogleMap

class MapListenerBinding<T : Any>(
    private val map: GoogleMap,
    private val setter: kotlin.jvm.functions.Function2<GoogleMap, T?, Unit>,
    private val listener: T
) : MarkerLifecycle {
    override fun attach() {
        setter(map, listener)
    }
    /**
     * Passing null unregisters the listener; detach and clear do the same.
     */
    override fun detach() {
        setter(map, null)
    }
    override fun clear() {
        setter(map, null)
    }
}
