package unnamed

/** What a ticket card shows under its owner: one traveller's position in an age group, or the shared ticket's travel points. */
abstract class TicketInfo
