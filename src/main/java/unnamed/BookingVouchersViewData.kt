/*
 * Holds the data for showing booking vouchers: the exchange type, a map centre with its markers
 * and directions, text instructions, and the vouchers themselves.
 */
package unnamed

import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.android.viatorql.dtos.booking.BookingVoucherInfo
import java.util.ArrayList

data class BookingVouchersViewData(
    val exchangeType: BookingVoucherInfo.ExchangeType,
    val mapCenter: LatLng,
    val mapMarkers: ArrayList<PrimaryPin>,
    val pointDirections: ArrayList<PointDirections>,
    val instructions: List<String>,
    val vouchers: List<Voucher2>,
)
