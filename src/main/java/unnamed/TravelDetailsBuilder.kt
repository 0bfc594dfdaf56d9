/*
 * Builds the rows of a booking's departure details from its travel info: time, meeting point,
 * note, info text, map, expandable directions and CTA lists, plus a mirrored set for return
 * points. buildTravelDetails picks one of three layouts and calls the section builders. Each
 * builder returns null to drop its row, and listOfNotNull filters those out. One counter per
 * layout is passed down as getNextIndex, so directions and CTAs get increasing indices in the
 * order the builders run.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo.TravelPoint
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo.TravelPoint.PointType.Start
import com.velvizo.mobile.android.R
import java.time.OffsetDateTime
import java.time.ZoneId
import unnamed.TravelPointHelpers.toPointDirections

/** Collects triples from given parameters, filters out nulls. */
fun collectTriples(
        baseTriples: Array<Triple<BookingCtaType, Int, *>?>,
        ctas: List<BookingCtaType>,
        getNextIndex: () -> Int
): ArrayList<Triple<BookingCtaType, Int, *>> {
    // Base triples come first and keep their own indices; each CTA then draws the next index in
    // list order and has no payload. For example, base (GET_DIRECTIONS, 2, dir) and CTAs [A, B]
    // with the counter at 3 give (GET_DIRECTIONS, 2), (A, 3), (B, 4).
    val all = ArrayList<Triple<BookingCtaType, Int, *>>()
    all.addAll(baseTriples.filterNotNull())
    all.addAll(ctas.map { ctaType -> Triple(ctaType, getNextIndex(), null) })
    return all
}

/** Applies transform to the list, or returns null when it is empty. */
fun <T, R : DepartureDescriptionItem?> List<T>.mapIfNotEmpty(transform: (List<T>) -> R): R? {
    if (isEmpty()) return null
    return transform(this)
}

fun buildTravelDetails(travelInfo: BookingTravelInfo, isConfirmedByEmail: Boolean, ctas: List<BookingCtaType>?): BookingDepartureDetailsViewData =
        travelInfo.run {
            // Offline-linked departures have tickets that are not split-sold; they get the
            // select-pickup-later subtitle and a CHOOSE_DEPARTURE_POINT CTA.
            val isDepartureLinkedOffline = hasTickets && !isSplitSoldTicket

            // Hop-on-hop-off is checked first, so it wins over the offline-linked layout when both
            // hold.
            val allDetails: List<DepartureDescriptionItem> = when {
                isHopOnHopOff -> {
                    var index = 0

                    // Only time, meeting point and the caller's CTAs are shown; null or empty CTAs
                    // drop the CTA row.
                    listOfNotNull(
                            buildTimeSection(travelPoints, departureTimezone, displayStartTime, displayStartAndEndTimeFrom, displayStartAndEndTimeTo),
                            buildMeetingPointSection(R.string.velvizo_booking_details_departure_hoponhopoff_option, travelPoints),
                            ctas?.let { wrapIfNotEmpty(collectTriples(emptyArray(), it) { index++ }) }
                    )
                }

                isDepartureLinkedOffline -> {
                    var index = 0
                    listOfNotNull(
                            buildTimeSection(travelPoints, departureTimezone, displayStartTime, displayStartAndEndTimeFrom, displayStartAndEndTimeTo),
                            buildMeetingPointSection(R.string.velvizo_booking_details_departure_select_pickup_later, travelPoints),
                            ctas?.let {
                                // CHOOSE_DEPARTURE_POINT takes index 0 because its array is built
                                // before collectTriples runs, so the caller's CTAs follow from 1.
                                wrapIfNotEmpty(
                                        collectTriples(arrayOf(Triple(BookingCtaType.CHOOSE_DEPARTURE_POINT, index++, null)), it) { index++ }
                                )
                            }
                    )
                }

                else -> {
                    var index = 0

                    // Argument order fixes both row order and index order: the map, the expandable
                    // list, the directions and then the CTAs draw from the shared counter before
                    // any return rows do.
                    listOfNotNull(
                            buildTimeSection(travelPoints, departureTimezone, displayStartTime, displayStartAndEndTimeFrom, displayStartAndEndTimeTo).takeUnless { canAdjustTime },
                            buildMeetingPointSection(subtitleResId = null, travelPoints),
                            buildNoteSection(travelPoints),
                            when {
                                // Info text comes from the first point; with no points,
                                // departureExtraNotes fills the departure info row, or the row is
                                // dropped when it is null.
                                travelPoints.isNotEmpty() -> buildInfoSection(travelPoints)
                                else -> departureExtraNotes?.let {
                                    Info(
                                            titleResId = R.string.velvizo_booking_details_departure_info_v2,
                                            description = it
                                    )
                                }
                            },
                            buildMapSection(travelPoints, isConfirmedByEmail, true, getNextIndex = {
                                index++
                            }),
                            buildExpandableSection(travelPoints, getNextIndex = { index++ }),
                            wrapIfNotEmpty(
                                    collectTriples(
                                            arrayOf(travelPoints.toFirstDirection()
                                                    .takeIf { it != null && travelPoints.firstOrNull { p -> p.pointType.canAdjustPoint } == null }
                                                    ?.let {
                                                        // A GET_DIRECTIONS CTA is added only when the first
                                                        // point has directions and no point's type can
                                                        // adjust the point.
                                                        Triple(BookingCtaType.GET_DIRECTIONS, index++, it)
                                                    }
                                            ),
                                            // CTAs go with the returns when there are any
                                            ctas.takeIf { travelReturns.isEmpty() } ?: emptyList()
                                    ) { index++ }),
                            travelReturns.takeIf { travelReturns.isNotEmpty() }?.let { (DividerItem) },
                            travelReturns.takeIf { travelReturns.isNotEmpty() }?.let {
                                // Returns pass no fallback times, so the return time row needs a
                                // start time on the first return point.
                                buildTimeSection(travelReturns, departureTimezone, null, null, null)
                            },
                            travelReturns.mapIfNotEmpty { buildMeetingPointSection(null, travelReturns) },
                            travelReturns.takeIf { travelReturns.isNotEmpty() }?.let { buildNoteSection(travelReturns) },
                            travelReturns.takeIf { travelReturns.isNotEmpty() }?.let { buildInfoSection(travelReturns) },
                            travelReturns.takeIf { travelReturns.isNotEmpty() }
                                    ?.let {
                                        buildMapSection(travelReturns, isConfirmedByEmail, false, getNextIndex = {
                                            index++
                                        })
                                    },
                            travelReturns.takeIf { travelReturns.isNotEmpty() }?.let { buildExpandableSection(travelReturns, getNextIndex = { index++ }) },
                            travelReturns.mapIfNotEmpty {
                                // When returns exist, the caller's CTAs are placed here, after the
                                // return directions, instead of in the departure CTA row.
                                wrapIfNotEmpty(
                                        collectTriples(
                                                arrayOf(travelReturns.toFirstDirection()?.let {
                                                    Triple(BookingCtaType.GET_DIRECTIONS, index++, it)
                                                }),
                                                ctas ?: emptyList()
                                        ) { index++ }
                                )
                            }
                    )
                }
            }

            BookingDepartureDetailsViewData(allDetails)
        }

