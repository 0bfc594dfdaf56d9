/*
 * A dial action carrying the external ticket link as a Uri.
 */
package unnamed

import android.net.Uri

data class OpenExternalTickets(val externalTicketUrl: Uri) : BaseDialAction()
