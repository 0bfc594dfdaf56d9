package unnamed

/** The booking cancellation screen is left (navigate up). */
data object BookingEventDismiss : BookingEvent()
