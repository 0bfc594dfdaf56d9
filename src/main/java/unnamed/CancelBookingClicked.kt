/*
 * Click action carrying the booking id, its status and the product's cancellation policy.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.booking.ProductCancellationPolicy

data class CancelBookingClicked(
    val productCancellationPolicy: ProductCancellationPolicy,
    val bookingId: String,
    val bookingStatus: String
) : ActionBase()
