package unnamed

/**
 * One time table of the organizer's booking hours, as [Timed] lists them.
 */
class OrganizerBookingTimeTable
