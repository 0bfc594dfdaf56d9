package unnamed

/** The itinerary screen before its itinerary is read: ItineraryViewModel starts in it and leaves it for LoadedState11. */
object ItineraryLoadingState : ItineraryState()
