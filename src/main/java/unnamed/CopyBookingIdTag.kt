/*
 * Data class holding one booking id string as a BaseDialAction.
 */
package unnamed

internal data class CopyBookingId(val bookingId: String) : BaseDialAction()
