/*
 * Converts booking travel attributes into a BookingTravelInfo. toBookingTravelInfo assembles the
 * departure date-time, zone, hours, duration and flags, then hands each start and end point to
 * toStartTravelPoint or toEndTravelPoint. Those return null for an UNKNOWN__ point type, and the
 * caller's mapNotNull drops such points, so an unrecognised point never reaches the result.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo
import com.velvizo.android.viatorql.dtos.booking.BookingTravelInfo.TravelPoint.StartPointType
import com.velvizo.android.viatorql.dtos.shared.Coordinate
import unnamed.BookingUiUtils.toAddress
import java.time.OffsetDateTime
import java.time.ZoneId

internal fun BookingTravelInformationAttributes.toBookingTravelInfo(): BookingTravelInfo {
    val localDate = departureDateTime.departureDate
    val localTime = departureDateTime.departureTime
    val timezone = departureDateTime.productTimezone
    // Opening and closing hours come only from the first opening-hours entry and are null when
    // that list is null or empty. Missing pickup flags become false.
    return BookingTravelInfo(
        dateTime = if (localTime == null) {
            departureDateTime.productDateTime
        } else {
            // The offset comes from the product zone's rules at that local date and time, so
            // daylight saving is respected. For example, 10:00 in Europe/Paris becomes 10:00+02:00
            // in summer and 10:00+01:00 in winter. ZoneId.of throws if zoneId is not a valid zone
            // id.
            OffsetDateTime.of(
                localDate,
                localTime,
                ZoneId.of(timezone.zoneId).rules.getOffset(localDate.atTime(localTime)),
            )
        },
        timeZone = ZoneId.of(timezone.zoneId),
        openingHour = departureDateTime.operatorOpeningHours?.firstOrNull()?.opensAt,
        closingHour = departureDateTime.operatorOpeningHours?.firstOrNull()?.closesAt,
        duration = productItinerary?.let { ItineraryDurationMapper.toItineraryDuration(it.durationAttributes) },
        startPoints = startPoints.mapNotNull { it.bookingStartPointAttributes.toStartTravelPoint() },
        endPoints = endPoints.mapNotNull { it.bookingEndPointAttributes.toEndTravelPoint() },
        canUseAnyStartPoint = this.canUseAnyStartPoint,
        pickupLocationAvailable = this.pickupLocationAvailable ?: false,
        pickupLocationSelected = this.pickupLocationSelected ?: false,
        displayDateOnly = localTime == null,
        stashedStartPointRawText = this.stashedStartPointRawText,
    )
}

/**
 * Maps PickupType one-for-one onto the DTO's StartPointType. The built point also keeps the user's
 * free-text location.
 */
internal fun BookingStartPointAttributes.toStartTravelPoint(): BookingTravelInfo.TravelPoint? {
    val type = when (startPointType) {
        PickupType.AIRPORT_PICKUP -> StartPointType.AIRPORT_PICKUP
        PickupType.HOTEL_PICKUP -> StartPointType.HOTEL_PICKUP
        PickupType.PRIMARY_DESTINATION -> StartPointType.PRIMARY_DESTINATION
        PickupType.PICKUP -> StartPointType.PICKUP
        PickupType.PORT_PICKUP -> StartPointType.PORT_PICKUP
        PickupType.OTHER -> StartPointType.OTHER
        PickupType.REDEMPTION -> StartPointType.REDEMPTION
        PickupType.START -> StartPointType.START
        PickupType.TRAIN_PICKUP -> StartPointType.TRAIN_PICKUP
        // UNKNOWN__ maps to null, so the whole point is discarded rather than kept with no type.
        PickupType.UNKNOWN__ -> null
    }
    // Instructions lose entries without text and default to an empty list. A coordinate is built
    // only when geoCoordinate is present.
    return type?.let {
        BookingTravelInfo.TravelPoint(
            address = address?.addressAttributes?.toAddress(),
            rawInstructions = rawStartPointText,
            localAddress = localAddress,
            coordinate = geoCoordinate?.let { geo ->
                Coordinate(
                    latitude = geo.geoCoordinateAttributes.latitude,
                    longitude = geo.geoCoordinateAttributes.longitude
                )
            },
            instructions = instructions?.mapNotNull { it.text } ?: listOf(),
            dateTime = startPointDateTime,
            pointType = BookingTravelInfo.TravelPoint.PointType.Start(
                startPointType = it,
                userCustomLocation = userEnteredFreeTextValue
            ),
        )
    }
}

/**
 * Same shape as the start-point mapping, but the End point type carries only the mapped
 * EndPointType, with no custom location.
 */
internal fun BookingEndPointAttributes.toEndTravelPoint(): BookingTravelInfo.TravelPoint? {
    val type = when (endPointType) {
        EndPointType.DROP_OFF -> BookingTravelInfo.TravelPoint.EndPointType.DROP_OFF
        EndPointType.END -> BookingTravelInfo.TravelPoint.EndPointType.END
        EndPointType.SAME_AS_START -> BookingTravelInfo.TravelPoint.EndPointType.SAME_AS_START
        EndPointType.OTHER -> BookingTravelInfo.TravelPoint.EndPointType.OTHER
        // UNKNOWN__ again yields null, and the caller drops the point.
        EndPointType.UNKNOWN__ -> null
    }
    return type?.let {
        BookingTravelInfo.TravelPoint(
            address = address?.addressAttributes?.toAddress(),
            rawInstructions = rawEndPointText,
            localAddress = localAddress,
            coordinate = geoCoordinate?.let { geo ->
                Coordinate(
                    latitude = geo.geoCoordinateAttributes.latitude,
                    longitude = geo.geoCoordinateAttributes.longitude
                )
            },
            instructions = instructions?.mapNotNull { it.text } ?: listOf(),
            dateTime = endPointDateTime,
            pointType = BookingTravelInfo.TravelPoint.PointType.End(it),
        )
    }
}
