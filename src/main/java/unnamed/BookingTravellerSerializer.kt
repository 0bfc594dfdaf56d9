package unnamed

import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import kotlinx.serialization.KSerializer

/**
 * BookingTraveller's own (plugin-generated) serializer under the name that
 * BookingTicketSerializer and VoucherSerializer use for their traveller element.
 */
object BookingTravellerSerializer : KSerializer<BookingTraveller> by BookingTraveller.serializer()
