/*
 * Ticket event asking to open url in a web view, with a default title resource, not fixed in size.
 */
package unnamed

import com.velvizo.mobile.android.R

internal data class OpenWebView5(
    val url: String,
    val titleRes: Int = R.string.orion_ticket_contact_tour_operator,
    val fixedSize: Boolean = false,
) : TicketEvent() {
    override fun toString(): String = "OpenWebView(url=$url, titleRes=$titleRes, fixedSize=$fixedSize)"
}
