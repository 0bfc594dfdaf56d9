package unnamed

/** What the guest booking confirmation asks its fragment to do: open the bookings, or sign in. */
sealed class GuestConfirmationEvent
