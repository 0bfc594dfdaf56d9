/*
 * ActionBase value that carries only the booking id it applies to.
 */
package unnamed

public data class OpenChangeCard(
    val bookingId: String
) : ActionBase()
