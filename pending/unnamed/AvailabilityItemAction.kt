package unnamed

/**
 * A handler for one tour option card (select, read more, show less). The option is passed as it
 * stands in AvailabilityViewState.tourOptionItems (List<Any?>), as AvailabilityCardContent's
 * onItemClick takes it.
 */
typealias AvailabilityItemAction = (Any) -> Unit
