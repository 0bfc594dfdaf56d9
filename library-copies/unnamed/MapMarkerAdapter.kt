// Library copy of maps-compose MapApplier (the map node applier that wires the GoogleMap click, drag and info-window listeners to its nodes); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView

class MapMarkerAdapter(
    private val map: GoogleMap,
    private val mapView: MapView,
    private val mapClickListeners: MapClickListeners
) : UndoableHistory<MarkerLifecycle>(MarkerDefaults.INITIAL) {

    /**
     * Its order matches the positions that insert, move and remove refer to.
     */
    private val markers = ArrayList<MarkerLifecycle>()

    /**
     * One listener per map event type, each routed back to this adapter.
     */
    init {
        map.setOnCircleClickListener(ClickListener(this))
        map.setOnGroundOverlayClickListener(ClickListener(this))
        map.setOnPolygonClickListener(ClickListener(this))
        map.setOnPolylineClickListener(ClickListener(this))
        map.setOnMarkerClickListener(ClickListener(this))
        map.setOnInfoWindowClickListener(ClickListener(this))
        map.setOnInfoWindowCloseListener(ClickListener(this))
        map.setOnInfoWindowLongClickListener(ClickListener(this))
        map.setOnMarkerDragListener(DragListener(this))
        map.setInfoWindowAdapter(MarkerInfoWindowAdapter(mapView) { markerLifecycle ->
            markerLifecycle.infoWindow
        })
    }

    override fun onReset() {
        // The map is cleared before markers are detached, so onDetach runs after the drawn objects
        // are gone.
        map.clear()

        for (it in markers) {
            (it as MarkerLifecycle).onDetach()
        }
        markers.clear()
    }

    /**
     * Example: from 5, to 2, count 1 inserts at 2. From 1, to 4, count 2 inserts at 2 once both
     * items are taken out.
     */
    override fun move(from: Int, to: Int, count: Int) {
        //Index at which the moved items are inserted once they have been taken out:
        //moving towards the front keeps [to], moving towards the back subtracts [count]
        val shift = if (from > to) to else to - count

        if (count == 1) {
            if (from == to + 1 || from == to - 1) {
                //If we are moving by one, it means a swap occurred
                markers[from] = markers[to].also { markers[to] = markers[from] }
                return
            }

            //Remove from one position and add it to another
            markers.add(shift, markers.removeAt(from) as MarkerLifecycle)
            return
        }

        //Store the selection
        val subList = markers.subList(from, from + count)
        // Copied before clearing, since the sublist is a view and would empty with the list.
        val selection = subList.toMutableList()
        //Remove it
        subList.clear()

        //And shift
        markers.addAll(shift, selection)
    }

    /**
     * Each marker gets onRemove first, while its position still points at it.
     */
    override fun remove(position: Int, count: Int) {
        //Notify the removed items
        for (i in 0 until count) {
            (markers[position + i] as MarkerLifecycle).onRemove()
        }

        if (count == 1) {
            //Avoid the range operation when removing a single item
            markers.removeAt(position)
            return
        }

        //Remove range
        markers.subList(position, position + count).clear()
    }

    override fun validateInstance(position: Int, instance: MarkerLifecycle) {
        //Nothing to do here; instances are added in insert
    }

    override fun insert(position: Int, instance: MarkerLifecycle) {
        //Insert component and notify
        markers.add(position, instance)
        // onAttach runs only after the marker is in the list.
        instance.onAttach()
    }
}
