package unnamed

/** The kind of click an AvailabilityClickEvent reports, by its analytics name. */
interface AvailabilityClickType {
    val analyticsName: String
}
