package unnamed

import com.apollographql.apollo.api.Mutation

/**
 * The customerCancelBooking mutation's data: its { success } result, null when the field is absent.
 */
data class CustomerCancelBookingData(val customerCancelBooking: SuccessResponse?) : Mutation.Data
