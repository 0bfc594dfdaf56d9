package unnamed

import com.velvizo.android.viatorql.dtos.booking.AmendBookingOption

/** The options-for-date response names the booking DTOs' amendment option this way. */
typealias AmendBookingOptionResponse = AmendBookingOption
