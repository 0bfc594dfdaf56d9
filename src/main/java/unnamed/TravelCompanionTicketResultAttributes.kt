/*
 * Ticket result carried as amendment attributes: optional code, barcode and two wallet-pass URLs,
 * plus required traveller age bands.
 */
package unnamed

import java.net.URL
import java.util.ArrayList

@Suppress("MagicNumber")
data class TravelCompanionTicketResultAttributes(

    val ticketCode: String?,

    val barcode: Barcode3?,

    val travellerAgeBands: ArrayList<AgeBand3>,

    val appleWalletPassUrl: URL?,

    val googleWalletPassUrl: URL?,

) : AmendmentAttributes
