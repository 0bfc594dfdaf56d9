package unnamed

/** A booking of the list that BookedItems2 holds (no file reads its members). */
interface Bookings2
