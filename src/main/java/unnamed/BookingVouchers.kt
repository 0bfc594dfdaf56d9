/*
 * Pulls voucher info out of a booking's tickets-or-vouchers content, giving null for any other
 * content kind.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingTicketsOrVouchers
import com.velvizo.android.viatorql.dtos.booking.BookingVoucherInfo

public object BookingVouchers {
    public fun getVoucherInfo(vouchers: BookingTicketsOrVouchers): BookingVoucherInfo? = (vouchers.content as? BookingTicketsOrVouchers.Content.VoucherInfo)?.voucherInfo
}
