/*
 * Holds a booking's start point as amendment attributes; only the start point type and the free
 * text flag are required.
 */
package unnamed

import java.time.OffsetDateTime

data class BookingStartPointAttributes(
    val address: Address4?,
    val geoCoordinate: GeoCoordinate2?,
    val instructions: List<Instruction2>?,
    val startPointType: PickupType,
    val startPointDateTime: OffsetDateTime?,
    val rawStartPointText: String?,
    val localAddress: String?,
    val userEnteredFreeTextValue: Boolean,
) : AmendmentAttributes
