/*
 * Holds the GraphQL object type WhatsAppInformation, built once on first use.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object WhatsAppInformationType {
	val type = ObjectType.Builder("WhatsAppInformation").build()
}
