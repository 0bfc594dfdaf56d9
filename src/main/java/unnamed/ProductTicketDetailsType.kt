/*
 * Apollo schema descriptor for the ProductTicketDetails object type, built once.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object ProductTicketDetailsType {
    val type = ObjectType.Builder("ProductTicketDetails").build()
}
