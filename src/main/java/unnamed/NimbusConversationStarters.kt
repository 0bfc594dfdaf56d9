/*
 * Exposes, through its companion, the Apollo ObjectType for the GraphQL type
 * NimbusConversationStarter.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

public abstract class NimbusConversationStarters {
    public companion object {
        @JvmField
        public val type: ObjectType =
            ObjectType.Builder("NimbusConversationStarter").build()
    }
}
