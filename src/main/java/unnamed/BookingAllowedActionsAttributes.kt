/*
 * Holds a booking's per-action permissions as nullable Booleans, so each action can be allowed,
 * denied or left unset (null); it implements AmendmentAttributes.
 */
package unnamed

data class BookingAllowedActionsAttributes(
    val canCancelBooking: Boolean?,
    val canChangeCard: Boolean?,
    val canCreateRefundRequest: Boolean?,
    val canContactTourOperator: Boolean?,
    val canGetTickets: Boolean?,
    val canEditBooking: Boolean?,
    val canChangeDate: Boolean?,
    val canUpdateTravelers: Boolean?,
    val canChangeTourOption: Boolean?,
    val canEditBookingInformation: Boolean?,
    val canPayNow: Boolean?,
    val canShareWithTravelCompanions: Boolean?
) : AmendmentAttributes
