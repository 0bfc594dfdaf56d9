/*
 * Holds the itinerary item and travel companion reference for one removal request.
 */
package unnamed

data class RemoveTravelCompanionRequest constructor(val itineraryItemId: String, val travelCompanionRef: String)
