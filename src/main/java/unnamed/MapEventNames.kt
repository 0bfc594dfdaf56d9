package unnamed

// The map events that ActionHandler kind 3 opens, under the names it reads: the logistics screen's directions
// dialog (GetDirectionsSheet through PointDirectionsLambda) emits them as OpenWazeEvent and OpenGoogleMaps.

/** Open Waze at latLng. */
typealias WazeDirectionsEvent = OpenWazeEvent

/** Open Google Maps at latLng, labelled with address. */
typealias GoogleMapsDirectionsEvent = OpenGoogleMaps

/** Copy [textToCopy] (an address) to the clipboard. */
data class CopyAddressEvent(val textToCopy: String) : MapEvent()
