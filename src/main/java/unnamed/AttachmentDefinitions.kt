/*
 * Holds Apollo's compiled type description for the GraphQL object type "Attachment".
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object AttachmentDefinitions {
    val attachment = ObjectType.Builder("Attachment").build()
}
