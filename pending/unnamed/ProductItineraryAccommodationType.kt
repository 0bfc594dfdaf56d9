package unnamed

internal object ProductItineraryAccommodationType {
    /**
     * One shared value named ProductItineraryAccommodation, built with three empty lists.
     */
    val ACCOMMODATION = gvc("ProductItineraryAccommodation", emptyList(), emptyList(), emptyList())
}
