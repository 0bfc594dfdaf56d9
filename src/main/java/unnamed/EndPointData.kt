package unnamed

import com.velvizo.android.icons.Icon

/**
 * Itinerary item for a start or end point, with its title, two flags and node icon.
 */
public data class EndPointData(
    val title: String,
    val isAccommodation: Boolean,
    val isMultipleEndPoints: Boolean,
    val nodeIcon: Icon
) : ItineraryItem()
