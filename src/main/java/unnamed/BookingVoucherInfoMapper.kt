/*
 * Builds a BookingVoucherInfo from BookingVoucherInfoAttributes. It maps the voucher type, the
 * exchange point, redemption locations and instructions, and each voucher's barcode, traveller and
 * age-band counts. The extension does the work, and the object only forwards to it.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingVoucherInfo

fun BookingVoucherInfoAttributes.toBookingVoucherInfo(): BookingVoucherInfo {
    val voucherType = voucherType.toTicketType()
    val voucherCode = voucherCode
    // The when is exhaustive, so a new ExchangePoint value stops this compiling until it is
    // mapped. UNKNOWN and UNKNOWN__ both become ExchangeType.UNKNOWN.
    val exchangePoint = when (exchangePoint) {
        ExchangePoint.NONE -> BookingVoucherInfo.ExchangeType.NONE
        ExchangePoint.ATTRACTION_START_POINT -> BookingVoucherInfo.ExchangeType.ATTRACTION_START_POINT
        ExchangePoint.DIFFERENT_LOCATION -> BookingVoucherInfo.ExchangeType.DIFFERENT_LOCATION
        ExchangePoint.INDIRECT_DELIVERY -> BookingVoucherInfo.ExchangeType.INDIRECT_DELIVERY
        ExchangePoint.UNKNOWN -> BookingVoucherInfo.ExchangeType.UNKNOWN
        ExchangePoint.UNKNOWN__ -> BookingVoucherInfo.ExchangeType.UNKNOWN
    }

    // Each location is converted through BookingMappers.toProductLocation.
    val redemptionLocations = redemptionLocations.map { BookingMappers.toProductLocation(it.productLocationAttributes) }
    // Instructions with null text are dropped, so this list can be shorter than the input.
    val redemptionInstructions = redemptionInstructions.mapNotNull { it.text }
    // Vouchers without a traveller are skipped
    val vouchers = vouchers.mapNotNull { voucher ->
        val barcode = voucher.barcode?.bookingBarcodeAttributes?.toBarcode()
        voucher.traveller?.let { traveller ->
            BookingVoucherInfo.Voucher(
                barcode,
                traveller.travellerAttributes.toBookingTraveller(),
                voucher.bookingReference,
                voucher.confirmationId,
                voucher.travellerAgeBands.map { AgeGroupCountMapper.toAgeGroupCount(it.bookingAgeBandCountAttributes) }
            )
        }
    }

    // Arguments are positional and must follow BookingVoucherInfo's parameter order.
    return BookingVoucherInfo(
        voucherType,
        voucherCode,
        exchangePoint,
        redemptionLocations,
        redemptionInstructions,
        vouchers
    )
}

/** The voucher info mapping in the object form the tickets mapping (BookingResponseTransformer) calls. */
object BookingVoucherInfoMapper {
    fun toBookingVoucherInfo(attributes: BookingVoucherInfoAttributes): BookingVoucherInfo = attributes.toBookingVoucherInfo()
}
