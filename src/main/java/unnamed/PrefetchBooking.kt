package unnamed

/** One booking's prefetch work: the booking (once the worker has published it) and why it ran. */
data class PrefetchBooking(val bookingId: String? = null, val reason: PrefetchReason) : EventProperty {
    // chosen: not shown in the code: the parameter names and the "work" value.
    override val params: Map<String, Any?>
        get() = mapOf("work" to "prefetch_booking", "booking_id" to bookingId, "reason" to reason.analyticsName)
}
