package unnamed

/**
 * LoadedState24's base: the departure-details screen's state under the name its loaded form uses.
 */
typealias BookingViewStateBase = DepartureDetailsState
