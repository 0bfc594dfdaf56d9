package unnamed

/** One filter or the sort order applied to a product search (tags, rating, languages, duration, travellers, price). */
abstract class TicketFilter
