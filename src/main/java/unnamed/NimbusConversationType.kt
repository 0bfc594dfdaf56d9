/*
 * Declares the GraphQL object type NimbusConversation for Apollo compiled selections.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object NimbusConversationType {
    val type = ObjectType.Builder(name = "NimbusConversation").build()
}
