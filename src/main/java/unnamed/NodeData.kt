package unnamed

import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration

/**
 * An itinerary row drawn as a node on the itinerary line (StopPointData): whether it opens or
 * closes the line, whether it is a pass-by stop, its number and its duration. ItineraryUiKt puts
 * these rows in one list with the PassByData and EndPointData items, so it is an ItineraryItem.
 */
abstract class NodeData : ItineraryItem() {
    abstract val showAsFirstPoint: Boolean
    abstract val showAsLastPoint: Boolean
    abstract val isPassByStop: Boolean
    abstract val number: Int?
    abstract val duration: ItineraryDuration?
}
