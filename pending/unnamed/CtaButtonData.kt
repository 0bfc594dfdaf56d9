package unnamed

/**
 * A call-to-action button's data: its label, click action, enabled state and automation tag,
 * as the bookings history CTAs build it and the product grid cards carry it.
 */
data class CtaButtonData(
    val text: String,
    val onClick: () -> Unit,
    val enabled: Boolean,
    val automationTag: String,
)
