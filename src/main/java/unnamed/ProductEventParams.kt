package unnamed

/**
 * AvailabilityViewModel.buildProductParams builds the analytics cart item (CartItem3: location,
 * item id and name, price, currency, destination, start date, passengers, the five band counts,
 * availability, RNPL, cancellation policy, customer geo) under this name.
 */
typealias ProductEventParams = CartItem3