/**
 * Copies the collected triples; an empty result gives null, so listOfNotNull drops the CTA row.
 */
fun wrapIfNotEmpty(list: ArrayList<Triple<BookingCtaType, Int, *>>): CtaList? = list.toList().let { ctas -> if (ctas.isEmpty()) null else CtaList(ctas) }

fun buildExpandableSection(travelPoints: List<TravelPoint>, getNextIndex: () -> Int): Directions? {
    // There is no list when there are no points or when the first point's type reports the end
    // point as the same as the start.
    val first = travelPoints.firstOrNull()?.takeIf { it.pointType.isEndPointSameAsStart().not() } ?: return null
    val pointType = first.pointType

    // An index is drawn for each point with directions before the size check, so the counter still
    // advances when the section is then dropped.
    val allPoints = travelPoints.mapNotNull { travelPoint ->
        travelPoint.toPointDirections()?.let { pointDirection ->
            val index = getNextIndex()
            pointDirection to index
        }
    }

    // With zero or one point having directions the section is dropped; for example, three points
    // of which two have directions give a two-entry list.
    if (allPoints.size <= 1) return null

    val showMore = when {
        pointType.isDeparture() -> R.string.velvizo_booking_details_show_more_departure
        else -> R.string.velvizo_booking_details_show_more_return
    }

    // The show label is chosen by isDeparture, the hide label by whether the type is Start.
    val hideMore = when (pointType) {
        is Start -> R.string.velvizo_booking_details_hide_additional_departure
        else -> R.string.velvizo_booking_details_hide_additional_return
    }

    return Directions(ArrayList(allPoints), showMore, hideMore)
}

fun buildInfoSection(points: List<TravelPoint>): Info? {
    val first = points.firstOrNull()?.takeIf { it.pointType.isEndPointSameAsStart().not() } ?: return null
    val pointType = first.pointType

    // Joins the first point's info lines with the platform line separator; with no lines the join
    // is empty and the section is null.
    return first.infoPoints
            .joinToString(System.lineSeparator())
            .takeIf { it.isNotEmpty() }
            ?.let {
                Info(
                        titleResId = when {
                            pointType.isDeparture() -> R.string.velvizo_booking_details_departure_info_v2
                            else -> R.string.velvizo_booking_details_return_info
                        },
                        description = it
                )
            }
}

/**
 * Uses only the first point's local address; no points or a null address give no row.
 */
fun buildNoteSection(points: List<TravelPoint>): LocalAddress? = points.firstOrNull()?.localAddress?.let { LocalAddress(description = it) }

