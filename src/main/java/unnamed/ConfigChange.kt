package unnamed

/**
 * The event the availability load (TravellerUpdateStep) tracks on the first load when the stored
 * traveller selection differs from the product's default travellers.
 */
object ConfigChange : AnalyticsEvent() {
    // chosen: not shown in the code: the event name, after the app's "vi_availability_" events.
    override val label: String get() = "vi_availability_pax_config_change"
}
