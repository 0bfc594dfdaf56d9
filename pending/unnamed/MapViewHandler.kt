/*
 * Callable shared by two uses, chosen by variant: 0 routes a filters view event to handler or
 * provider and returns Unit, while any other variant builds a MapView from a Context and ties it
 * to memory-trim callbacks and a lifecycle observer.
 */
package unnamed

import android.content.Context
import com.google.android.gms.maps.MapView

class MapViewHandler(
    val handler: (Any?, Any?) -> Any?,
    val provider: () -> Any?,
    val variant: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (variant) {
            0 -> {
                val viewEvent = p1 as FiltersViewEvent
                when (viewEvent) {
                    is IgnoredFiltersEvent -> Unit
                    is FiltersSubmitted -> handler(viewEvent.filters, viewEvent.dateRange)
                    FiltersClosed -> provider()
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            else -> {
                val context = p1 as Context
                val value = provider()
                val mapView = handler(context, value) as MapView
                val callbacks = MemoryTrimCallbacks(mapView, 2)
                context.registerComponentCallbacks(callbacks)
                val observer = MapViewLifecycleObserver(mapView)
                // The tag holds the callbacks and the observer together on the view.
                mapView.setTag(MapLifecycleHolder(callbacks, observer))
                mapView.addOnAttachStateChangeListener(ViewAttachListener(observer))
                mapView
            }
        }
}