fun buildMapSection(
        travelPoints: List<TravelPoint>, canAdjust: Boolean, isConfirmedByEmail: Boolean, getNextIndex: () -> Int
): MapItem? {
    // Nothing to show when the end point is the same as the start point
    val firstTravelPoint = travelPoints.firstOrNull()?.takeIf { it.pointType.isEndPointSameAsStart().not() } ?: return null

    // Multiple points
    if (travelPoints.size > 1) {
        // With several points the map centres on the bounds of all known coordinates and marks
        // each one. Points without coordinates are skipped, and if none has one the map is
        // dropped. No direction index is drawn in this case.
        val centerLatLng = travelPoints
                .mapNotNull { it.coordinate?.toLatLng() }
                .takeIf { it.isNotEmpty() }
                ?.let { MapBounds.fromLatLngs(it) }
                ?.center() ?: return null

        return MapItem(
                canAdjust = canAdjust,
                isConfirmedByEmail = isConfirmedByEmail,
                center = centerLatLng,
                locations = travelPoints.mapNotNull { it.coordinate?.toMapMarker() },
                firstPointDirections = null
        )
    }


    // Only one point
    val coordinate = firstTravelPoint.coordinate ?: return null
    // A single point needs a coordinate; it draws an index only when it has directions, which
    // become the map's first-point directions.
    val directions = firstTravelPoint.toPointDirections()?.let { pointDirection ->
        val index = getNextIndex()
        pointDirection to index
    }

    return MapItem(
            canAdjust = canAdjust,
            isConfirmedByEmail = isConfirmedByEmail,
            center = coordinate.toLatLng(),
            locations = listOf(coordinate.toMapMarker()),
            firstPointDirections = directions
    )
}

fun buildMeetingPointSection(subtitleResId: Int?, points: List<TravelPoint>): TitleDescriptionPoint? {
    // With no points, a row appears only when a subtitle is given, as in the hop-on-hop-off and
    // offline layouts; it shows the singular meeting point title with that subtitle.
    val first = points.firstOrNull() ?: return subtitleResId?.let {
        TitleDescriptionPoint(R.string.orion_product_meeting_point_singular_subtitle, it, null)
    }

    val pointType = first.pointType

    // Multiple points
    if (points.size > 1) {
        val title = when {
            pointType.isDeparture() -> R.string.orion_product_meeting_point_plural_subtitle
            else -> R.string.orion_ticket_end_point_plural_subtitle
        }

        // Departure types say there are multiple departure points; otherwise a return equal to the
        // start says so, else multiple return points.
        val description = when {
            pointType.isDeparture() -> R.string.velvizo_booking_details_multiple_departure_points
            pointType.isEndPointSameAsStart() -> R.string.velvizo_booking_details_return_same_as_departure
            else -> R.string.velvizo_booking_details_multiple_return_points
        }
        return TitleDescriptionPoint(title, description, null)
    }


    // One point
    val title: Int = when {
        // A departure point prefers its type's own label and falls back to the singular meeting
        // point title.
        pointType.isDeparture() -> pointType.labelRes ?: R.string.orion_product_meeting_point_singular_subtitle
        else -> R.string.orion_ticket_end_point_singular_subtitle
    }

    val description: Int? = when {
        pointType.isEndPointSameAsStart() -> R.string.velvizo_booking_details_return_same_as_departure
        else -> subtitleResId
    }

    // The address is the display address, or the point's title when there is none.
    val address = (first.displayAddress() ?: first.title)

    return TitleDescriptionPoint(title, description, address)
}

fun buildTimeSection(
        points: List<TravelPoint>,
        timezone: ZoneId,
        wholeTime: OffsetDateTime?,
        timeFrom: OffsetDateTime?,
        timeTo: OffsetDateTime?,
): TimeItem2? {

    val firstTravelPointType = points.firstOrNull()?.pointType
    val startTime = points.firstOrNull()?.startTime
    // The first point's start time wins, formatted in the given timezone and titled as departure
    // or return; isStartTime marks a Start point.
    val timeSection = if (firstTravelPointType != null && startTime != null) {
        val title = when {
            firstTravelPointType.isDeparture() -> R.string.velvizo_native_bookings_departure_details_start_time_title
            else -> R.string.velvizo_booking_details_return_time
        }

        TimeItem2(titleResId = title, description = startTime.formatTime(timezone), isStartTime = firstTravelPointType is Start)
    } else {
        null
    }

    // Fallbacks in order: a from and a to together give a "<from> - <to>" range, then the single
    // whole time is used, and with none of these the row is dropped. A from without a to falls
    // through to the whole time.
    return timeSection ?: timeFrom?.let {
        timeTo?.let {
            TimeItem2(startTime = "${timeFrom.formatTime(timezone)} - ${timeTo.formatTime(timezone)}")
        }
    } ?: wholeTime?.let { TimeItem2(startTime = it.formatTime(timezone)) }
}
