/*
 * Amendment attributes for a ticket: its code, barcode, traveller age bands and optional
 * wallet-pass URLs.
 */
package unnamed

import java.net.URL

data class TravelCompanionTicketAttributes(
    val ticketCode: String?,
    val barcode: Barcode2?,
    val travellerAgeBands: ArrayList<Any>,
    val appleWalletPassUrl: URL?,
    val googleWalletPassUrl: URL?,
) : AmendmentAttributes
