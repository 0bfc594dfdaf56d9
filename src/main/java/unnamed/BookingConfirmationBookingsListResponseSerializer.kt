package unnamed

import kotlinx.serialization.KSerializer

/** The serializer of BookingConfirmationBookingsListResponse under the name its companion (ConfirmationCompanion) hands out. */
object BookingConfirmationBookingsListResponseSerializer :
    KSerializer<BookingConfirmationBookingsListResponse> by BookingConfirmationBookingsListResponse.serializer()
