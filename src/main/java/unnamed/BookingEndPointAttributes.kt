/*
 * One end point of a booking as an amendment: its type is required, and every other field may be
 * null.
 */
package unnamed

import java.time.OffsetDateTime

data class BookingEndPointAttributes(
    val address: Address4?,
    val geoCoordinate: GeoCoordinate?,
    val instructions: List<TextInput4>?,
    val endPointType: EndPointType,
    val endPointDateTime: OffsetDateTime?,
    val rawEndPointText: String?,
    val localAddress: String?,
) : AmendmentAttributes
