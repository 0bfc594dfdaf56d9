package unnamed

/** The upcoming-bookings prefetch work and why it ran. */
data class PrefetchUpcomingBookings(val reason: PrefetchReason) : EventProperty {
    // chosen: not shown in the code: the parameter names and the "work" value.
    override val params: Map<String, Any?>
        get() = mapOf("work" to "prefetch_upcoming_bookings", "reason" to reason.analyticsName)
}
