package unnamed

import com.velvizo.android.icons.Icon
import com.velvizo.android.viatorql.dtos.itinerary.Variation

/**
 * Itinerary item for the tour's start point (the first row of a day, before the stops): how the
 * tour starts, the meeting point's name and the row's node icon, as ItineraryUiKt builds it.
 */
data class StartPointData(
    val variation: Variation,
    val meetingPointName: String,
    val nodeIcon: Icon,
) : ItineraryItem()
