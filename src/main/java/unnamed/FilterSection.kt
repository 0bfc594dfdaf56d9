package unnamed

/**
 * The base that AdditionalFilters and TimeOfDay extend: a ticket filter, as FilterMapper and RequestTicketSource
 * put a TimeOfDay among a request's TicketFilters.
 */
typealias FilterSection = TicketFilter
