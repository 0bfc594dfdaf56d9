/*
 * Builds the rows the itinerary screen draws, in order: an optional start row, one row per point
 * of interest, and an optional end row. toTourItems does this for a single-day tour, and
 * buildDayItem for one day of a multi-day tour, choosing between the tour's end point and the
 * night's accommodation. Both number stops by their place among the numbered points, and both turn
 * end points into rows whose icon marks a hotel or a finish.
 */
package unnamed

import com.velvizo.android.icons.Icon
import com.velvizo.android.viatorql.dtos.itinerary.ItineraryDay
import com.velvizo.android.viatorql.dtos.itinerary.ItineraryEndPoint
import com.velvizo.android.viatorql.dtos.itinerary.ItinerarySingleDayTour
import com.velvizo.android.viatorql.dtos.itinerary.ItineraryStartPoint
import com.velvizo.android.viatorql.dtos.itinerary.PointsOfInterest

// The itinerary rows' builders: ItineraryViewModel builds its days with toTourItems and buildDayItem, which need
// getInterestNumber and toEndPointItem.

fun toTourItems(tour: ItinerarySingleDayTour): List<ItineraryItemData> {
    val startPoint = tour.startPoint
    val pointsOfInterest = tour.pointsOfInterest
    val endPoint = tour.endPoint
    val result = mutableListOf<ItineraryItemData>()
    if (startPoint != null) {
        result.add(
            StartPointData(
                startPoint.variation,
                startPoint.meetingPointName,
                Icon.PICKUP_MAN,
            ),
        )
    }
    // isFirst and isLast below are counted in this filtered list, so the last visible stop is
    // drawn as last even when pass-by points follow it.
    val visiblePointsOfInterest = pointsOfInterest.filterNot { it.isPassBy }
    val poiItems = visiblePointsOfInterest.mapIndexed { index, poi ->
        val isLast = index == visiblePointsOfInterest.lastIndex
        // A stop is drawn as the first point only when no start row sits above it.
        val isFirst = startPoint == null && index == 0
        // Numbering counts in the unfiltered list, skipping pass-bys, pass-by stops and start
        // points: for [stop A, pass-by B, stop C], C gets 2; an entry equal to an earlier one gets
        // that one's number.
        val interestNumber = getInterestNumber(pointsOfInterest, poi)

        if (poi.isPassBy) {
            PassByData(poi.title, showAsLastPoint = isLast)
        } else {
            StopPointData(
                showAsFirstPoint = isFirst,
                showAsLastPoint = isLast,
                isPassByStop = poi.isPassByStop,
                number = interestNumber,
                title = poi.title,
                description = poi.description,
                duration = poi.duration,
                admissionIncluded = poi.admissionIncluded,
            )
        }
    }

    result.addAll(poiItems)

    if (endPoint != null) {
        result.add(endPoint.toEndPointItem())
    }

    // toList returns a new list, so later changes to result do not reach the caller.
    return result.toList()
}

// 1-based position among the numbered stops, or null when the stop is not numbered.
fun getInterestNumber(
    pointsOfInterest: List<PointsOfInterest>,
    poi: PointsOfInterest,
): Int? = pointsOfInterest
    .filter { !it.isPassBy && !it.isPassByStop && !it.isStartPoint }
    .indexOfFirst { it == poi }
    .takeIf { it != -1 }
    ?.let { it + 1 }

/**
 * Accommodation end points get the hotel icon, the others the finishing flag.
 */
fun ItineraryEndPoint.toEndPointItem(): EndPointData = EndPointData(
    title = text,
    isAccommodation = isAccommodation,
    isMultipleEndPoints = isMultipleEndPoints,
    nodeIcon = if (isAccommodation) Icon.HOTEL else Icon.FINISHING_FLAG,
)

/**
 * The two flags alone decide whether this day gets the tour's start row and end row; startPoint is
 * read only when hasStartPoint is true.
 */
fun buildDayItem(
    hasStartPoint: Boolean,
    hasEndPoint: Boolean,
    day: ItineraryDay,
    startPoint: ItineraryStartPoint,
    endPoint: String?,
): ItineraryDayData {
    val allItems = mutableListOf<ItineraryItemData>()

    if (hasStartPoint) {
        allItems.add(
            StartPointData(
                startPoint.variation,
                startPoint.meetingPointName,
                Icon.PICKUP_MAN,
            ),
        )
    }

    val pointsOfInterest = day.pointsOfInterest
    val overnightYn = day.accommodation

    // Unlike toTourItems, pass-by points are kept here, so PassByData rows appear and the last row
    // of the day can be a pass-by.
    val pointOfInterestItems = pointsOfInterest.mapIndexed { index, poi ->
        val isLast = index == pointsOfInterest.lastIndex
        val isFirst = !hasStartPoint && index == 0
        val interestNumber = getInterestNumber(pointsOfInterest, poi)

        if (poi.isPassBy) {
            PassByData(poi.title, showAsLastPoint = isLast)
        } else {
            StopPointData(
                showAsFirstPoint = isFirst,
                showAsLastPoint = isLast,
                isPassByStop = poi.isPassByStop,
                number = interestNumber,
                title = poi.title,
                description = poi.description,
                duration = poi.duration,
                admissionIncluded = poi.admissionIncluded,
            )
        }
    }

    allItems.addAll(pointOfInterestItems)

    // With hasEndPoint, the day ends at the tour's end point (no row if it is null) and the
    // accommodation gets no row; without it, a non-null accommodation becomes a hotel end row.
    if (hasEndPoint) {
        if (endPoint != null) {
            allItems.add(
                ItineraryEndPoint(
                    text = endPoint,
                    isAccommodation = false,
                ).toEndPointItem(),
            )
        }
    } else if (overnightYn != null) {
        allItems.add(
            ItineraryEndPoint(
                text = overnightYn,
                isAccommodation = true,
            ).toEndPointItem(),
        )
    }

    // accommodation is also kept on the day, and the read-more sheet prints it after the rows, so
    // a night's stay shows both as an end row and as text.
    return ItineraryDayData(
        dayTourTitle = day.title,
        dayInclusion = day.foodIncluded?.let { food -> DayInclusion(food, Icon.CUTLERY) },
        dayTourItinerary = allItems.toList(),
        accommodation = overnightYn,
    )
}
