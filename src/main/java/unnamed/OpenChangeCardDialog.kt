/*
 * Immutable data-class value holding one booking id, with value-based equality.
 */
package unnamed

internal data class OpenChangeCardDialog(val bookingId: String) : BaseDialAction()
