package unnamed

import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.icons.Icon
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo.TravelPoint
import com.velvizo.android.viatorql.dtos.shared.Coordinate
import java.time.OffsetDateTime
import java.time.ZoneId

/*
 * What buildTravelDetails (TravelDetailsBuilder.kt, the departure details screen's sections) reads
 * under its own names, over what the build's BookingTravelInfo and TravelPoint hold (as
 * BookingTravelInfoFields.kt does for BookingDetailsFormatter), and the map section it builds.
 */

/** The departure points. */
val BookingTravelInfo.travelPoints: List<TravelPoint>
    get() = startPoints

/** The return points. */
val BookingTravelInfo.travelReturns: List<TravelPoint>
    get() = endPoints

val BookingTravelInfo.departureTimezone: ZoneId
    get() = timeZone

/** The start time, unless only the date is given (displayDateOnly). */
val BookingTravelInfo.displayStartTime: OffsetDateTime?
    get() = dateTime.takeUnless { displayDateOnly }

/** The from-to range of an open-hours activity. */
val BookingTravelInfo.displayStartAndEndTimeFrom: OffsetDateTime?
    get() = openingHour

val BookingTravelInfo.displayStartAndEndTimeTo: OffsetDateTime?
    get() = closingHour

/**
 * Boarding at any stop of the route.
 * chosen: not shown in the code (hop-on-hop-off read as canUseAnyStartPoint)
 */
val BookingTravelInfo.isHopOnHopOff: Boolean
    get() = canUseAnyStartPoint

/**
 * The departure point is chosen later (pickup offered, none selected yet): the "select pickup later"
 * section and the choose-departure-point CTA.
 * chosen: not shown in the code (hasTickets && !isSplitSoldTicket read as pickupLocationAvailable &&
 * !pickupLocationSelected)
 */
val BookingTravelInfo.hasTickets: Boolean
    get() = pickupLocationAvailable

val BookingTravelInfo.isSplitSoldTicket: Boolean
    get() = pickupLocationSelected

/**
 * Whether the traveller sets the time (the time section is then left out).
 * chosen: not shown in the code (the build's travel info holds no such field: never)
 */
val BookingTravelInfo.canAdjustTime: Boolean
    get() = false

/** Notes shown when there are no points: the start point as written when it could not be placed. */
val BookingTravelInfo.departureExtraNotes: String?
    get() = stashedStartPointRawText

val TravelPoint.PointType.canAdjustPoint: Boolean
    get() = isStartPointAdjustable()

fun TravelPoint.PointType.isDeparture(): Boolean = isStartPoint()

val TravelPoint.PointType.labelRes: Int?
    get() = with(TravelPointHelpers) { getPointTypeLabelRes() }

val TravelPoint.infoPoints: List<String>
    get() = instructions

val TravelPoint.title: String?
    get() = name

val TravelPoint.startTime: OffsetDateTime?
    get() = dateTime

fun TravelPoint.displayAddress(): String? = getPointAddressText()

/** Directions to the only point of the list (TravelPointHelpers.firstPointDirections). */
fun List<TravelPoint>.toFirstDirection(): PointDirections? = TravelPointHelpers.firstPointDirections(this)

fun OffsetDateTime.formatTime(zoneId: ZoneId): String = BookingUiUtils.formatTime(this, zoneId)

/**
 * The marker's identifier is the string form of its position.
 * (Moved from BookingComposables2.kt; its MapMarker is the build's PrimaryPin: id, position, icon.)
 */
fun Coordinate.toMapMarker() = run { toLatLng().let { PrimaryPin(it.toString(), it, Icon.PERSON) } }

/** The smallest bounds holding all [latLngs] (not empty). */
fun MapBounds.Companion.fromLatLngs(latLngs: List<LatLng>): MapBounds = MapBounds(
    LatitudeRange(north = latLngs.maxOf { it.latitude }, south = latLngs.minOf { it.latitude }),
    LongitudeRange(east = latLngs.maxOf { it.longitude }, west = latLngs.minOf { it.longitude }),
)

/**
 * The map section: a snapshot centred on [center] with a marker per point; with a single point,
 * tapping it opens the directions to it ([firstPointDirections], with its CTA index).
 * buildMapSection passes the departure/return flag third (start or end marker icons).
 */
data class MapItem(
    val canAdjust: Boolean,
    val isConfirmedByEmail: Boolean,
    val center: LatLng,
    val locations: List<PrimaryPin>,
    val firstPointDirections: Pair<PointDirections, Int>?,
) : DepartureDescriptionItem() {
    /** chosen: not shown in the code (a snapshot whenever there are markers, else the placeholder) */
    val showSnapshot: Boolean get() = locations.isNotEmpty()
    val markers: List<PrimaryPin> get() = locations
    /** chosen: not shown in the code (the third argument, true for the departure section) */
    val showStartPoint: Boolean get() = isConfirmedByEmail
    val selectedMarker: Pair<PointDirections, Int>? get() = firstPointDirections
}

/** The divider between the departure and the return sections. */
object DividerItem : DepartureDescriptionItem()
