package unnamed

/**
 * Marker type shared by the domain attribute classes (money, price, booking, product parts...);
 * it declares no members.
 */
interface AmendmentAttributes
